/*
 * Backs the folder chooser list: each row shows a folder's name, its item count, its first item as
 * cover, a video mark, and an indicator on the selected row. The adapter keeps its own copy of the
 * folders and the selected index. A row tap goes through setSelectIndex, which tells the listener
 * before storing the new index and redrawing. Image loading goes to the loader in the config
 * passed in.
 */
package talvilia.lib.mediapicker.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import talvilia.lib.R;
import talvilia.lib.mediapicker.bean.MediaBean;
import talvilia.lib.mediapicker.bean.MediaFolderBean;
import talvilia.lib.mediapicker.constant.MediaPickerConfig;
import talvilia.lib.mediapicker.ui.listener.OnMediaFolderChangeListener;
import talvilia.lib.mediapicker.widget.MediaFolderCheckView;

import java.util.ArrayList;
import java.util.List;

public class MediaFolderListAdapter extends BaseAdapter {

    private Context mContext;
    private MediaPickerConfig config;
    /**
     * Entries are copied in by the constructor and setData, so later changes to the caller's list
     * are not seen until setData is called again; the constructor needs a non-null list.
     */
    private List<MediaFolderBean> folderList = new ArrayList<>();
    /**
     * Index of the highlighted row; it starts at 0 and setData does not reset it.
     */
    private int selected = 0;
    private OnMediaFolderChangeListener listener;

    public MediaFolderListAdapter(Context context, List<MediaFolderBean> list, MediaPickerConfig config) {
        this.mContext = context;
        folderList.clear();
        folderList.addAll(list);
        this.config = config;
    }

    /**
     * 更新列表
     */
    public void setData(List<MediaFolderBean> list) {
        folderList.clear();
        // A null or empty list leaves the adapter with no rows.
        if (null != list && list.size() > 0) {
            folderList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 获取全部图片，总数
     */
    private int getTotalImageSize() {
        // Sums item counts over all folders, e.g. folders of 3 and 5 items give 8; 0 when there
        // are no folders.
        int result = 0;
        if (folderList != null && folderList.size() > 0) {
            for (MediaFolderBean folder : folderList) {
                result += folder.getMediaList().size();
            }
        }
        return result;
    }

    public void setSelectIndex(int i) {
        // Choosing the row that is already selected does nothing and does not call the listener.
        // Otherwise the listener runs before selected is updated, so getSelectIndex still returns
        // the old index during onChange; i must be a valid folder index.
        if (selected == i) {
            return;
        }
        if (listener != null) {
            listener.onChange(i, folderList.get(i));
        }
        selected = i;
        notifyDataSetChanged();
    }

    public int getSelectIndex() {
        return selected;
    }

    public void setOnFloderChangeListener(OnMediaFolderChangeListener listener) {
        this.listener = listener;
    }

    private View getLayout(int layout) {
        // Inflated without a parent, so layout parameters on the layout's root are not applied.
        return LayoutInflater.from(mContext).inflate(layout, null);
    }


    @Override
    public int getCount() {
        return folderList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View itemView, ViewGroup parent) {
        FolderViewHolder viewHolder;
        // A recycled row reuses the holder stored in its tag instead of looking its views up
        // again.
        if (itemView == null) {
            itemView = getLayout(R.layout.mp_folder_select_layout);
            viewHolder = new FolderViewHolder(itemView);
            itemView.setTag(viewHolder);
        } else {
            viewHolder = (FolderViewHolder) itemView.getTag();
        }


        MediaFolderBean folder = folderList.get(position);
        viewHolder.folderName.setText(folder.getFolderName());
        viewHolder.folderSize.setText("共" + folder.getMediaList().size() + "张");
        ImageView cover = viewHolder.item;

        // Each folder must hold at least one item, because the cover and the video mark both read
        // the first entry.
        if (folderList.size() > 0) {
            config.loader.displayImage(mContext, folder.getMediaList().get(0).getPath(), cover);
        }
        if (folder.getMediaList().get(0).isVideo()) {
            viewHolder.videoCover.setVisibility(View.VISIBLE);
        } else {
            viewHolder.videoCover.setVisibility(View.GONE);
        }
        if (selected == position) {
            viewHolder.indicator.setVisibility(View.VISIBLE);
        } else {
            viewHolder.indicator.setVisibility(View.GONE);
        }
        // The click listener is replaced on every bind, so a recycled row selects the position it
        // now shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSelectIndex(position);
            }
        });


        return itemView;
    }

    /**
     * Used only to hold view references and kept in the row's tag.
     */
    static class FolderViewHolder extends RecyclerView.ViewHolder {

        ImageView item, videoCover;
        TextView folderName;
        TextView folderSize;
        MediaFolderCheckView indicator;

        FolderViewHolder(View itemView) {
            super(itemView);
            item = (ImageView) itemView.findViewById(R.id.item);
            videoCover = (ImageView) itemView.findViewById(R.id.video_cover);
            folderName = (TextView) itemView.findViewById(R.id.folder_name);
            folderSize = (TextView) itemView.findViewById(R.id.folder_size);
            indicator = (MediaFolderCheckView) itemView.findViewById(R.id.indicator);
        }
    }
}
