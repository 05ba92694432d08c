package act;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bean.FinalPriceParamsBean;

import com.zallatec.R;
import com.zallatec.ServerTestBase;
import com.zallatec.utils.TemplateHelper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Scanner;
import java.util.function.Consumer;

import model.AddTemplteModel;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import talvilia.lib.base.RxCallBack;
import talvilia.lib.utils.UserInfoUitls;

/** Steps shared by the screen tests: open a screen the way its caller does, run its filter screen, pick from a popup list. */
abstract class PickerTestBase extends ServerTestBase {

    static <T extends Activity> T open(Class<T> screen, Consumer<Activity> caller) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        caller.accept(host);
        return Robolectric.buildActivity(screen, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /** Starts the screen the activity has just started for a result. */
    static <T extends Activity> T started(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, shadowOf(from).getNextStartedActivityForResult().intent).setup().get();
    }

    /** Hands the result a started screen set back to the activity that started it. */
    static void handBack(Activity from, Activity started) {
        ShadowActivity s = shadowOf(started);
        shadowOf(from).receiveResult(started.getIntent(), s.getResultCode(), s.getResultIntent());
    }

    /** The server's price rows are dated on working days up to today. */
    static String latestWorkingDay() {
        LocalDate d = LocalDate.now();
        while (d.getDayOfWeek().getValue() > 5) d = d.minusDays(1);
        return d.toString();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the anchor, then the row of the popup list that shows the label (scrolling the list down to it). */
    static void pick(Activity a, int anchor, String label) {
        a.findViewById(anchor).performClick();
        idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = popup.getContentView().findViewById(R.id.recyclerView_pop);
        for (int page = 0; page < 10; page++, list.scrollBy(0, list.getHeight())) {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (label.equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) {
                    row.performClick();
                    idle();
                    return;
                }
            }
        }
        throw new AssertionError("no row " + label);
    }

    /** Saves a price template the way the market-price screen's favourite button does, as the logged-in user. */
    static void addPriceTemplate(FinalPriceParamsBean params, String name) throws InterruptedException {
        boolean[] saved = {false};
        AddTemplteModel model = new AddTemplteModel();
        model.attachView(new RxCallBack<JSONObject>() {
            @Override
            public void _onStart() {
            }

            @Override
            public void _onSuccess(JSONObject t) {
                saved[0] = true;
            }

            @Override
            public void _onError(String msg) {
                throw new AssertionError(msg);
            }
        });
        String user = UserInfoUitls.getInstance(RuntimeEnvironment.getApplication()).getID();
        model.addPriceTemplate("data.users.price", name, TemplateHelper.generateCode("C", user), params.getFormula(), "日", "元/吨",
                params.startDate, params.endDate, "市场调研");
        waitFor(() -> saved[0]);
    }

    /** Asks the server directly (form fields as name, value pairs) and returns its Items. */
    static JSONArray query(String... nameValues) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < nameValues.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(nameValues[i]).append('=').append(URLEncoder.encode(nameValues[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "api").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8")) {
            return new JSONObject(s.useDelimiter("\\A").next()).getJSONArray("Items");
        }
    }
}
