/*
 * Two shared Function1 instances told apart by variant. Variant 0 answers a DisposableEffect scope
 * with a new DisposeCallback(0), and any other variant maps a BridgeConfig to its fingerprint.
 */
package app.bridge.settings;

import y0.DisposableEffectScope;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import app.camera.data.BridgeConfig;

public final class EffectFactory extends Lambda implements Function1 {
    public static final EffectFactory DISPOSE_EFFECT = new EffectFactory(1, 0);
    public static final EffectFactory DROPDOWN_ITEM = new EffectFactory(1, 1);
    // Selects which lambda body this instance runs.
    public final int variant;

    public EffectFactory(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override // s4.Function1
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0:
                // The scope is only checked for null and is otherwise unused, so each call returns
                // a fresh DisposeCallback(0).
                Intrinsics.checkNotNullParameter((DisposableEffectScope) arg, "$this$DisposableEffect");
                return new DisposeCallback(0);
            // Any nonzero variant lands here; a null config throws, naming the parameter it.
            default:
                BridgeConfig it = (BridgeConfig) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.fingerprint;
        }
    }
}
