package act;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallatec.ServerTestBase;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowDialog;

import model.GetTempleteListModel;
import talvilia.lib.base.RxCallBack;

/** Steps the compare-screen tests share: list rows, the date picker, the user's saved templates. */
abstract class ScreenSteps extends ServerTestBase {

    /** Lays the list out and returns the row (or card) at the position. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Taps the row of the list showing the text. */
    static void tap(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (find(row, TextView.class, text) != null) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Opens the date picker of the view and confirms the date (month 1-12). */
    static void pickDate(Activity activity, int id, int year, int month, int day) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), DatePicker.class, null).updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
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

    /** The logged-in user's templates, as the server keeps them. */
    static JSONArray templates() throws InterruptedException {
        JSONObject[] answer = new JSONObject[1];
        GetTempleteListModel model = new GetTempleteListModel();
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
        model.getTemplateList(0, 0);
        waitFor(() -> answer[0] != null);
        return answer[0].optJSONArray("Items");
    }
}
