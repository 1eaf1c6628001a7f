/*
 * Holds two shared single-argument callbacks selected by variant. One marks a semantics
 * configuration by setting a boolean key; the other accepts a Boolean and does nothing with it.
 * Both return Unit.
 */
package app.clip.export;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import semantics.SemanticsConfig;
import semantics.SemanticsKeys;

public final class SemanticsSetter extends Lambda implements Function1 {
    // Sets the boolean semantics key to true.
    public static final SemanticsSetter SET_FLAG = new SemanticsSetter(1, 0);
    // Ignores its boolean argument.
    public static final SemanticsSetter IGNORE = new SemanticsSetter(1, 1);
    public final int variant;

    public SemanticsSetter(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    SemanticsConfig config = (SemanticsConfig) value;
                    SemanticsKeys.flagKey.set(config, Boolean.TRUE);
                    return unit;
                }
            // The cast and unboxing still run, so a non-Boolean argument throws ClassCastException
            // and a null one throws NullPointerException.
            default:
                {
                    ((Boolean) value).booleanValue();
                    return unit;
                }
        }
    }
}
