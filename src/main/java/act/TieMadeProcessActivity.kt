/*
 * Shows a screen of figures fetched through TieMadeProcessModel, loading ten data sets one after
 * another rather than in parallel. initViewModel attaches a single RxCallBack, shows the loading
 * dialog and issues the first request. Each success is routed by the type field to the branch for
 * the step it answers, which writes its TextViews and then starts the next request. From step 5
 * on, the first two Items entries are compared, and their difference picks an arrow image and a
 * text color. The loading dialog closes when the last step finishes, when a response cannot be
 * handled, or on any error, and openActivity starts the screen.
 */
package act

import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat

import bean.TieMadeBaseBean

import com.aliyun.vod.common.utils.L
import com.bumptech.glide.Glide
import com.zallatec.R
import com.zallatec.databinding.ActTieMadeProcessBinding
import com.xiaomi.applibrary.base.AppBaseActivity

import talvilia.lib.base.RxCallBack
import talvilia.lib.utils.GsonUtils

import java.text.DecimalFormat

import model.TieMadeProcessModel

import org.json.JSONObject

/**
 * The generic arguments tie mViewBind to the ActTieMadeProcessBinding views and mViewModel to
 * TieMadeProcessModel.
 */
class TieMadeProcessActivity : AppBaseActivity<ActTieMadeProcessBinding, TieMadeProcessModel>() {

