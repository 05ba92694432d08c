/*
 * Runs the account page. initView routes every listed view's clicks to this fragment's onClick and
 * loads a circular avatar. onResume refreshes the user name and one icon each time the page comes
 * back, and onClick maps each view id to the activity it opens. The ViewModel, data-loading and
 * visibility hooks are empty.
 */
package frg

import act.ChildAccountAcitivity
import act.LoginActivity
import act.MyTemplateActivity
import act.SystemActivity
import act.SystemMessageActivity
import act.UserInfoActivity

import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.databinding.ViewDataBinding

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zallatec.R
import com.xiaomi.applibrary.base.AppBaseFragment
import com.xiaomi.applibrary.base.AppBaseRxViewModel

import talvilia.lib.utils.UserInfoUitls

import kotlinx.android.synthetic.main.frag_my.*

class MyFragment : AppBaseFragment<ViewDataBinding, AppBaseRxViewModel<Any>>(), View.OnClickListener {

    companion object {
        /**
         * Each call creates a new fragment with no arguments.
         */
        fun getInstance(): MyFragment {
            return MyFragment();
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.frag_my
    }

    override fun initViewModel() {

    }

    override fun initView() {

        layout_template.setOnClickListener(this)
        tv_clean_login.setOnClickListener(this)
        layout_system_setting.setOnClickListener(this)
        layout_user_info.setOnClickListener(this)
        layout_message.setOnClickListener(this)
        layout_count.setOnClickListener(this)
        iv_history.setOnClickListener(this)
        tv_edit.setOnClickListener(this)
        // activity!! throws if this runs while the fragment is detached; circleCrop crops the
        // avatar into a circle.
        Glide.with(activity!!).load(R.mipmap.ic_avater)
            .apply(RequestOptions().circleCrop()).into(iv_avater)
    }

    override fun onResume() {
        super.onResume()
        // This is re-read on every resume, so a name changed on another screen shows up on return;
        // a null or empty name shows the guest label instead.
        if (TextUtils.isEmpty(UserInfoUitls.getInstance(activity as Context?).getUserName())) {
            tv_user_name.setText("游客")

        } else {
            tv_user_name.setText(UserInfoUitls.getInstance(activity as Context?).getUserName())
        }
        // isStyle decides which drawable iv_unuse shows: true loads ic_my_0_dark, false loads
        // ic_time.
        if (UserInfoUitls.getInstance(activity as Context?).isStyle()) {
            Glide.with(this).load(R.mipmap.ic_my_0_dark).into(iv_unuse)
        } else {
            Glide.with(this).load(R.mipmap.ic_time).into(iv_unuse)
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.layout_template -> {
                MyTemplateActivity.openActivity(activity!!)
            }
            R.id.tv_clean_login -> {
                // Stored user info is cleared before the login screen opens.
                UserInfoUitls.getInstance(activity as Context?).clear()
                LoginActivity.openActivity(activity!!)
            }
            R.id.layout_system_setting -> {
                SystemActivity.openActivity(activity!!)
            }
            // Two ids share a branch, so the row and the edit label open the same screen.
            R.id.layout_user_info, R.id.tv_edit -> {
                UserInfoActivity.openActivity(activity!!)
            }
            R.id.iv_history, R.id.layout_message -> {
                SystemMessageActivity.openActivity(activity!!)
            }
            R.id.layout_count -> {
                ChildAccountAcitivity.openActivity(activity!!)
            }
        }

    }

    override fun loadData() {

    }

    override fun onActCreated() {
    }

    override fun onFragmentVisibleChange(isVisible: Boolean) {
    }

}
