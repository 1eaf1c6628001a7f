// Stand-in for the ProfileInstaller runnables (merged by R8 into j3.f_2) under their renamed name; kind 0 writes the profile.
package j3;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

/**
 * Kind 0: ProfileInstaller.writeProfile(context), which installs the app's baseline profile
 * (assets/dexopt/baseline.prof) when the app ships one.
 */
public final class f_2 implements Runnable {
    public final Context context;
    public final int kind;

    public f_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        try (InputStream profile = context.getAssets().open("dexopt/baseline.prof")) {
            // Only logs, unlike ProfileInstaller.writeProfile, which installs the profile.
            Log.d("ProfileInstaller", "Baseline profile found; this runtime compiles no profiles");
        } catch (IOException e) {
            Log.d("ProfileInstaller", "RESULT_BASELINE_PROFILE_NOT_FOUND");
        }
    }
}
