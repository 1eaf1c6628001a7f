/*
 * Renders one camera entry of a list by position. invoke casts its four arguments to a scope, an
 * index, a composer and a flag word. It then picks the camera at that index and passes it, with
 * the strings model and a click handler bound to that camera, to SemanticsUtils.CameraItem. The
 * three constructor values are held unchanged across calls.
 */
package app.camera2;

import com.lanmevia.camera.viewer.CameraDto;

import app.actions.CameraClickHandler;

import app.strings.BridgeModel;

import f4.y;

import java.util.List;

public final class CameraItemContent extends t4.i_2 implements kotlin.jvm.functions.Function4 {
    public final List cameras;
    public final BridgeModel strings;
    public final s4.c_2 onCameraClick;

    public CameraItemContent(List list, BridgeModel bridgeModel, s4.c_2 onClick) {
        super(4);
        cameras = list;
        strings = bridgeModel;
        onCameraClick = onClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        l0.b_2 itemScope = (l0.b_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        y0.o_2 composer = (y0.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirtyFlags;
        if ((changed & 0xe) == 0) {
            dirtyFlags = (composer.g(itemScope) ? 4 : 2) | changed;
        } else {
            dirtyFlags = changed;
        }
        // The masked flags equal 146 (2 + 16 + 128) only when both composer checks returned false
        // and the caller set 128. For example, changed = 128 gives 128 | 2 | 16 = 146. In that
        // case, when composer.G() is also true, only composer.U() runs and no item is built.
        if ((((changed & 0x70) == 0 ? dirtyFlags | (composer.e(index) ? 32 : 16) : dirtyFlags) & 0x2db) == 146 && composer.G()) {
            composer.U();
        } else {
            // An index outside the list makes get throw IndexOutOfBoundsException.
            CameraDto cameraDto = (CameraDto) cameras.get(index);
            composer.Z(-2133342976);
            composer.Z(-1731384943);
            s4.c_2 action = this.onCameraClick;
            // The handler is cached in the composer slot. It is rebuilt only when the check on the
            // callback or on the camera returns true, or when the slot still holds y0.l_2.a.
            boolean handlerStale = composer.g(action) | composer.g(cameraDto);
            Object remembered = composer.P();
            if (handlerStale || remembered == y0.l_2.a) {
                remembered = new CameraClickHandler(action, 16, cameraDto);
                composer.l0(remembered);
            }
            s4.a_2 onClick = (s4.a_2) remembered;
            composer.t(false);
            app.viewer.SemanticsUtils.CameraItem(cameraDto, strings, onClick);
            composer.t(false);
        }
        return y.a;
    }
}
