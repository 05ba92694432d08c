/*
 * Shows a screen with a white header titled 市场价 and a back button, above a vertical list driven by
 * MarketPriceAdapter. initView builds the header config and routes header events back to this
 * activity. It then fills the list with seven empty strings, so the adapter gets seven rows with
 * no content.
 */
package act

import adapter.MarketPriceAdapter
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zallatec.R
import com.zallatec.databinding.ActMarketPriceBinding
import com.xiaomi.applibrary.base.AppBaseActivity
import com.xiaomi.applibrary.base.AppBaseRxViewModel
import talvilia.lib.apphead.AppHeadConfig
import talvilia.lib.apphead.AppHeadEventHandler
import talvilia.lib.apphead.AppHeadStyle

class MarketPriceActivity:AppBaseActivity<ActMarketPriceBinding,AppBaseRxViewModel<Any>>(),
    AppHeadEventHandler.HeadEventListener {
    override fun getLayoutId(): Int {
        return R.layout.act_market_price
    }

    companion object{
        fun openActivity(context:Context){
            val intent=Intent(context,MarketPriceActivity::class.java)
            context.startActivity(intent)
        }
    }
    override fun initData() {

    }

    override fun initView() {
        val config=AppHeadConfig()
        val style=AppHeadStyle().apply {
            setBgColor(R.color.color_ffffff)
            setTextColor(R.color.black)
            setAppTitle("市场价")
            setAppLeftLayoutVisible(View.VISIBLE)
            setAppLeftBtImg(talvilia.lib.R.mipmap.back_arrow)
            setAppLeftBtDesc("返回")
            setAppRightLayoutVisible(View.VISIBLE)
            setAppRightBtImg(talvilia.lib.R.mipmap.ic_tiltle_right)
        }
        config.setAppHeadStyle(style)
        // This activity is passed as the HeadEventListener that receives header button taps.
        config.setAppHeadEventHandler(AppHeadEventHandler(this))
        mViewBind.headconfig = config

        markeAdapter= MarketPriceAdapter(getActivity())
        mViewBind.recyclerView.layoutManager=LinearLayoutManager(getActivity())
        mViewBind.recyclerView.adapter=markeAdapter

        // Clearing first keeps the list at exactly seven entries if initView runs again.
        lists.clear()
        lists.add("")
        lists.add("")
        lists.add("")
        lists.add("")
        lists.add("")
        lists.add("")
        lists.add("")
        markeAdapter.setNewData(lists)
    }


     /**
      * The left header button closes the screen, and the right one has no action.
      */
     override fun onClickLeftBt(view: View?) {
        finish()
    }

    override fun onClickRightBt(view: View?) {

    }

    override fun initViewModel() {

    }

    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var markeAdapter:MarketPriceAdapter
    var lists:ArrayList<String> = arrayListOf()

}
