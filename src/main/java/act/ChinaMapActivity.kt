/*
 * Shows a China province map shaded by stock counts, with a popup of a province's details when it
 * is tapped. openActivity puts two parcelable lists into the intent, and initData reads them back
 * under the same keys and builds the colour palette. initView then calls setView, which reads
 * those lists and the palette, so they must be filled first. setView paints every area with a
 * theme base colour, then shades each province in the count list by inventory bucket. A tap
 * filters the detail list by pinyin and shows the matches in a popup, or a toast when none match.
 */
package act

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import androidx.databinding.ViewDataBinding
import bean.ProvinceStockMapBean
import com.azhon.appupdate.utils.ScreenUtil
import com.zallatec.R
import com.zallatec.view.chinamap.ChinaMapView
import com.xiaomi.applibrary.base.AppBaseActivity
import com.xiaomi.applibrary.base.AppBaseRxViewModel
import dialog.StockMapDialogPowWindow
import talvilia.lib.utils.UserInfoUitls
import talvilia.lib.widget.ToastUtils
import kotlinx.android.synthetic.main.act_china_map.*

class ChinaMapActivity : AppBaseActivity<ViewDataBinding, AppBaseRxViewModel<Any>>() {

    companion object {
        /**
         * Both lists travel as parcelable extras, and initData reads them back under these exact
         * keys.
         */
        fun openActivity(istStockMapCount: java.util.ArrayList<ProvinceStockMapBean>, istStockMapDetails: java.util.ArrayList<ProvinceStockMapBean>, context: Context) {
            var intent = Intent(context, ChinaMapActivity::class.java)
            intent.putParcelableArrayListExtra("istStockMapCount", istStockMapCount)
            intent.putParcelableArrayListExtra("istStockMapDetails", istStockMapDetails)
            context.startActivity(intent)
        }
    }

    private var listStockMapCount = ArrayList<ProvinceStockMapBean>()
    var listsColor = ArrayList<Int>()
    private var listStockMapDetails = ArrayList<ProvinceStockMapBean>()
    override fun initData() {

        listStockMapCount.clear()
        // This replaces the field with the intent's list, so the clear() above only empties the
        // old, initially empty instance.
        listStockMapCount = intent.getParcelableArrayListExtra("istStockMapCount")

        listStockMapDetails.clear()
        listStockMapDetails = intent.getParcelableArrayListExtra("istStockMapDetails")


        listsColor.clear()
        // The palette runs from darker to lighter blue, and setView gives darker entries to higher
        // inventory buckets.
        listsColor.add(Color.rgb(43, 91, 170))
        listsColor.add(Color.rgb(61, 111, 195))
        listsColor.add(Color.rgb(79, 132, 220))
        listsColor.add(Color.rgb(99, 153, 246))
        listsColor.add(Color.rgb(123, 174, 240))
        listsColor.add(Color.rgb(146, 195, 234))
        listsColor.add(Color.rgb(171, 217, 228))
        listsColor.add(Color.rgb(0, 0, 118))

    }


    override fun initViewModel() {
    }

    override fun getLayoutId(): Int {
        return R.layout.act_china_map
    }

    override fun initView() {
        setView()
        this.vp.getLayoutParams().width = ScreenUtil.getHeight(activity)

        io_back.setOnClickListener { finish() }

    }


    /**
     * 设置选中地图颜色变化，和所属颜色范围便于观察
     */
    private fun setView() {
        var instance = UserInfoUitls.getInstance(activity)
        if (instance.isStyle) {
            // Indices 0 to 33 are painted with the theme base colour first, so provinces missing
            // from the count list still get a fill.
            for (i in 0 until 34) {
                vp.setPaintColor(i, Color.rgb(43, 45, 47), true)
            }
        } else {
            for (i in 0 until 34) {
                vp.setPaintColor(i, Color.rgb(248, 245, 238), true)
            }
        }


        // Buckets are upper-inclusive: Inventory 1200 takes listsColor[1], exactly 50 takes
        // listsColor[5], and 10 or less, including zero or negative values, takes listsColor[6].
        for (i in 0 until listStockMapCount.size) {
            var list = listStockMapCount[i].Inventory
            var value: Int

            when {
                list > 1500 -> {
                    value = listsColor[0]
                }
                list > 1000 && list <= 1500 -> {
                    value = listsColor[1]
                }
                list > 300 && list <= 1000 -> {
                    value = listsColor[2]
                }
                list > 100 && list <= 300 -> {
                    value = listsColor[3]
                }
                list > 50 && list <= 100 -> {
                    value = listsColor[4]
                }
                list > 10 && list <= 50 -> {
                    value = listsColor[5]
                }
                else -> {
                    value = listsColor[6]
                }
            }

            // The province's pinyin is looked up in ChinaMapView.Area to find the index of the map
            // area to recolour.
            vp.setPaintColor(ChinaMapView.Area.indexOf(listStockMapCount[i].Province.Pinyin), value, true)
        }


        // One popup instance is created here and reused for every province tap.
        var mWindow = StockMapDialogPowWindow<Any>(activity)

        vp.setOnProvinceSelectedListener {

            // Matches the tapped area's name against each detail row's pinyin, ignoring case.
            var listData = listStockMapDetails.filter { item->item.Province.Pinyin.equals(it.name,true) }
            if (listData.isNotEmpty()) {
                mWindow.show(ScreenUtil.getHeight(activity), listData)

                mWindow.showAtLocation(vp, Gravity.CENTER_HORIZONTAL or Gravity.CENTER, 0, 0)

            } else
                ToastUtils.showToast("暂无数据")


        }


    }


}
