/*
 * Fills each template-data row with a date label, a date, a view count and its label, taken from a
 * MyTemplateDataListBean.
 */
package adapter

import android.content.Context

import bean.MyTemplateDataListBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallatec.R

/**
 * @Description: 我的模板数据
 */

class MyTemplateDataAdapter(_context: Context) : BaseQuickAdapter<MyTemplateDataListBean, BaseViewHolder>(R.layout.item_my_template_data) {

    var  context: Context
    init {
        this.context = _context
    }

    override fun convert(helper: BaseViewHolder?, item: MyTemplateDataListBean?) {
        helper?.setText(R.id.tv_date_label,item?.PubDateLabel)
        // A date longer than ten characters keeps only its first ten; for example, a 19-character
        // timestamp is cut to 10. Shorter or null values are shown as they are.
        val integer = item?.PubDate?.length
        if (integer != null && integer > 10){
            helper?.setText(R.id.tv_date,item?.PubDate?.substring(0,10))
        }else{
            helper?.setText(R.id.tv_date,item?.PubDate)
        }
        helper?.setText(R.id.tv_value,item?.ViewNum)
        helper?.setText(R.id.tv_value_label,item?.ViewLabel)
    }

}
