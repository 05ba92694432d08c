/*
 * Backs the picker grid: it shows media thumbnails, optionally preceded by one camera cell, and
 * keeps the user's checked selection. setData rebuilds the shown list and puts a camera
 * placeholder at position 0 when the config's needCamera is set; getItemViewType follows the same
 * rule so positions line up. Thumbnail taps, camera taps and selection size changes are reported
 * through OnAlbumSelectListener, and checkMedia applies single-select or the maxNum limit.
 */
package talvilia.lib.mediapicker.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import talvilia.lib.R;
import talvilia.lib.mediapicker.bean.MediaBean;
import talvilia.lib.mediapicker.constant.MediaPickerConfig;
import talvilia.lib.mediapicker.widget.MediaCheckView;
import talvilia.lib.widget.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择适配器
 */
public class MediaPickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity mActivity;
    private List<MediaBean> mdatas = new ArrayList<>();
    /**
     * Owned by the adapter: setCheckList copies into it, but getCheckList returns this live list,
     * so a caller's changes affect what is drawn.
     */
    private List<MediaBean> checkList = new ArrayList<MediaBean>();
    /**
     * View type codes; they are only compared with each other.
     */
    private int TYPE_CAMERE = 1000;
    private int TYPE_MEDIA = 1001;
    private boolean single = false;//单选
    /**
     * Read once from config.maxNum at construction; later changes to the config are not seen.
     */
    private int limit = 1;
    private boolean showCamera = false;

    private OnAlbumSelectListener onAlbumSelectListener;
    private MediaPickerConfig mConfig;

    public MediaPickerAdapter(Activity activity, MediaPickerConfig config) {
        mActivity = activity;
        mConfig = config;
        limit = mConfig.maxNum;
    }

    public void setData(List<MediaBean> datas) {
        mdatas.clear();
        // A null list clears the grid with no camera cell; with needCamera and 5 items the grid
        // has 6 entries, the camera at position 0.
        if (datas != null) {
            if (mConfig.needCamera) {
                mdatas.add(new MediaBean(true));
            }
            mdatas.addAll(datas);
        }
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Any type other than TYPE_MEDIA gets the camera layout.
        if (viewType == TYPE_MEDIA) {
            holder = new MultiHolder(getLayout(parent, R.layout.mp_multi_layout));
        } else {
            holder = new CameraHolder(getLayout(parent, R.layout.mp_camera_layout));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaBean item = mdatas.get(position);
        if (holder instanceof MultiHolder) {
            updateMultiHolderUI((MultiHolder) holder, item);
        } else if (holder instanceof CameraHolder) {
            // The listener is called without a null check, so it must be set before the camera
            // cell can be tapped.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onAlbumSelectListener.onCamera();
                }
            });
        }
    }

    class CameraHolder extends RecyclerView.ViewHolder {

        public CameraHolder(View itemView) {
            super(itemView);
        }
    }

    class MultiHolder extends RecyclerView.ViewHolder {

        ImageView item, videoFlag;
        View cover;
        MediaCheckView indicator;

        public MultiHolder(View view) {
            super(view);
            item = (ImageView) view.findViewById(R.id.item);
            videoFlag = (ImageView) view.findViewById(R.id.video_flag);
            cover = view.findViewById(R.id.cover);
            indicator = (MediaCheckView) view.findViewById(R.id.indicator);
        }
    }


    private View getLayout(ViewGroup parent, int resId) {
        // Inflated against the parent for its layout parameters but not attached; RecyclerView
        // attaches it.
        return LayoutInflater.from(mActivity).inflate(resId, parent, false);
    }


    @Override
    public int getItemCount() {
        return mdatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with setData: with needCamera, position 0 is the placeholder and every later
        // position is media.
        if (mConfig.needCamera) {
            if (position == 0) {
                return TYPE_CAMERE;
            } else {
                return TYPE_MEDIA;
            }
        } else {
            return TYPE_MEDIA;
        }
    }


    public void setCheckList(List<MediaBean> checkList) {
        this.checkList.clear();
        if (null != checkList) {
            this.checkList.addAll(checkList);
        }
        notifyDataSetChanged();
    }


    public List<MediaBean> getCheckList() {
        return checkList;
    }

    public List<MediaBean> getDatas() {
        return mdatas;
    }


    private void updateMultiHolderUI(MultiHolder holder, MediaBean item) {
        if (item.isVideo()) {
            holder.videoFlag.setVisibility(View.VISIBLE);
        } else {
            holder.videoFlag.setVisibility(View.GONE);
        }
        ImageView imageView = holder.item;
        mConfig.loader.displayImage(mActivity, item.getPath(), imageView);
        // The check state is rebuilt from checkList on every bind, so a recycled holder never
        // keeps the previous item's state.
        if (checkList.contains(item)) {
            holder.cover.setVisibility(View.VISIBLE);
            holder.indicator.setChecked(true);
        } else {
            holder.cover.setVisibility(View.GONE);
            holder.indicator.setChecked(false);
        }


        // Both listeners read holder.getAdapterPosition when clicked rather than capturing the
        // bound item, so they follow the holder's current position.
        holder.indicator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkMedia(holder);
            }
        });

        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onAlbumSelectListener != null) {
                    // The position counts the camera cell when present; getDatas returns the same
                    // list, so the position indexes it directly.
                    onAlbumSelectListener.onAlbumClick(holder.getAdapterPosition());
                }
            }
        });

    }

    private void checkMedia(MultiHolder viewholder) {
        // The current state is read from the check view, which updateMultiHolderUI set from
        // checkList when binding.
        if (viewholder.indicator.isChecked()) {     //之前是选中的状态 先置为false状态
            viewholder.indicator.setChecked(false);
            viewholder.cover.setVisibility(View.GONE);
            checkList.remove(mdatas.get(viewholder.getAdapterPosition()));
            if (onAlbumSelectListener != null) {
                onAlbumSelectListener.onSelect(checkList.size());
            }
        } else {
            // Single-select replaces the selection and then redraws every cell so the previously
            // checked one shows unchecked.
            if (mConfig.needSingle) { //单选
                viewholder.indicator.setChecked(true);
                viewholder.cover.setVisibility(View.VISIBLE);
                checkList.clear();
                checkList.add(mdatas.get(viewholder.getAdapterPosition()));
                notifyDataSetChanged();
                if (onAlbumSelectListener != null) {
                    onAlbumSelectListener.onSelect(checkList.size());
                }
            } else {
                // Multi-select adds only below the limit; at the limit the toast wording follows
                // mediaType: 1 for videos, 0 for photos, anything else for both.
                if (checkList.size() < limit) {       //还有可选择的item
                    viewholder.indicator.setChecked(true);
                    viewholder.cover.setVisibility(View.VISIBLE);
                    checkList.add(mdatas.get(viewholder.getAdapterPosition()));
                    if (onAlbumSelectListener != null) {
                        onAlbumSelectListener.onSelect(checkList.size());
                    }
                } else {
                    if (mConfig.mediaType == 1) {
                        ToastUtils.showLongToast("您最多只能选择:" + limit + "个视频");
                    } else if (mConfig.mediaType == 0) {
                        ToastUtils.showLongToast("您最多只能选择:" + limit + "张照片");
                    } else {
                        ToastUtils.showLongToast("您最多只能选择:" + limit + "个照片或视频");
                    }
                }
            }
        }
    }


    public void setOnAlbumSelectListener(OnAlbumSelectListener listener) {
        onAlbumSelectListener = listener;
    }

    /**
     * onAlbumClick receives the adapter position, onCamera the camera cell tap, and onSelect the
     * new selection size after each change.
     */
    public interface OnAlbumSelectListener {

        void onAlbumClick(int position);

        void onCamera();

        void onSelect(int size);
    }

}
