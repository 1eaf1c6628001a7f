package app.telemetry;

import java.util.Map;

/**
 * One error or bug event before it is turned into JSON. The int argument of the constructor and
 * of copyWith marks defaulted parameters: 256 leaves tags empty; 512 is the tenth parameter, which
 * nothing reads.
 */
public final class CrashEvent {
    public final String kind;
    public final String level;
    public final boolean handled;
    public final String mechanism;
    public final String name;
    public final String message;
    public final String stack;
    public final String where;
    public final Map tags;

    public CrashEvent(String kind, String level, boolean handled, String mechanism, String name, String message,
                      String stack, String where, Map tags, int defaults) {
        this.kind = kind;
        this.level = level;
        this.handled = handled;
        this.mechanism = mechanism;
        this.name = name;
        this.message = message;
        this.stack = stack;
        this.where = where;
        // Only bit 256 is read here. When it is set, the tags passed in are discarded in favour of
        // an empty map.
        this.tags = (defaults & 256) != 0 ? kotlin.collections.MapsKt.emptyMap() : tags;
    }

    /**
     * Copy with message (bit 32), stack (bit 64) and where (bit 128) replaced unless their bit is
     * set; every other field is kept.
     */
    public static CrashEvent copyWith(CrashEvent evt, String message, String stack, String where, Object tenth,
                                      int defaults) {
        // The copy is built with defaults 0, so it keeps evt.tags exactly as they are. For
        // example, defaults 96 keeps message and stack and replaces only where. The tenth argument
        // is never read.
        return new CrashEvent(evt.kind, evt.level, evt.handled, evt.mechanism, evt.name,
                (defaults & 32) != 0 ? evt.message : message,
                (defaults & 64) != 0 ? evt.stack : stack,
                (defaults & 128) != 0 ? evt.where : where, evt.tags, 0);
    }
}
