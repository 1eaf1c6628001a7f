// Stand-in for androidx.activity.SystemBarStyle's default dark-mode detector lambda under a renamed name.
package activity;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/**
 * True when the resources' configuration is in night mode.
 */
public final class SystemBarDetector implements Function1<Resources, Boolean> {
    public static final SystemBarDetector INSTANCE = new SystemBarDetector();

    private SystemBarDetector() {
    }

    @Override
    public Boolean invoke(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
