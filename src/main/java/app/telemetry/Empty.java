/*
 * SendResult subclass with no fields, shared through INSTANCE.
 */
package app.telemetry;

import base.SendResult;

public final class Empty extends SendResult {
    public static final Empty INSTANCE = new Empty();
}
