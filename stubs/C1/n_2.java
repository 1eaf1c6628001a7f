// Stand-in for the lazy items(list) key and content-type lambdas (R8-merged) under their renamed name.
package C1;

import java.util.List;

/**
 * Given an index into the list: kind 4 answers the camera's id there (the item key); kind 5
 * answers null (the list has one content type).
 */
public final class n_2 implements s4.c_2 {
    public final int kind;
    public final List items;

    public n_2(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object c(Object index) {
        if (kind == 4) {
            return ((com.lanmevia.camera.viewer.CameraDto) items.get(((Number) index).intValue())).cameraId;
        }
        return null;
    }
}
