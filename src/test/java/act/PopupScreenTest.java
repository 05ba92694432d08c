package act;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallatec.R;
import com.zallatec.ServerTestBase;
import com.zallatec.view.chinamap.ChinaMapView;

import com.xiaomi.applibrary.base.AppBaseRxViewModel;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import talvilia.lib.base.RxCallBack;

/** Steps of the screen tests: read a text, choose a row of a pick-list popup, tap a province on the map. */
abstract class PopupScreenTest extends ServerTestBase {
    private static volatile AtomicInteger running = new AtomicInteger();

    static {
        RxJavaPlugins.setScheduleHandler(task -> {
            AtomicInteger count = running;
            count.incrementAndGet();
            return () -> {
                try {
                    task.run();
                } finally {
                    count.decrementAndGet();
                }
            };
        });
    }

    /** Tasks left over from an earlier test (their looper is gone) don't count. */
    @Before
    public void countAnew() {
        running = new AtomicInteger();
    }

    /** Waits until the requests the screen made have answered and the answers are shown. */
    static void settle() throws InterruptedException {
        waitFor(() -> running.get() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the model hands its screen for the request: the answer, or {"Error": message}. */
    static JSONObject answer(AppBaseRxViewModel<JSONObject> model, Runnable request) throws InterruptedException {
        JSONObject[] answer = new JSONObject[1];
        model.attachView(new RxCallBack<JSONObject>() {
            @Override
            public void _onStart() {
            }

            @Override
            public void _onSuccess(JSONObject t) {
                answer[0] = t;
            }

            @Override
            public void _onError(String msg) {
                answer[0] = new JSONObject(Collections.singletonMap("Error", msg));
            }
        });
        request.run();
        waitFor(() -> answer[0] != null);
        return answer[0];
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static PopupWindow popup() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Once the screen has its lists, opens the pick-list of the layout and taps the row with the label. */
    static void choose(View layout, String label) throws InterruptedException {
        settle();
        layout.performClick();
        RecyclerView list = popup().getContentView().findViewById(R.id.recyclerView_pop);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View row = list.getLayoutManager().findViewByPosition(i);
            if (text(row, R.id.tv_name).equals(label)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + label);
    }

    /** Taps the middle of a cell of the map (a grid of 8 columns and 9 rows). */
    static void tap(ChinaMapView map, int column, int row) {
        map.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        map.layout(0, 0, 800, 900);
        long now = SystemClock.uptimeMillis();
        float x = column * 100 + 50, y = row * 100 + 50;
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }
}
