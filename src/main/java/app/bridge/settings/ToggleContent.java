/*
 * Repeats a CameraScreenKt.ShowOverlay call with the captured visible flag and change bits each
 * time invoke runs with a composer.
 */
package app.bridge.settings;

import y0.ComposerImpl;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Restart lambda that re-invokes ShowOverlay with the captured flag.
 */
public final class ToggleContent extends Lambda implements Function2 {
    public final boolean visible;
    public final int changed;

    public ToggleContent(int changed, boolean visible) {
        super(2);
        this.visible = visible;
        this.changed = changed;
    }

    @Override // s4.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        ((Number) obj2).intValue();
        // The incoming int is ignored; the bits passed on are the captured ones with bit 0 set, so
        // 4 becomes 5.
        CameraScreenKt.ShowOverlay(this.visible, composer, y0.p_2.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
