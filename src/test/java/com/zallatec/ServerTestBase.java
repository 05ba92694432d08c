package com.zallatec;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

import model.LoginModel;
import stub.StubServer;
import talvilia.lib.base.RxCallBack;
import talvilia.lib.http.Config;
import talvilia.lib.utils.UserInfoUitls;
import talvilia.lib.utils.app.AppContextUtils;

/** Starts the backend replacement for the test class and points the app at it; each test starts logged out. */
public abstract class ServerTestBase {
    protected static StubServer server;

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

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Logs in as 13800000001 through LoginModel and keeps the session the way LoginActivity saves it. */
    protected static void logIn() throws InterruptedException {
        JSONObject[] answer = new JSONObject[1];
        LoginModel model = new LoginModel();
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
        model.login("13800000001", "123456");
        waitFor(() -> answer[0] != null);
        JSONObject parent = answer[0].optJSONObject("Parent");
        UserInfoUitls user = UserInfoUitls.getInstance(AppContextUtils.getAppContext());
        user.setEndTime(parent.optString("EndTime"));
        user.setTokenId(answer[0].optString("Id"));
        user.setTokenCode(answer[0].optString("Code"));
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
}