    /**
     * Two decimal places, used for averages, inventory totals and every difference; for example
     * 0.5 becomes "0.50" and -1.234 becomes "-1.23".
     */
    val decimalFormat= DecimalFormat("0.00")
    /**
     * No decimal places; DecimalFormat rounds with HALF_EVEN by default, so 3456.7 shows as "3457"
     * and 2.5 shows as "2".
     */
    val intFormat= DecimalFormat("0")
    /**
     * Step counter shared by the callback and the request chain: it names which request the next
     * response answers, starting at "1" for getJT and advancing up to "10". It must be changed
     * before each follow-up request is issued, otherwise that response would land in the wrong
     * branch.
     */
    var type ="1"
    override fun initViewModel() {
        // The model must exist before attachView, and the callback registered here receives every
        // response of the chain.
        mViewModel = TieMadeProcessModel()
        mViewModel!!.attachView(object : RxCallBack<JSONObject>() {
            override fun _onStart() {}
            // Each response fills its row, then the next data set is requested in turn.
            override fun _onSuccess(databean: JSONObject?) {
                // Any exception outside the inner try blocks, such as a null response, a missing
                // Items key, an empty list or a non-numeric field, lands in the outer catch. That
                // catch logs the error and closes the dialog, and because no next request is made,
                // the remaining rows stay unfilled.
                try {
                    when(type){
                        "1"->{
                            // Step 1 shows only the first Items entry's Price, parsed to a float
                            // and rounded to whole units by intFormat.
                            mViewBind.tv17Value.setText(intFormat.format(GsonUtils.jsonToArrayList(databean!!.getJSONArray("Items")
                                .toString(), TieMadeBaseBean::class.java)[0].Price.toFloat()))
                            // The step is advanced before the request so that its response reaches
                            // the "2" branch.
                            type = "2"
                            mViewModel!!.getJKK()
                        }
                        "2"->{
                            mViewBind.tv18Value.setText(intFormat.format(GsonUtils.jsonToArrayList(databean!!.getJSONArray("Items").toString(), TieMadeBaseBean::class.java)[0].Price.toFloat()))

                            type = "3"
                            mViewModel!!.getGCK()
                        }
                        "3"->{
                            // Unlike its neighbours, this step shows the Inventory field rather
                            // than Price.
                            mViewBind.tv19Value.setText(intFormat.format(GsonUtils.jsonToArrayList(databean!!.getJSONArray("Items").toString(), TieMadeBaseBean::class.java)[0].Inventory.toFloat()))

                            type = "4"
                            mViewModel!!.getFG()
                        }
                        "4"->{
                            mViewBind.tv20Value.setText(intFormat.format(GsonUtils.jsonToArrayList(databean!!.getJSONArray("Items").toString(), TieMadeBaseBean::class.java)[0].Price.toFloat()))

                            type = "5"
                            mViewModel!!.getTS()
                        }
                        "5"->{
                            // Step 5 shows the first entry's NumericalAvg with two decimals and a
                            // trailing percent sign after the fixed label.
                            mViewBind.tv21Value.setText("高炉利用率："+decimalFormat.format(GsonUtils.jsonToArrayList(databean!!.getJSONArray("Items").toString(), TieMadeBaseBean::class.java)[0].NumericalAvg.toFloat())+"%")
                            // The inner try compares entry 0 with entry 1. If the list holds only
                            // one entry, index 1 throws, the error is logged, tv39 and iv39 keep
                            // their previous contents, and the chain still moves on to step 6.
                            try{
                                var t1=GsonUtils.jsonToArrayList(databean!!.getJSONArray("Items").toString(), TieMadeBaseBean::class.java)[0].NumericalAvg
                                var t2=GsonUtils.jsonToArrayList(databean!!.getJSONArray("Items").toString(), TieMadeBaseBean::class.java)[1].NumericalAvg
                                // Difference of the two entries: for example, 12.5 and 13 give
                                // -0.5, shown as "-0.50%" with the green arrow and color_36D755. A
                                // positive value picks the red arrow and color_FF0000, and exactly
                                // zero picks the white arrow and color_ffffff.
                                var t3=t1.toFloat()-t2.toFloat()
                                mViewBind.tv39Value.setText(decimalFormat.format(t3)+"%")
                                if(t3<0){
                                    Glide.with(getActivity()).load(R.mipmap.ic_arrow_green).into(mViewBind.iv39)
                                    mViewBind.tv39Value.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_36D755))
                                }else if(t3>0){
                                    Glide.with(getActivity()).load(R.mipmap.ic_arrow_red).into(mViewBind.iv39)
                                    mViewBind.tv39Value.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_FF0000))
                                }else{
                                    Glide.with(getActivity()).load(R.mipmap.ic_arrow_white).into(mViewBind.iv39)
                                    mViewBind.tv39Value.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_ffffff))
                                }
                            }catch (e : java.lang.Exception){
                                L.e(e)
                            }


                            type = "6"
                            mViewModel!!.getGP()
                        }
                        "6"->{
                            // Step 6 uses InventorySum, and its difference in tv40 is shown
                            // without a percent sign.
                            mViewBind.tv22Value.setText("库存："+decimalFormat.format(GsonUtils.jsonToArrayList(databean!!.getJSONArray("Items")
                                .toString(), TieMadeBaseBean::class.java)[0].InventorySum.toFloat()))
                            try{
                                var t1=GsonUtils.jsonToArrayList(databean!!.getJSONArray("Items").toString(),TieMadeBaseBean::class.java)[0].InventorySum
                                var t2=GsonUtils.jsonToArrayList(databean!!.getJSONArray("Items").toString(), TieMadeBaseBean::class.java)[1].InventorySum
                                var t3=t1.toFloat()-t2.toFloat()
                                mViewBind.tv40Value.setText(decimalFormat.format(t3))
                                if(t3<0){
                                    Glide.with(getActivity()).load(R.mipmap.ic_arrow_green).into(mViewBind.iv40)
                                    mViewBind.tv40Value.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_36D755))
                                }else if(t3>0){
                                    Glide.with(getActivity()).load(R.mipmap.ic_arrow_red).into(mViewBind.iv40)
                                    mViewBind.tv40Value.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_FF0000))
                                }else{
                                    Glide.with(getActivity()).load(R.mipmap.ic_arrow_white).into(mViewBind.iv40)
                                    mViewBind.tv40Value.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_ffffff))
                                }
                            }catch (e : java.lang.Exception){
                                L.e(e)
                            }


                            type = "7"
                            mViewModel!!.getLW()
                        }
                        "7"->{
                            // Steps 7 to 10 share one pattern: the first entry's PriceAvg rounded
                            // to whole units in a labelled TextView, then the two-decimal
                            // difference between entries 0 and 1, with its arrow and color, in
                            // tv41 to tv44.
                            mViewBind.textview13.setText("价格："+intFormat.format(GsonUtils.jsonToArrayList(databean!!.getJSONArray("Items").toString(), TieMadeBaseBean::class.java)[0].PriceAvg.toFloat()))
                            try{

                                var t1=GsonUtils.jsonToArrayList(databean!!.getJSONArray("Items").toString(), TieMadeBaseBean::class.java)[0].PriceAvg
                                var t2=GsonUtils.jsonToArrayList(databean!!.getJSONArray("Items").toString(), TieMadeBaseBean::class.java)[1].PriceAvg
                                var t3=t1.toFloat()-t2.toFloat()
                                mViewBind.tv41Value.setText(decimalFormat.format(t3))
                                if(t3<0){
                                    Glide.with(getActivity()).load(R.mipmap.ic_arrow_green).into(mViewBind.iv41)
                                    mViewBind.tv41Value.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_36D755))
                                }else if(t3>0){
                                    Glide.with(getActivity()).load(R.mipmap.ic_arrow_red).into(mViewBind.iv41)
                                    mViewBind.tv41Value.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_FF0000))
                                }else{
                                    Glide.with(getActivity()).load(R.mipmap.ic_arrow_white).into(mViewBind.iv41)
                                    mViewBind.tv41Value.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_ffffff))
                                }
                            }catch (e : java.lang.Exception){
                                L.e(e)
                            }


                            type = "8"
                            mViewModel!!.getDG()
                        }
                        "8"->{
                            mViewBind.textView14.setText("价格："+intFormat.format(GsonUtils.jsonToArrayList(databean!!.getJSONArray("Items")
                                .toString(), TieMadeBaseBean::class.java)[0].PriceAvg.toFloat()))
                            try{

                                var t1=GsonUtils.jsonToArrayList(databean!!.getJSONArray("Items").toString(), TieMadeBaseBean::class.java)[0].PriceAvg
                                var t2=GsonUtils.jsonToArrayList(databean!!.getJSONArray("Items").toString(), TieMadeBaseBean::class.java)[1].PriceAvg
                                var t3=t1.toFloat()-t2.toFloat()
                                mViewBind.tv42Value.setText(decimalFormat.format(t3))
                                if(t3<0){
                                    Glide.with(getActivity()).load(R.mipmap.ic_arrow_green).into(mViewBind.iv42)
                                    mViewBind.tv42Value.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_36D755))
                                }else if(t3>0){
                                    Glide.with(getActivity()).load(R.mipmap.ic_arrow_red).into(mViewBind.iv42)
                                    mViewBind.tv42Value.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_FF0000))
                                }else{
                                    Glide.with(getActivity()).load(R.mipmap.ic_arrow_white).into(mViewBind.iv42)
                                    mViewBind.tv42Value.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_ffffff))
                                }
                            }catch (e : java.lang.Exception){
                                L.e(e)
                            }

                            type = "9"
                            mViewModel!!.getRZJB()
                        }
                        "9"->{
                            mViewBind.textView15.setText("价格："+intFormat.format(GsonUtils.jsonToArrayList(databean!!.getJSONArray("Items")
                                .toString(), TieMadeBaseBean::class.java)[0].PriceAvg.toFloat()))
                            try{

                                var t1=GsonUtils.jsonToArrayList(databean!!.getJSONArray("Items").toString(), TieMadeBaseBean::class.java)[0].PriceAvg
                                var t2=GsonUtils.jsonToArrayList(databean!!.getJSONArray("Items").toString(), TieMadeBaseBean::class.java)[1].PriceAvg
                                var t3=t1.toFloat()-t2.toFloat()
                                mViewBind.tv43Value.setText(decimalFormat.format(t3))
                                if(t3<0){
                                    Glide.with(getActivity()).load(R.mipmap.ic_arrow_green).into(mViewBind.iv43)
                                    mViewBind.tv43Value.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_36D755))
                                }else if(t3>0){
                                    Glide.with(getActivity()).load(R.mipmap.ic_arrow_red).into(mViewBind.iv43)
                                    mViewBind.tv43Value.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_FF0000))
                                }else{
                                    Glide.with(getActivity()).load(R.mipmap.ic_arrow_white).into(mViewBind.iv43)
                                    mViewBind.tv43Value.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_ffffff))
                                }
                            }catch (e : java.lang.Exception){
                                L.e(e)
                            }

                            type = "10"
                            // getXC is the last request, and its response is handled in branch
                            // "10".
                            mViewModel!!.getXC()
                        }
                        "10"->{
                            mViewBind.textView16.setText("价格："+intFormat.format(GsonUtils.jsonToArrayList(databean!!.getJSONArray("Items")
                                .toString(), TieMadeBaseBean::class.java)[0].PriceAvg.toFloat()))
                            try{

                                var t1=GsonUtils.jsonToArrayList(databean!!.getJSONArray("Items").toString(), TieMadeBaseBean::class.java)[0].PriceAvg
                                var t2=GsonUtils.jsonToArrayList(databean!!.getJSONArray("Items").toString(), TieMadeBaseBean::class.java)[1].PriceAvg
                                var t3=t1.toFloat()-t2.toFloat()
                                mViewBind.tv44Value.setText(decimalFormat.format(t3))
                                if(t3<0){
                                    Glide.with(getActivity()).load(R.mipmap.ic_arrow_green).into(mViewBind.iv44)
                                    mViewBind.tv44Value.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_36D755))
                                }else if(t3>0){
                                    Glide.with(getActivity()).load(R.mipmap.ic_arrow_red).into(mViewBind.iv44)
                                    mViewBind.tv44Value.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_FF0000))
                                }else{
                                    Glide.with(getActivity()).load(R.mipmap.ic_arrow_white).into(mViewBind.iv44)
                                    mViewBind.tv44Value.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_ffffff))
                                }
                            }catch (e : java.lang.Exception){
                                L.e(e)
                            }

                            // On success, only the last step closes the dialog; earlier branches
                            // leave it open while their follow-up request runs.
                            dimissDialog()
                        }
                    }

                }catch (e : java.lang.Exception){
                    L.e(e)
                    dimissDialog()
                }


            }

            // A failed request ends the chain: no further call is made, type keeps the value of
            // the step that failed, and only the dialog is closed.
            override fun _onError(msg: String?) {
                dimissDialog()
            }
        })
        // Shown before the first request, the dialog stays up across all ten calls until one of
        // the dimissDialog paths runs.
        showLoading("正在加载数据...")
        // Starts the chain while type is still "1".
        mViewModel!!.getJT()
    }

    override fun initView() {
        super.initView()


    }

    /**
     * The layout whose views are reached through mViewBind, including the value TextViews and
     * arrow ImageViews written by the callback.
     */
    override fun getLayoutId(): Int = R.layout.act_tie_made_process

    override fun initData() {}

    companion object{
        /**
         * Starts the screen with an intent that carries no extras; everything shown is fetched by
         * the request chain once the view model is set up.
         */
        fun openActivity(context : Context){
            var intent = Intent(context,TieMadeProcessActivity::class.java)
            context.startActivity(intent)
        }
    }

}
