/*
 * A single shared click listener that does nothing when clicked.
 */
package frg

import android.view.View

//默认空白点击事件
internal object Data2FragmentInitViewClosure26 : View.OnClickListener {
    override fun onClick(v: View?) {

    }

}
