/*
 * Shows a full-screen pager over a list of media items passed in by intent, lets the user add or
 * remove the item on the current page from a selection, and returns that selection to the caller.
 * initData fills albumList and checkList from the intent, and initView and initViewModel read
 * those lists, so both must be filled before either runs. Each selection change goes through
 * onClick and ends in refreshSelect, which keeps the check box and the "完成" button in step with
 * checkList. The header back button, the back key and the done button all leave through exit,
 * which returns a copy of checkList with a label for how the screen was left.
 */
package talvilia.lib.mediapicker.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import talvilia.lib.R;
import talvilia.lib.base.RxViewModel;
import talvilia.lib.base.activity.BaseActivity;
import talvilia.lib.databinding.MpActPreviewBinding;
import talvilia.lib.mediapicker.bean.MediaBean;
import talvilia.lib.mediapicker.constant.MediaConstant;
import talvilia.lib.mediapicker.ui.adapter.MediaPreviewAdapter;
import talvilia.lib.widget.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MediaPreviewActivity extends BaseActivity<MpActPreviewBinding, RxViewModel> implements View.OnClickListener, ViewPager.OnPageChangeListener {

    /**
     * albumList holds every page in pager order; checkList is changed in place and matched with
     * contains and remove, so MediaBean equality decides whether an item counts as selected.
     */
    private List<MediaBean> albumList, checkList;//已经选中的集合
    /**
     * Index of the page shown first, from the "check_index" extra, default 0.
     */
    private int firstIndex;//当前页
    private boolean fullScreen = true;
    /**
     * Largest selection allowed in multi-select mode, from "check_limit", default 1; it is also
     * the denominator in the done button text.
     */
    private int limit;
    private MediaPreviewAdapter mPreviewAdapter;
    /**
     * Guards onCreateView, which can be called once per inflated view, so that only one status bar
     * backing view is added to the decor.
     */
    private boolean statusViewAdded;

    @Override
    protected int getLayoutId() {
        return R.layout.mp_act_preview;
    }

    /**
     * Looks up the platform dimension "status_bar_height" by name and returns 0 when it is not
     * found, which makes the backing view zero pixels tall.
     */
    private static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            return resources.getDimensionPixelSize(identifier);
        }
        return 0;
    }

    /**
     * Makes the status bar translucent and pins a view of status bar height, in the header color,
     * to the top of the decor view so that color shows behind the bar. A new View is built on
     * every call, but only the first is attached; inflation itself is left to the default.
     */
    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ViewGroup decorView = (ViewGroup) window.getDecorView();
        View vv = new View(window.getContext());
        int statusHeight = getStatusBarHeight(window.getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusHeight);
        layoutParams.gravity = Gravity.TOP;
        vv.setLayoutParams(layoutParams);
        vv.setBackgroundColor(ContextCompat.getColor(this, R.color.mp_header_background));
        if (!statusViewAdded) {
            statusViewAdded = true;
            decorView.addView(vv);
        }
        return super.onCreateView(name, context, attrs);
    }

    @Override
    protected void initData() {
        // Both extras must be present: initView, refreshSelect and onClick use these lists without
        // null checks.
        albumList = getIntent().getParcelableArrayListExtra("album_list");
        checkList = getIntent().getParcelableArrayListExtra("check_list");
        firstIndex = getIntent().getIntExtra("check_index", 0);
        limit = getIntent().getIntExtra("check_limit", 1);
    }

    @Override
    protected void initView() {
        changStatusBanner(MediaConstant.config.themeColor);
        // The title is 1-based: firstIndex 2 with 10 items shows "3/10".
        mViewBind.previewHeadLeftTitle.setText(firstIndex + 1 + "/" + albumList.size());
        mViewBind.previewViewpager.addOnPageChangeListener(this);
        mViewBind.previewHeadLeftBtLayout.setOnClickListener(this);
        mViewBind.previewHeadRightBtLayout.setOnClickListener(this);
        mViewBind.previewCheckLayout.setOnClickListener(this);
    }

    @Override
    protected void initViewModel() {
        mPreviewAdapter = new MediaPreviewAdapter(this, albumList);
        mViewBind.previewViewpager.setAdapter(mPreviewAdapter);
        // Keeps up to four pages on each side alive, so the adapter's view cache only fills after
        // scrolling farther than that.
        mViewBind.previewViewpager.setOffscreenPageLimit(4);
        mViewBind.previewViewpager.setCurrentItem(firstIndex, true);
        // Moving to another page reports onPageSelected, which refreshes the selection state;
        // staying on page 0 reports no page change, so the state is refreshed here.
        if (firstIndex == 0) {
            refreshSelect(0);
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.preview_head_left_bt_layout) {
            exit("返回");
        } else if (id == R.id.preview_head_right_bt_layout) {
            if (checkList.size() > 0) {
                exit("完成");
            } else {
                ToastUtils.showLongToast("请至少选择一个");
            }
        } else if (id == R.id.preview_check_layout) {
            if (mViewBind.previewCheckView.isChecked()) {
                // Unchecking removes the current page's item by equality and redraws the check box
                // and button.
                checkList.remove(albumList.get(mViewBind.previewViewpager.getCurrentItem()));
                refreshSelect(mViewBind.previewViewpager.getCurrentItem());
            } else {
                //单选模式 清空之前已选的文件
                if (MediaConstant.config.needSingle) {
                    // Single-select mode replaces the whole selection with the current item, with
                    // no limit check.
                    checkList.clear();
                    checkList.add(albumList.get(mViewBind.previewViewpager.getCurrentItem()));
                    refreshSelect(mViewBind.previewViewpager.getCurrentItem());
                } else {
                    // Multi-select adds only below the limit: with limit 9 and 9 selected, a toast
                    // is shown and the check box stays as it was.
                    if (checkList.size() < limit) {
                        checkList.add(albumList.get(mViewBind.previewViewpager.getCurrentItem()));
                        refreshSelect(mViewBind.previewViewpager.getCurrentItem());
                    } else {
                        ToastUtils.showSingleToast("您最多只能选" + limit + "张照片");
                    }
                }
            }
        }
    }

    /**
     * Puts a fresh copy of checkList under "media_result" and the label under "back_type", sets
     * result code 2337 and finishes; back and done use the same code, so the caller tells them
     * apart by the label.
     */
    public void exit(String type) {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("media_result", new ArrayList<>(checkList));
        intent.putExtra("back_type", type);
        setResult(2337, intent);
        finish();
    }

    /**
     * The back key is consumed here: it returns the current selection the same way the header back
     * button does and is not passed on to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit("返回");
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Same 1-based title as in initView, updated on each page change.
        mViewBind.previewHeadLeftTitle.setText(position + 1 + "/" + albumList.size());
        refreshSelect(position);
    }

    /**
     * The check box shows whether this page's item is in checkList. An empty selection disables
     * the done text and shows it bare; otherwise it shows count over limit, e.g. 2 selected with
     * limit 9 gives "完成(2/9)".
     */
    private void refreshSelect(int position) {
        mViewBind.previewCheckView.setChecked(checkList.contains(albumList.get(position)));
        if (checkList.size() == 0) {
            mViewBind.previewHeadRightBtText.setText("完成");
            mViewBind.previewHeadRightBtText.setEnabled(false);
        } else {
            mViewBind.previewHeadRightBtText.setText("完成" + "(" + checkList.size() + "/" + limit + ")");
            mViewBind.previewHeadRightBtText.setEnabled(true);
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
