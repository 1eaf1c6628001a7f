// Stand-in for androidx.activity.EdgeToEdgeApi29 under its renamed package.
package activity;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

/**
 * Edge-to-edge on API 29: as API 28, with no enforced contrast on the status bar, and on the
 * navigation bar only when its scrim is transparent.
 */
public class EdgeToEdgeApi29 extends EdgeToEdgeApi28 {
    @Override
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(navigationBarStyle.getScrim(navigationBarIsDark) == Color.TRANSPARENT);
    }
}
