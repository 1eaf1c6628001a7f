/*
 * Dims or restores a view's opacity when a toggle changes, with the constructor's id picking the
 * branch. Id 0 treats the view as an ImageView and sets alpha 1.0 when checked or 0.3 when not.
 * Any other id treats it as a TextView and uses 0.4 for unchecked.
 */
package app.telemetry;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import com.lanmevia.telemetry.BugReportActivity;

public final class StepToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * The view must match the id, since the cast in onCheckedChanged throws ClassCastException for
     * a wrong pairing.
     */
    public StepToggleListener(View view, int id) {
        this.m_id = id;
        this.m_view = view;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int id = this.m_id;
        View view = this.m_view;
        int flag;
        switch (id) {
            case 0: {
                flag = BugReportActivity.$stable;
                ImageView img = (ImageView)view;
                t4.h.e(img, "$img");
                float alpha;
                if(isChecked){
                    alpha = 1.0F;
                }else{
                    alpha = 0.3F;
                }
                // Only alpha changes and visibility is left alone, so the image keeps its place in
                // the layout when dimmed.
                img.setAlpha(alpha);
                break;
            }
            default: {
                flag = BugReportActivity.$stable;
                TextView stepsText = (TextView)view;
                t4.h.e(stepsText, "$stepsText");
                float stepsAlpha;
                if(isChecked){
                    stepsAlpha = 1.0F;
                }else{
                    stepsAlpha = 0.4F;
                }
                stepsText.setAlpha(stepsAlpha);
                break;
            }

        }
    }

    public final int m_id;
    public final View m_view;
}
