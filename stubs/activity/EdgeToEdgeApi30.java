// Stand-in for androidx.activity.EdgeToEdgeApi30 under its renamed package.
package activity;

import android.view.Window;
import android.view.WindowManager;

/**
 * Edge-to-edge on API 30 and above: as API 29, drawing into every cutout.
 */
public class EdgeToEdgeApi30 extends EdgeToEdgeApi29 {
    @Override
    public void adjustLayoutInDisplayCutoutMode(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
