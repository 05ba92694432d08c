/*
 * Base activity that inflates its layout through data binding and then runs three overridable
 * setup hooks, which do nothing unless overridden.
 */
package talvilia.lib.base.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * 页面的基类：用 DataBinding 绑定 getLayoutId() 的布局到 mViewBind，
 * 然后依次调用 initData()、initView()、initViewModel()。
 */
public abstract class BaseActivity<B extends ViewDataBinding, VM> extends AppCompatActivity {
    public B mViewBind;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is assigned before the hooks run, so each of them can use mViewBind.
        mViewBind = DataBindingUtil.setContentView(this, getLayoutId());
        initData();
        initView();
        initViewModel();
    }

    protected abstract int getLayoutId();

    protected void initData() {
    }

    protected void initView() {
    }

    protected void initViewModel() {
    }

    /** 状态栏颜色 */
    public void changStatusBanner(int colorRes) {
        // colorRes is a color resource id, resolved to a color value before it is applied to the
        // window's status bar.
        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
    }
}
