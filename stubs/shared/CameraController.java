// Stand-in for a CameraX camera object that owns a capture-callback registry (renamed).
package shared;

import preview.CallbackRegistry;

/** Holds the capture-callback registry. */
public class CameraController {
    public final CallbackRegistry callbackRegistry = new CallbackRegistry();
}
