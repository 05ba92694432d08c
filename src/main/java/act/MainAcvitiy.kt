/*
 * Hosts four bottom tabs, each backed by a fragment shown in R.id.frame_layout. openActivity
 * starts it as a new task carrying a tab index, and initData reads that index. initView shows that
 * tab and routes the four tab layouts to onClick, which maps each one to setSelection.
 * setSelection recolours the tab bar, hides every created fragment, then adds or shows the chosen
 * one in a single transaction, keeping fragments in fields once created. initViewModel attaches a
 * callback to GetVserionModel that parses the Items array and opens UpdateAcitivty when the first
 * entry's IsUpdate is true.
 */
package act

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import bean.UpdateVsersionBean
import com.zallatec.R
import com.zallatec.databinding.ActMainBinding
import com.xiaomi.applibrary.base.AppBaseActivity
import talvilia.lib.base.BaseViewModel
import talvilia.lib.base.RxCallBack
import talvilia.lib.utils.GsonUtils
import frg.Data2Fragment
import frg.HomeFragment2
import frg.MyFragment
import frg.WarningFragment2
import model.GetVserionModel
import org.json.JSONObject

class MainAcvitiy :AppBaseActivity<ActMainBinding,BaseViewModel<Any>>(),View.OnClickListener {
    /**
     * Tab fragments are created on first selection and stay null until then; hideFrgments skips
     * the null ones.
     */
    private var fragment0: HomeFragment2?=null
    private var fragment1: Data2Fragment?=null
    private var fragment2: WarningFragment2?=null
    private var fragment3: MyFragment?=null
    /**
     * Assigned in initView from supportFragmentManager; setSelection must not run before that.
     */
    private lateinit var fragmentManager:FragmentManager

    lateinit var getVersonModel:GetVserionModel
    /**
     * Tab shown at start, taken from the "index" extra and defaulting to 0. A value outside 0..3
     * adds no fragment and highlights no tab.
     */
    var index:Int=0

    /**
     * Time in milliseconds of the last back press that showed the exit toast; 0 until the first
     * press.
     */
    private var mExitTime:Long=0

    override fun getLayoutId(): Int {
        return R.layout.act_main
    }

    override fun initData() {
        index=intent.getIntExtra("index",0)
    }

    /**
     * Replaced on each successful version response; doVersion reads only its first element.
     */
    var listsVersion:ArrayList<UpdateVsersionBean> = arrayListOf()
    override fun initView() {
         fragmentManager=supportFragmentManager
        setSelection(index)
        mViewBind.layoutHome.setOnClickListener(this)
        mViewBind.layoutData.setOnClickListener(this)
        mViewBind.layoutWarning.setOnClickListener(this)
        mViewBind.layoutMy.setOnClickListener(this)
    }

    override fun initViewModel() {
         getVersonModel= GetVserionModel()
        getVersonModel.attachView(object : RxCallBack<JSONObject>() {
            override fun _onStart() {
            }

            override fun _onSuccess(databean: JSONObject?) {
                // The parsed list replaces the old one. If Items is absent, getJSONArray throws
                // JSONException.
                listsVersion.clear()
                listsVersion= GsonUtils.jsonToArrayList(
                    databean?.getJSONArray("Items").toString(),
                    UpdateVsersionBean::class.java) as ArrayList<UpdateVsersionBean>
                // Runs only after the list is replaced, so the check sees the new response.
                doVersion()
            }

            override fun _onError(msg: String?) {
            }
        })
    }

