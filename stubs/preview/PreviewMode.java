// Stand-in for androidx.camera.view.PreviewView.ImplementationMode under a renamed name.
package preview;

/**
 * How a preview view shows camera frames.
 */
public enum PreviewMode {
    PERFORMANCE,
    COMPATIBLE
}
