/*
 * Shows a scrolling list of news flashes. initView sets the header title and back handler and
 * attaches an adapter to the RecyclerView. initViewModel shows a loading dialog and asks
 * GetKuaixunModel for data, with its callback filling the list. On success, the "newsdata" array
 * replaces listsKuaixun and goes to the adapter; on error only the dialog closes. adapter is
 * lateinit, so initView must assign it before a success callback runs.
 */
package act

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bean.KuaixunBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallatec.R
import com.zallatec.databinding.ActKuaixunBinding
import com.xiaomi.applibrary.base.AppBaseActivity
import com.xiaomi.applibrary.base.AppBaseRxViewModel
import talvilia.lib.apphead.AppHeadEventHandler
import talvilia.lib.base.RxCallBack
import talvilia.lib.utils.GsonUtils
import model.GetKuaixunModel
import org.json.JSONObject

class KuaixunActivity :AppBaseActivity<ActKuaixunBinding,AppBaseRxViewModel<Any>>(),AppHeadEventHandler.HeadEventListener {
    /**
     * Loading starts in initViewModel instead.
     */
    override fun initData() {

    }
    lateinit var getKuaixunModel: GetKuaixunModel;
    lateinit var adapter:BaseQuickAdapter<KuaixunBean.Newsdata,BaseViewHolder>;
    /**
     * One backing list is reused, cleared and refilled on each response.
     */
    var listsKuaixun= ArrayList<KuaixunBean.Newsdata>();
    companion object {

        fun openActivity(context: Context) {
            context.startActivity(Intent(context, KuaixunActivity::class.java));
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.act_kuaixun;
    }

    override fun initViewModel() {
      getKuaixunModel=GetKuaixunModel();
      getKuaixunModel.attachView(object:RxCallBack<JSONObject>(){

          override fun _onStart() {
          }

          override fun _onSuccess(databean: JSONObject?) {
              dimissDialog();
              listsKuaixun.clear();
              // The array is turned back into a JSON string so GsonUtils can map it to Newsdata
              // objects.
              listsKuaixun.addAll(GsonUtils.jsonToArrayList(databean?.getJSONArray("newsdata").toString(),KuaixunBean.Newsdata::class.java));
              // The same list instance is handed to the adapter each time.
              adapter.setNewData(listsKuaixun);
          }

          override fun _onError(msg: String?) {
              dimissDialog();
          }
            });

    // Both callback paths dismiss this dialog.
    showLoading("正在加载数据");
    getKuaixunModel.getKuaixun();


    }

    override fun onClickLeftBt(view: View?) {
        finish();
    }

    /**
     * The right header button has no action.
     */
    override fun onClickRightBt(view: View?) {
    }

    override fun initView() {
        super.initView()
        appHeadStyle.setAppTitle("快讯");
        appHeadConfig.setAppHeadStyle(appHeadStyle)
        appHeadConfig.setAppHeadEventHandler( AppHeadEventHandler(this));
        mViewBind.setHeadconfig(appHeadConfig);
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView);
        recyclerView.layoutManager=LinearLayoutManager(activity);
        adapter=createAdapter();
        recyclerView.adapter=adapter;
    }

    private fun createAdapter(): BaseQuickAdapter<KuaixunBean.Newsdata, BaseViewHolder> {
        val adapter = object : BaseQuickAdapter<KuaixunBean.Newsdata, BaseViewHolder>(R.layout.item_kuaixun) {
            // Each row shows the item's ptime and context text.
            override fun convert(helper: BaseViewHolder?, item: KuaixunBean.Newsdata?) {
                helper?.setText(R.id.tv_kuaixun_time,item?.ptime);
                helper?.setText(R.id.tv_kuaixun_content,item?.context);
            }
        }
        return adapter;
    }
}
