// Stand-in for androidx.profileinstaller.ProfileInstallerInitializer (not served here).
package androidx.profileinstaller;

/**
 * The startup initializer that schedules the baseline-profile install (app.telemetry.TaskRunnable
 * kind 17 does the scheduling).
 */
public class ProfileInstallerInitializer {
}
