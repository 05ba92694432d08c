/*
 * Shows a grid for picking images and/or videos. It reads the config that startActivity left in
 * MediaConstant, loads folders through the view model, and shows the first folder's media in a
 * three-column grid. Selecting items updates the done and preview counters. Tapping an item or the
 * preview button opens the preview activity with copies of the list and the selection; its result
 * either refreshes the selection or finishes at once. Finishing returns the chosen file paths
 * under INTENT_RESULT, and a folder popup switches which folder's media the grid shows.
 */
package talvilia.lib.mediapicker.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import talvilia.lib.R;
import talvilia.lib.base.RxCallBack;
import talvilia.lib.base.activity.BaseActivity;
import talvilia.lib.databinding.MpActMediapickerBinding;
import talvilia.lib.mediapicker.bean.MediaBean;
import talvilia.lib.mediapicker.bean.MediaFolderBean;
import talvilia.lib.mediapicker.constant.MediaConstant;
import talvilia.lib.mediapicker.constant.MediaPickerConfig;
import talvilia.lib.mediapicker.ui.MediaGridSpacingItemDecoration;
import talvilia.lib.mediapicker.ui.adapter.MediaFolderListAdapter;
import talvilia.lib.mediapicker.ui.adapter.MediaPickerAdapter;
import talvilia.lib.mediapicker.ui.listener.OnMediaFolderChangeListener;
import talvilia.lib.mediapicker.viewmodel.MediaPickerViewModel;
import talvilia.lib.utils.mobile.DesentyUtil;
import talvilia.lib.widget.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaPickerActivity extends BaseActivity<MpActMediapickerBinding, MediaPickerViewModel> implements View.OnClickListener {
    private ListPopupWindow folderPopupWindow;  //ListView 作为弹出窗口的实体类
    private MediaPickerAdapter mAdapter;   //图片列表Adapter
    private MediaFolderListAdapter folderAdapter;   //文件夹列表Adapter
    private MediaPickerConfig mConfig;
    private ArrayList<String> result = new ArrayList<>();
    /**
     * onCreateView runs for every view the layout inflater creates, so this flag lets the status
     * bar placeholder be added only on the first call.
     */
    private boolean statusBarAdded;

    /**
     * initView reads the config back from MediaConstant, so the screen must be opened through this
     * method; a bare intent leaves no config or a stale one.
     */
    public static void startActivity(Activity activity , MediaPickerConfig config, int code) {
        MediaConstant.config = config;
        activity.startActivityForResult(new Intent(activity, MediaPickerActivity.class), code);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mp_act_mediapicker;
    }

    /**
     * 获取status_bar高度
     */
    private static int getStatusBarHeight(Context context) {
        // Reads the platform's status_bar_height dimension and returns 0 when the resource is
        // missing.
        int result = 0;
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        if (statusBarAdded) {
            return super.onCreateView(name, context, attrs);
        }
        statusBarAdded = true;
        Window window = getWindow();
        //设置透明状态栏,这样才能让 ContentView 向上
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // This plain view has the status bar's height, is pinned to the top of the decor view and
        // uses the header colour, so it draws behind the translucent status bar.
        View statusBarView = new View(window.getContext());
        int statusBarHeight = getStatusBarHeight(window.getContext());

        ViewGroup decorView = (ViewGroup) window.getDecorView();
        //设置占位temp_view,防止 Activity 布局顶部被覆盖
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        lp.gravity = Gravity.TOP;
        statusBarView.setLayoutParams(lp);
        statusBarView.setBackgroundColor(ContextCompat.getColor(this, R.color.mp_header_background));
        decorView.addView(statusBarView);
        return super.onCreateView(name, context, attrs);

    }

    @Override
    protected void initView() {
        // The config must have been stored by startActivity; a null config fails on the next line.
        mConfig = MediaConstant.config;
        // initViewModel reads both mConfig and this label, so it depends on initView having run
        // first.
        if (mConfig.mediaType == MediaPickerConfig.MediaType.TYPE_VIDEO){
            mViewBind.folderText.setText("所有视频");
        }else if (mConfig.mediaType == MediaPickerConfig.MediaType.TYPE_ALBUM){
            mViewBind.folderText.setText("所有图片");
        }else {
            mViewBind.folderText.setText("图片和视频");
        }
        mViewBind.headLeftTitle.setText(mConfig.title);
        mAdapter = new MediaPickerAdapter(this, mConfig);
        mAdapter.setOnAlbumSelectListener(onAlbumSelectListener);

        folderAdapter = new MediaFolderListAdapter(this, new ArrayList<MediaFolderBean>(), mConfig);

        // Three columns with a 2dp gap, edges included; the span count here and in the decoration
        // must match, or the offsets come out wrong.
        mViewBind.layoutRecyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        mViewBind.layoutRecyclerview.addItemDecoration(new MediaGridSpacingItemDecoration(3, DesentyUtil.Dp2Px(2
        ), true));
        mViewBind.layoutRecyclerview.setAdapter(mAdapter);

        mViewBind.folderLayout.setOnClickListener(this);
        mViewBind.headLeftBtLayout.setOnClickListener(this);
        mViewBind.headRightBtLayout.setOnClickListener(this);
        mViewBind.previewLayout.setOnClickListener(this);
        mViewBind.headRightBtLayout.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViewModel() {
        // The view model is created directly, and its result arrives through the RxCallBack below.
        MediaPickerViewModel viewModel = new MediaPickerViewModel();
        viewModel.attachView(new RxCallBack<List<MediaFolderBean>>() {
            @Override
            public void _onStart() {
            }

            @Override
            public void _onSuccess(List<MediaFolderBean> folders) {
                // Shows the first folder's media in the grid, so the folder list must not be
                // empty.
                mAdapter.setData(folders.get(0).getMediaList());
                //没有媒体时目录列表为空
                folderAdapter.setData(folders.get(0).getMediaList().isEmpty() ? null : folders);
            }

            @Override
            public void _onError(String msg) {
                ToastUtils.showLongToast(msg);
            }
        });
        viewModel.getMediaFolders(this, mConfig.mediaType, mViewBind.folderText.getText().toString());
    }

    MediaPickerAdapter.OnAlbumSelectListener onAlbumSelectListener = new MediaPickerAdapter.OnAlbumSelectListener() {
        @Override
        public void onCamera() {
            ToastUtils.showLongToast("点击拍摄");
            // Only shows a toast and switches to single selection. MediaConstant.config is the
            // same object as mConfig, so the change holds for exit(), which then clears imageList.
            MediaConstant.config.needSingle = true;
        }

        @Override
        public void onAlbumClick(int position) {
            openPreview(position);
        }

        @Override
        public void onSelect(int count) {
            // count comes from the adapter. For example, 2 of 9 shows 完成(2/9) and 预览(2/9) and
            // enables both; 0 resets the labels and disables them.
            if (count > 0) {
                mViewBind.headRightBtText.setText("完成(" + count + "/" + mConfig.maxNum + ")");
                mViewBind.headRightBtText.setEnabled(true);
                mViewBind.previewText.setText("预览(" + count + "/" + mConfig.maxNum + ")");
                mViewBind.previewText.setEnabled(true);
            } else {
                mViewBind.headRightBtText.setText("完成");
                mViewBind.headRightBtText.setEnabled(false);
                mViewBind.previewText.setText("预览");
                mViewBind.previewText.setEnabled(false);
            }
        }
    };

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.folder_layout) {  //选择目录
            showFolderPopupWindow();
        } else if (v.getId() == R.id.head_left_bt_layout) { //左上返回
            finish();
        } else if (v.getId() == R.id.head_right_bt_layout) { //右上完成
            if (mAdapter.getCheckList().size() > 0) {
                exit();
            } else {
                ToastUtils.showLongToast("请至少选择一个");
            }
        } else if (v.getId() == R.id.preview_layout) { //预览
            if (mAdapter.getCheckList().size() > 0) {
                // Starts the preview at the grid index of the first checked item, so the preview
                // opens on the selection rather than at the top of the folder.
                openPreview(mAdapter.getDatas().indexOf(mAdapter.getCheckList().get(0)));
            } else {
                ToastUtils.showLongToast("请至少选择一个");
            }
        }
    }

    private void openPreview(int position) {
        Intent intent = new Intent(this, MediaPreviewActivity.class);
        // Both lists are copied into new ArrayLists, the type the extra needs. The preview sends
        // its own selection back under INTENT_RESULT, which onActivityResult handles.
        intent.putParcelableArrayListExtra(MediaConstant.PreAlbumConstants.ALBUM_LIST, new ArrayList<>(mAdapter.getDatas()));
        intent.putParcelableArrayListExtra(MediaConstant.PreAlbumConstants.CHECK_LIST, new ArrayList<>(mAdapter.getCheckList()));
        intent.putExtra(MediaConstant.PreAlbumConstants.INDEX, position);
        intent.putExtra(MediaConstant.PreAlbumConstants.LIMIT, mConfig.maxNum);
        startActivityForResult(intent, MediaConstant.PreAlbumConstants.PRE_REQUEST);
    }

    private void previewMedia(MediaBean media) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String type = media.isVideo() ? "video/*" : "image/*";
        intent.setDataAndType(Uri.fromFile(new File(media.getPath())), type);
        startActivity(intent);
    }

    private void showFolderPopupWindow() {
        // The width is used for both sides, giving a popup as tall as the screen is wide.
        int mScreenWidth = getWindowManager().getDefaultDisplay().getWidth();

        createPopupFolderList(mScreenWidth, mScreenWidth);
        if (folderPopupWindow.isShowing()) {
            folderPopupWindow.dismiss();
        } else {
            folderPopupWindow.show();
            //默认选择当前选择的上一个，当目录很多时，直接定位到已选中的条目
            int index = folderAdapter.getSelectIndex();
            // Scrolls so that the row above the selected folder is at the top; for example, index
            // 5 scrolls to 4, and index 0 stays 0.
            index = index == 0 ? index : index - 1;
            folderPopupWindow.getListView().setSelection(index);
        }
    }

    private void createPopupFolderList(int width, int height) {
        folderPopupWindow = new ListPopupWindow(this);
        folderPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        folderPopupWindow.setAdapter(folderAdapter);
        folderPopupWindow.setContentWidth(width);
        folderPopupWindow.setWidth(width);
        folderPopupWindow.setHeight(height);
        folderPopupWindow.setAnchorView(mViewBind.bottomLayout);
        folderPopupWindow.setModal(true);
        // Picking a folder closes the popup, swaps the grid's data and puts the folder name in the
        // label.
        folderAdapter.setOnFloderChangeListener(new OnMediaFolderChangeListener() {
            @Override
            public void onChange(int position, MediaFolderBean folder) {
                folderPopupWindow.dismiss();
                mAdapter.setData(folder.getMediaList());
                mViewBind.folderText.setText("" + folder.getFolderName());
            }
        });
    }

    public void exit() {
        // 点击确定，把选中图片通知调用方
        Intent intent = new Intent();
        // result is an instance field, so it is cleared before it is refilled with the checked
        // items' file paths.
        result.clear();
        for (MediaBean media : mAdapter.getCheckList()) {
            result.add(media.getPath());
        }
        intent.putStringArrayListExtra(MediaConstant.INTENT_RESULT, result);
        setResult(RESULT_OK, intent);
        // In single mode the shared static path list is cleared as the screen closes; in multi
        // mode it is kept for the next launch.
        if (mConfig.needSingle){
            MediaConstant.imageList.clear();
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only preview results that carry data are handled; a result without an intent is ignored.
        if (requestCode == MediaConstant.PreAlbumConstants.PRE_REQUEST && data != null) {
            // back_type tells how the preview closed. The value 返回 only refreshes the selection
            // and counters; any other value finishes through exit() with the returned selection.
            String send = data.getStringExtra("back_type");
            ArrayList<MediaBean> list = data.getParcelableArrayListExtra(MediaConstant.INTENT_RESULT);
            // The adapter takes the preview's selection first, so exit() below returns that
            // selection.
            mAdapter.setCheckList(list);

            if (send.equals("返回")) {
                if (list.size() > 0) {
                    mViewBind.headRightBtText.setText("完成(" + list.size() + "/" + mConfig.maxNum + ")");
                    mViewBind.headRightBtText.setEnabled(true);
                    mViewBind.previewText.setText("预览(" + list.size() + "/" + mConfig.maxNum + ")");
                    mViewBind.previewText.setEnabled(true);
                } else {
                    mViewBind.headRightBtText.setText("完成");
                    mViewBind.headRightBtText.setEnabled(false);
                    mViewBind.previewText.setText("预览");
                    mViewBind.previewText.setEnabled(false);
                }
            } else {
                exit();
            }

        }
    }

    @Override
    public void onBackPressed() {
        // System back clears the shared path list, while the header back button only calls
        // finish() and keeps the list.
        MediaConstant.imageList.clear();
        super.onBackPressed();
    }
}
