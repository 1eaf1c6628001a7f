// Stand-in for androidx.camera.view.PreviewView under a renamed name; a0.l_2 holds the work.
package preview;

import android.content.Context;

/**
 * PreviewView under the name the code builds it by.
 */
public class CameraPreviewView extends a0.l_2 {
    public CameraPreviewView(Context context) {
        super(context);
    }
}
