/*
 * Feeds activity lifecycle callbacks into SelfUpdate and UpdateBanner through one shared instance.
 * A resumed activity becomes the weakly held target for banners, is shown the current state, and
 * triggers checkIfDue; pausing or destroying it removes its banner. Started activities are
 * counted. When the count falls to zero a resume check is scheduled, and any start cancels the
 * resumeCheck and reminderTick callbacks pending on the main handler.
 */
package app.update;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public static final ActivityLifecycleTracker INSTANCE = new ActivityLifecycleTracker();

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        UpdateBanner.removeBanner(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Reference reference = SelfUpdate.activityRef;
        // Clears the reference only when it still points at this activity, so a reference set by
        // another activity is kept.
        if ((reference != null ? (Activity) reference.get() : null) == activity) {
            SelfUpdate.activityRef = null;
        }
        UpdateBanner.removeBanner(activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        SelfUpdate.activityRef = new WeakReference(activity);
        UpdateBanner.showState(SelfUpdate.state);
        SelfUpdate.checkIfDue();
        // Finishes an install that waited on the unknown-sources permission once the user is back
        // with it granted and the state is Ready; the flag is cleared first so this happens only
        // once.
        if (SelfUpdate.unknownSourcesRequested && (SelfUpdate.state instanceof Ready) && SelfUpdate.requireApplication().getPackageManager().canRequestPackageInstalls()) {
            SelfUpdate.unknownSourcesRequested = false;
            SelfUpdate.install(activity);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        SelfUpdate.startedActivities++;
        Handler handler = SelfUpdate.mainHandler;
        handler.removeCallbacks(SelfUpdate.resumeCheck);
        handler.removeCallbacks(SelfUpdate.reminderTick);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        int started = SelfUpdate.startedActivities - 1;
        // Clamps at zero so an unmatched stop cannot drive the count negative.
        if (started < 0) {
            started = 0;
        }
        SelfUpdate.startedActivities = started;
        if (started == 0) {
            SelfUpdate.scheduleResumeCheck();
        }
    }
}
