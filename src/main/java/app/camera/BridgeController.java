package app.camera;

/**
 * The clip processor's clock: gives the newest segment's length in milliseconds, which no later
 * segment start can measure.
 */
public interface BridgeController extends kotlin.jvm.functions.Function0<Long> {
}
