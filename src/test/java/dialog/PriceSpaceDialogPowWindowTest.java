/*
 * Fills the dropdown with three variety labels on a bare activity and shows it. It then checks
 * that each row shows its label in order, and that tapping the second row reports position 1 and
 * closes the window.
 */
package dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallatec.R;

import java.util.ArrayList;

import bean.PriceSpaceDialogTypeBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PriceSpaceDialogPowWindowTest {

    @Test
    public void listsTheVarietiesAndReportsTheChosenRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<PriceSpaceDialogTypeBean> varieties = new ArrayList<>();
        for (String label : new String[]{"螺纹钢", "线材", "热轧板卷"}) {
            PriceSpaceDialogTypeBean bean = new PriceSpaceDialogTypeBean();
            bean.VarietiesLabel = label;
            varieties.add(bean);
        }
        int[] chosen = {-1};
        PriceSpaceDialogPowWindow<PriceSpaceDialogTypeBean> window = new PriceSpaceDialogPowWindow<>(activity);
        // The callback writes the tapped position into chosen, which starts at -1 so a callback
        // that never runs fails the check.
        window.show(600, varieties, position -> chosen[0] = position);
        window.showAsDropDown(activity.getWindow().getDecorView());
        // Idling the main looper lets the list lay out its rows before they are counted.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = window.getContentView().findViewById(R.id.recyclerView_pop);
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < 3; i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_name);
            assertEquals(varieties.get(i).VarietiesLabel, name.getText().toString());
        }
        list.getChildAt(1).performClick();
        assertEquals(1, chosen[0]);
        assertFalse(window.isShowing());
    }
}
