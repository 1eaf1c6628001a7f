package app.camera2;

import com.lanmevia.camera.viewer.CameraDto;

import app.actions.CameraClickHandler;

import app.strings.BridgeModel;

import f4.y;

import java.util.List;

/**
 * Lazy list item content: renders the camera at the given index with a click handler bound to that
 * camera.
 */
public final class CameraItemContent extends t4.i_2 implements s4.g_2 {
    public final List cameras;
    public final BridgeModel navigator;
    public final s4.c_2 onCameraClick;

    public CameraItemContent(List list, BridgeModel bridgeModel, s4.c_2 onClick) {
        // Arity 4: scope, index, composer and changed flags.
        super(4);
        cameras = list;
        navigator = bridgeModel;
        onCameraClick = onClick;
    }

    @Override
    public final Object i(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        l0.b_2 sharedNodeCoords = (l0.b_2) scopeArg;
        int i2 = ((Number) indexArg).intValue();
        y0.o_2 paddedScope = (y0.o_2) composerArg;
        int i3 = ((Number) changedArg).intValue();
        int dirtyFlags;
        if ((i3 & 0xe) == 0) {
            dirtyFlags = (paddedScope.g(sharedNodeCoords) ? 4 : 2) | i3;
        } else {
            dirtyFlags = i3;
        }
        // Skips the item when scope and index are both known unchanged and the composer permits
        // skipping.
        if ((((i3 & 0x70) == 0 ? dirtyFlags | (paddedScope.e(i2) ? 32 : 16) : dirtyFlags) & 0x2db) == 146 && paddedScope.G()) {
            paddedScope.U();
        } else {
            // Index must be within the list; an index past the end throws.
            CameraDto cameraDto = (CameraDto) cameras.get(i2);
            paddedScope.Z(-2133342976);
            paddedScope.Z(-1731384943);
            s4.c_2 action = this.onCameraClick;
            // The handler is recreated whenever the click action or the camera at this index
            // changes, so a recycled slot never fires for the previous camera.
            boolean boolResult = paddedScope.g(action) | paddedScope.g(cameraDto);
            Object builder = paddedScope.P();
            if (boolResult || builder == y0.l_2.a) {
                builder = new CameraClickHandler(action, 16, cameraDto);
                paddedScope.l0(builder);
            }
            s4.a_2 onClick = (s4.a_2) builder;
            paddedScope.t(false);
            app.viewer.SemanticsUtils.CameraItem(cameraDto, navigator, onClick);
            paddedScope.t(false);
        }
        return y.a;
    }
}
