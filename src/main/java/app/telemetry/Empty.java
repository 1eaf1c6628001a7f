package app.telemetry;

import base.Preconditions;

/**
 * Stateless singleton. Use INSTANCE rather than creating new instances.
 */
public final class Empty extends Preconditions {
    public static final Empty INSTANCE = new Empty();
}