    /**
     * 设置选中
     * @param index
     */
     fun setSelection(index: Int){
            resetBtn(index)
            // All hide, add, show and remove steps go into this one transaction and take effect
            // together on commit.
            val fragmentTransaction = fragmentManager.beginTransaction()

            // Hiding every existing fragment first leaves only the selected one visible after
            // commit.
            hideFrgments(fragmentTransaction)

            when(index){
                0->{
                    // Example: the first tap on home adds a new HomeFragment2, and later taps only
                    // show the kept instance.
                    if(fragment0==null){
                        fragment0=HomeFragment2.getInstance()
                        fragmentTransaction.add(R.id.frame_layout,fragment0!!)
                    }else{
                        fragmentTransaction.show(fragment0!!)
                    }
                }
                1->{
                    if(fragment1==null){
                        fragment1=Data2Fragment.getInstance()
                        fragmentTransaction.add(R.id.frame_layout,fragment1!!)
                    }else{
                        fragmentTransaction.show(fragment1!!)
                    }
                }
                2->{
                    // Unlike tabs 0, 1 and 3, this tab gets a new WarningFragment2 on every
                    // selection after the first, so its state is not kept.
                    if(fragment2==null){
                        fragment2=WarningFragment2.getInstance()
                        fragmentTransaction.add(R.id.frame_layout,fragment2!!)
                    }else{
                        //已存在时移除并重新添加，以刷新预警页
                        fragmentTransaction.remove(fragment2!!)
                        fragment2= WarningFragment2.getInstance()
                        fragmentTransaction.add(R.id.frame_layout, fragment2!!)

                    }
                }
                3->{
                    if(fragment3==null){
                        fragment3=MyFragment.getInstance()
                        fragmentTransaction.add(R.id.frame_layout,fragment3!!)
                    }else{
                        fragmentTransaction.show(fragment3!!)
                    }
                }
            }
        // This lets the switch go through even after the activity state has been saved, but that
        // change may then be lost on restore.
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Greys all four tabs first, then highlights only the selected one; an index outside 0..3
     * leaves all four grey.
     */
    private fun resetBtn(index:Int){
        mViewBind.tab0Img.setImageResource(R.mipmap.ic_tab_home_0)
        mViewBind.tab0Text.setTextColor(ContextCompat.getColor(this,R.color.color_959595))
        mViewBind.tab1Img.setImageResource(R.mipmap.ic_tab_data_0)
        mViewBind.tab1Text.setTextColor(ContextCompat.getColor(this,R.color.color_959595))
        mViewBind.tab2Img.setImageResource(R.mipmap.ic_tab_warning_0)
        mViewBind.tab2Text.setTextColor(ContextCompat.getColor(this,R.color.color_959595))
        mViewBind.tab3Img.setImageResource(R.mipmap.ic_tab_my_0)
        mViewBind.tab3Text.setTextColor(ContextCompat.getColor(this,R.color.color_959595))
        when(index){
            0->{
                mViewBind.tab0Img.setImageResource(R.mipmap.ic_tab_home_1)
                mViewBind.tab0Text.setTextColor(ContextCompat.getColor(this,R.color.color_3F49D8))
            }
            1->{
                mViewBind.tab1Img.setImageResource(R.mipmap.ic_tab_data_1)
                mViewBind.tab1Text.setTextColor(ContextCompat.getColor(this,R.color.color_3F49D8))
            }
            2->{
                mViewBind.tab2Img.setImageResource(R.mipmap.ic_tab_warning_1)
                mViewBind.tab2Text.setTextColor(ContextCompat.getColor(this,R.color.color_3F49D8))
            }
            3->{
                mViewBind.tab3Img.setImageResource(R.mipmap.ic_tab_my_1)
                mViewBind.tab3Text.setTextColor(ContextCompat.getColor(this,R.color.color_3F49D8))
            }
        }
    }

    /**
     * 隐藏所有Fragment
     */
    private fun hideFrgments(fragmentTransaction:FragmentTransaction){
        fragment0?.let {
            fragmentTransaction.hide(it)
        }
        fragment1?.let {
            fragmentTransaction.hide(it)
        }
        fragment2?.let {
            fragmentTransaction.hide(it)
        }
        fragment3?.let {
            fragmentTransaction.hide(it)
        }
    }
    override fun onClick(v: View?) {
        // Clicks from any view other than the four tab layouts do nothing.
        when(v?.id){
            R.id.layout_home->{
                setSelection(0)
            }
            R.id.layout_data->{
                setSelection(1)
            }
            R.id.layout_warning->{
                setSelection(2)
            }
            R.id.layout_my->{
                setSelection(3)
            }
        }
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean{
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a first press at 10000 ms shows the toast and records 10000. A second press
            // at 11500 ms is within 2000 ms and exits the process, while one at 12500 ms shows the
            // toast again.
            if(System.currentTimeMillis() - mExitTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show()
                mExitTime = System.currentTimeMillis()
            }else {
                System.exit(0)
            }
            // Returning true consumes the back key, so the default back handling never runs for
            // it.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun doVersion(){
        // Only the first entry of the response is checked; an empty list opens nothing.
        if(!listsVersion.isNullOrEmpty() && listsVersion[0].IsUpdate) {
            UpdateAcitivty.openActivity(getActivity(), listsVersion[0])
        }
    }

    companion object{
        fun openActivity(context:Context,index:Int){
            val intent= Intent(context,MainAcvitiy::class.java).apply {
                // NEW_TASK together with CLEAR_TASK finishes the activities already in the task,
                // so this one becomes its only activity.
                setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                putExtra("index",index)
            }
            context.startActivity(intent)
        }
    }


    /**
     * Forwards every activity result to each fragment the manager holds, hidden ones included, so
     * each fragment must check requestCode itself.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.let {
            if(null != it.fragments){
                if(it.fragments.size>0){
                    for (fragment:Fragment in it.fragments){
                        fragment.onActivityResult(requestCode, resultCode, data)
                    }
                }
            }
        }
    }
}
