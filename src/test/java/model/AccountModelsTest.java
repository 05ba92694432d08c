/*
 * Calls the login, SMS, registration and price-query models directly, with no screen. Each model
 * gets an Answer as its view, is called, and the test waits until either callback has filled the
 * Answer. Registration takes its SMS code from what the SMS request printed to System.out.
 */
package model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zallatec.ServerTestBase;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import talvilia.lib.base.RxCallBack;

/** The models of the login and registration screens, and the data query, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class AccountModelsTest extends ServerTestBase {

    /** What a model hands its screen. */
    static class Answer extends RxCallBack<JSONObject> {
        /**
         * Both stay null until the model calls back; arrived() becomes true on the first success
         * or error.
         */
        JSONObject data;
        String error;

        @Override
        public void _onStart() {
        }

        @Override
        public void _onSuccess(JSONObject t) {
            data = t;
        }

        @Override
        public void _onError(String msg) {
            error = msg;
        }

        boolean arrived() {
            return data != null || error != null;
        }
    }

    /**
     * A new model and Answer for each call, attached before login() so the callback has somewhere
     * to go.
     */
    private static Answer login(String phone, String password) throws Exception {
        LoginModel model = new LoginModel();
        Answer answer = new Answer();
        model.attachView(answer);
        model.login(phone, password);
        waitFor(answer::arrived);
        return answer;
    }

    @Test
    public void goodLoginReturnsTokenAndAccount() throws Exception {
        Answer answer = login("13800000001", "123456");
        assertNull(answer.error);
        // Id and Code are only checked to be non-empty, not compared to fixed values.
        assertFalse(answer.data.getString("Id").isEmpty());
        assertFalse(answer.data.getString("Code").isEmpty());
        assertEquals("2099-12-31 23:59:59", answer.data.getJSONObject("Parent").getString("EndTime"));
    }

    @Test
    public void wrongPasswordReachesOnError() throws Exception {
        Answer answer = login("13800000001", "654321");
        assertNull(answer.data);
        assertEquals("用户名或密码错误", answer.error);
    }

    @Test
    public void registeredAccountLogsInWithItsPassword() throws Exception {
        String phone = "13912345678";
        // System.out is swapped for a buffer while the SMS is sent and restored in finally, even
        // if waitFor throws; autoflush makes each println reach the buffer.
        PrintStream console = System.out;
        ByteArrayOutputStream sms = new ByteArrayOutputStream();
        System.setOut(new PrintStream(sms, true));
        Answer sent = new Answer();
        try {
            SendSMSModel sendSMS = new SendSMSModel();
            sendSMS.attachView(sent);
            sendSMS.sendSMS(phone);
            waitFor(sent::arrived);
        } finally {
            System.setOut(console);
        }
        // From "SMS code for 13912345678: 123456", group(1) gives "123456".
        Matcher code = Pattern.compile("SMS code for " + phone + ": (\\d{6})").matcher(sms.toString());
        assertTrue(code.find());

        ReigistModel regist = new ReigistModel();
        Answer registered = new Answer();
        regist.attachView(registered);
        regist.regist(phone, code.group(1), "secret1");
        waitFor(registered::arrived);
        // A non-empty token inside Token is enough to count as registered; the following login
        // proves the password was stored.
        assertFalse(registered.data.getJSONObject("Token").getString("token").isEmpty());

        assertNull(login(phone, "secret1").error);
    }

    @Test
    public void priceQueryFiltersAndOrdersRows() throws Exception {
        GetFinalPriceModel model = new GetFinalPriceModel();
        Answer answer = new Answer();
        model.attachView(answer);
        // Arguments are positional; the test checks only that the city 610100, the variety 1 and
        // the date range 2024-01-01 to 2024-03-31 are applied.
        model.getFinalPrice("318", "610100", "1", "39", "", "", "", "", "", "2024-01-01", "2024-03-31", "", "");
        waitFor(answer::arrived);
        JSONArray rows = answer.data.getJSONArray("Items");
        assertTrue(rows.length() > 20);
        String previous = "";
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            assertEquals(610100, row.getJSONObject("City").getInt("ID"));
            assertEquals(1, row.getJSONObject("Varieties").getInt("ID"));
            // The first ten characters are yyyy-MM-dd, which sort correctly as strings.
            String day = row.getString("PubDateDay").substring(0, 10);
            assertTrue(day.compareTo("2024-01-01") >= 0 && day.compareTo("2024-03-31") <= 0);
            // A strict > requires ascending days with no two rows on the same day; the empty
            // string before the first row lets that row pass.
            assertTrue(day.compareTo(previous) > 0);
            previous = day;
        }
    }
}
