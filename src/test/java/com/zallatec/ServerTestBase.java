package com.zallatec;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bean.FinalPriceParamsBean;

import com.xiaomi.applibrary.base.AppBaseRxViewModel;
import com.zallatec.utils.TemplateHelper;

import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import model.AddTemplteModel;
import model.GetTempleteListModel;
import model.LoginModel;
import stub.StubServer;
import talvilia.lib.base.RxCallBack;
import talvilia.lib.http.Config;
import talvilia.lib.utils.UserInfoUitls;
import talvilia.lib.utils.app.AppContextUtils;

/**
 * Starts the backend replacement for the test class and points the app at it; each test starts logged out.
 * Holds the steps the screen tests share.
 */
public abstract class ServerTestBase {
    protected static StubServer server;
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

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty(Config.SERVER_URL_KEY, server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    @After
    public void forgetUser() throws Exception {
        Field instance = UserInfoUitls.class.getDeclaredField("userInfoUitls");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Tasks left over from an earlier test (their looper is gone) don't count. */
    @Before
    public void countAnew() {
        running = new AtomicInteger();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            idle();
            Thread.sleep(10);
        }
    }

    /** Waits until the requests the screen made have answered and the answers are shown. */
    protected static void settle() throws InterruptedException {
        waitFor(() -> running.get() == 0);
        idle();
    }

    /** What the model hands its screen for the request; an error fails the test. */
    protected static JSONObject answer(AppBaseRxViewModel<JSONObject> model, Runnable request) throws InterruptedException {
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
                throw new AssertionError(msg);
            }
        });
        request.run();
        waitFor(() -> answer[0] != null);
        return answer[0];
    }

    protected static UserInfoUitls user() {
        return UserInfoUitls.getInstance(AppContextUtils.getAppContext());
    }

    /** Logs in as 13800000001 through LoginModel and keeps the session the way LoginActivity saves it. */
    protected static void logIn() throws InterruptedException {
        LoginModel model = new LoginModel();
        JSONObject answer = answer(model, () -> model.login("13800000001", "123456"));
        JSONObject parent = answer.optJSONObject("Parent");
        UserInfoUitls user = user();
        user.setEndTime(parent.optString("EndTime"));
        user.setTokenId(answer.optString("Id"));
        user.setTokenCode(answer.optString("Code"));
        user.setUserName(parent.optString("UserName"));
        user.setAlias(parent.optString("Alias"));
        user.setCount(parent.optInt("Count"));
        user.setID(parent.optString("ID"));
        user.setRegisterSelf(parent.optBoolean("RegisterSelf"));
        user.setStartTime(parent.optString("StartTime"));
        user.setProvince(parent.optString("Province"));
        user.setCity(parent.optString("City"));
        user.setTown(parent.optString("Town"));
        user.setCompany(parent.optString("Company"));
        user.setLogin(true);
    }

    /** The logged-in user's templates, newest first, through the template list request. */
    protected static JSONArray templates() throws InterruptedException {
        GetTempleteListModel model = new GetTempleteListModel();
        return answer(model, () -> model.getTemplateList(0, 0)).optJSONArray("Items");
    }

    /** Saves a price template the way the market-price screen's favourite button does, as the logged-in user. */
    protected static void addPriceTemplate(FinalPriceParamsBean params, String name) throws InterruptedException {
        AddTemplteModel model = new AddTemplteModel();
        answer(model, () -> model.addPriceTemplate("data.users.price", name, TemplateHelper.generateCode("C", user().getID()),
                params.getFormula(), "日", "元/吨", params.startDate, params.endDate, "市场调研"));
    }

    /** Asks the server directly (form fields as name, value pairs) and returns its Items. */
    protected static JSONArray query(String... nameValues) throws Exception {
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

    /** The server's price rows are dated on working days up to today. */
    protected static String latestWorkingDay() {
        LocalDate d = LocalDate.now();
        while (d.getDayOfWeek().getValue() > 5) d = d.minusDays(1);
        return d.toString();
    }

    protected static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** Opens the screen the way its caller does. */
    protected static <T extends Activity> T open(Class<T> screen, Consumer<Activity> caller) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        caller.accept(host);
        return Robolectric.buildActivity(screen, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /** Starts the screen the activity has just started for a result. */
    protected static <T extends Activity> T started(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, shadowOf(from).getNextStartedActivityForResult().intent).setup().get();
    }

    /** Hands the result a started screen set back to the activity that started it. */
    protected static void handBack(Activity from, Activity started) {
        ShadowActivity s = shadowOf(started);
        shadowOf(from).receiveResult(started.getIntent(), s.getResultCode(), s.getResultIntent());
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Lays the list out and returns the row (or card) at the position. */
    protected static View row(RecyclerView list, int position) {
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row of the list showing the text. */
    protected static void tap(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (find(row, TextView.class, text) != null) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return (T) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) return found;
        }
        return null;
    }

    /** Opens the date dialog of the field and confirms it, set to the date (yyyy-MM-dd) if one is given. */
    protected static void pickDate(View field, String date) {
        field.performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (date != null) {
            LocalDate d = LocalDate.parse(date);
            find(dialog.getWindow().getDecorView(), DatePicker.class, null).updateDate(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    protected static PopupWindow popup() {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Once the screen's requests have settled, taps the anchor, then the row of its popup list showing the label. */
    protected static void pick(Activity screen, int anchor, String label) throws InterruptedException {
        settle();
        choose(screen, anchor, label);
    }

    /** Taps the anchor, then the row of its popup list showing the label, while requests may still be out. */
    protected static void choose(Activity screen, int anchor, String label) throws InterruptedException {
        screen.findViewById(anchor).performClick();
        RecyclerView list = popup().getContentView().findViewById(R.id.recyclerView_pop);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle();
            View row = list.getLayoutManager().findViewByPosition(i);
            if (text(row, R.id.tv_name).equals(label)) {
                row.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + label);
    }
}
