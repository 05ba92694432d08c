/*
 * Base tab page that inflates its layout through data binding and routes the fragment lifecycle
 * into abstract hooks. The view is bound in onCreateView, initView then initViewModel run once it
 * exists, loadData runs on the first resume only, and show/hide changes arrive as a visibility
 * flag. The loading dialog belongs to the host page.
 */
package com.xiaomi.applibrary.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * 标签页的基类：用 DataBinding 绑定 getLayoutId() 的布局，视图建好后 initView()、initViewModel()，
 * 页面建好后 onActCreated()，第一次显示时 loadData()，显示/隐藏时 onFragmentVisibleChange()。
 */
public abstract class AppBaseFragment<B extends ViewDataBinding, VM> extends Fragment {
    public B mViewBind;
    protected VM mViewModel;
    /**
     * Set on the first onResume and never reset, so loadData runs once per fragment instance, even
     * when the view is rebuilt.
     */
    private boolean loaded;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned root to the
        // container itself.
        mViewBind = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mViewBind.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initViewModel();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onActCreated();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            loadData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fires only for show/hide transactions; the hook gets true when the tab becomes visible.
        onFragmentVisibleChange(!hidden);
    }

    @Override
    public void onDestroyView() {
        dimissDialog();
        super.onDestroyView();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initViewModel();

    public abstract void loadData();

    public abstract void onActCreated();

    public abstract void onFragmentVisibleChange(boolean isVisible);

    /** 加载框由所在的页面显示 */
    public void showLoading(String msg) {
        ((AppBaseActivity<?, ?>) requireActivity()).showLoading(msg);
    }

    public void dimissDialog() {
        // instanceof is false when detached (getActivity null) or hosted elsewhere, and nothing is
        // dismissed then.
        if (getActivity() instanceof AppBaseActivity) {
            ((AppBaseActivity<?, ?>) getActivity()).dimissDialog();
        }
    }
}
