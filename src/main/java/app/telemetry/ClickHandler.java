/*
 * Serves three unrelated buttons with one listener class, where the int passed to the constructor
 * picks the branch run in onClick. Id 0 clears a BugReportActivity's sessionInfo and hides a
 * LinearLayout row. Id 1 shows or hides a steps TextView and relabels the pressed TextView. Any
 * other id runs a BannerAction's action with the host Activity.
 */
package app.telemetry;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.update.BannerAction;
import com.lanmevia.telemetry.BugReportActivity;

public final class ClickHandler implements View.OnClickListener {
    /**
     * The target and view pair must suit the id, because the casts happen only in onClick and a
     * wrong pair fails there with ClassCastException.
     */
    public ClickHandler(Object target, KeyEvent.Callback view, int id) {
        this.m_id = id;
        this.m_r = target;
        this.m_activity = view;
    }

    @Override
    public void onClick(View v) {
        int c = this.m_id;
        KeyEvent.Callback r = this.m_activity;
        Object act = this.m_r;
        switch (c) {
            case 0: {
                int n = BugReportActivity.$stable;
                BugReportActivity reportActivity = (BugReportActivity) act;
                t4.h.e(reportActivity, "this$0");
                View activity = (LinearLayout) r;
                t4.h.e(activity, "$row");
                reportActivity.sessionInfo = null;
                // 8 is View.GONE, so the row is removed from the layout and not just made
                // invisible.
                activity.setVisibility(8);
                return;
            }
            case 1: {
                int n2 = BugReportActivity.$stable;
                View stepsText = (TextView) act;
                t4.h.e(stepsText, "$stepsText");
                TextView pressed = (TextView) r;
                t4.h.e(pressed, "$this_apply");
                // A view that is not VISIBLE (0) before the click becomes visible and gets the
                // first label. For example, GONE becomes VISIBLE with the first label, and VISIBLE
                // becomes GONE with the second.
                int nowVisible = stepsText.getVisibility() != 0 ? 1 : 0;
                stepsText.setVisibility(nowVisible != 0 ? 0 : 8);
                int labelIdx = nowVisible != 0 ? 2131689528 : 2131689529;
                pressed.setText(labelIdx);
                return;
            }
            default: {
                BannerAction catalog = (BannerAction) act;
                t4.h.e(catalog, "$action");
                Activity host = (Activity) r;
                t4.h.e(host, "$activity");
                catalog.action.invoke(host);
                return;
            }
        }
    }

    public final int m_id;
    public final Object m_r;
    public final KeyEvent.Callback m_activity;
}
