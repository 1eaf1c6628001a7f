// Stand-in for androidx.activity.result.ActivityResult under its renamed package.
package activityresult;

import android.content.Intent;

/**
 * A raw result (code and data) kept until its callback is registered again.
 */
public final class ActivityResult {
    public final int resultCode;
    public final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
