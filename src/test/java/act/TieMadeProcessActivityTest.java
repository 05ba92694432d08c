/*
 * Opens the iron-making process screen after logging in. It checks the indicator texts against
 * number patterns, and checks that each percentage change is coloured by its sign.
 */
package act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.zallatec.ServerTestBase;
import com.zallatec.databinding.ActTieMadeProcessBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TieMadeProcessActivityTest extends ServerTestBase {

    /**
     * Every given view's text must match the whole regex; a failure reports that text.
     */
    private static void matches(String regex, TextView... views) {
        for (TextView view : views) assertTrue(view.getText().toString(), view.getText().toString().matches(regex));
    }

    @Test
    public void tenChainedIndicatorsWithTheirChangeArrows() throws Exception {
        logIn();
        TieMadeProcessActivity activity = open(TieMadeProcessActivity.class);
        ActTieMadeProcessBinding view = activity.mViewBind;
        settle();
        matches("\\d{3,4}", view.tv17Value, view.tv18Value, view.tv19Value, view.tv20Value);
        matches("高炉利用率：\\d+\\.\\d\\d%", view.tv21Value);
        matches("库存：\\d+\\.\\d\\d", view.tv22Value);
        matches("价格：\\d{4}", view.textview13, view.textView14, view.textView15, view.textView16);
        // A text such as "-1.20%" parses to -1.2 and must be green (0xFF36D755); positive values
        // must be red and zero must be white.
        for (TextView change : new TextView[]{view.tv39Value, view.tv40Value, view.tv41Value, view.tv42Value, view.tv43Value, view.tv44Value}) {
            float value = Float.parseFloat(change.getText().toString().replace("%", ""));
            assertEquals(change.getText().toString(), value < 0 ? 0xFF36D755 : value > 0 ? 0xFFFF0000 : 0xFFFFFFFF, change.getCurrentTextColor());
        }
    }
}
