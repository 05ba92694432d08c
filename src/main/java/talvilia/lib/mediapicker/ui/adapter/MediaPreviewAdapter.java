/*
 * Backs the full-screen preview pager: a still image page is loaded through the configured loader,
 * while a video page hides the image and shows the file size as text. Pages removed by destroyItem
 * go into a queue that instantiateItem reuses, so each page sets both views' visibility again for
 * its new item. The item list is kept by reference, not copied.
 */
package talvilia.lib.mediapicker.ui.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import talvilia.lib.R;
import talvilia.lib.mediapicker.bean.MediaBean;
import talvilia.lib.mediapicker.constant.MediaConstant;
import talvilia.lib.mediapicker.utils.MediaFileUtils;

import java.util.LinkedList;
import java.util.List;

public class MediaPreviewAdapter extends PagerAdapter {

    private Context mContext;
    private List<MediaBean> albumList;
    /**
     * Detached page views, appended by destroyItem and taken from the front by instantiateItem.
     */
    private LinkedList<View> mCacheList = new LinkedList<View>();
    private LayoutInflater mInflater;
    private int screenWidth, screenHeight;

    public MediaPreviewAdapter(Context context, List<MediaBean> list) {
        this.mContext = context;
        this.albumList = list;
        mInflater = LayoutInflater.from(mContext);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

    @Override
    public int getCount() {
        return albumList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View preview = null;
        // A cached view is reused only when its root is a RelativeLayout; otherwise a new page is
        // inflated and the cached view stays in the queue.
        if (mCacheList.size() == 0 || !(mCacheList.getFirst() instanceof RelativeLayout)) {
            preview = mInflater.inflate(R.layout.mp_preview_item, null);
        } else {
            preview = mCacheList.removeFirst();
        }
        ImageView imageView = preview.findViewById(R.id.item);
        TextView textView = preview.findViewById(R.id.size);
        if (albumList.get(position).isVideo()) {
            textView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            MediaConstant.config.loader.displayImage(mContext, albumList.get(position).getPath(), imageView);
        }
        // The size text is set for every item, including images, where it stays hidden.
        textView.setText("视频大小：" + MediaFileUtils.getFormatSize(albumList.get(position).getSize()));
        // The page is inflated without a parent, so it is given match-parent size when added.
        container.addView(preview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);//添加页卡
        return preview;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View v = (View) object;
        container.removeView(v);
        // The removed page goes to the back of the cache for a later instantiateItem.
        mCacheList.add(v);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Each page's view is also its key object, so a match is an identity check.
        return arg0 == arg1;
    }


}
