// Stand-in for androidx.activity.EdgeToEdgeBase under its renamed package.
package activity;

import android.view.View;
import android.view.Window;

/**
 * Edge-to-edge below API 28: nothing is changed.
 */
public class EdgeToEdgeImpl {
    /** Lays the window out behind the system bars, with the bars' scrims and icon colours. */
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
    }

    /** Lets the window draw into the display cutout. */
    public void adjustLayoutInDisplayCutoutMode(Window window) {
    }
}
