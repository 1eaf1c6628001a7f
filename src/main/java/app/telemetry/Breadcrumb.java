/*
 * Immutable value record for one breadcrumb: a timestamp, a type, a message and an optional data
 * map. It has value equality over all four fields and a compact debug string.
 */
package app.telemetry;

import java.util.LinkedHashMap;
import java.util.Map;

import app.support.HashCodes;
import kotlin.jvm.internal.Intrinsics;

public final class Breadcrumb {
    public final long timestamp;
    public final String type;
    public final String message;
    public final Map data;

    public Breadcrumb(long timestamp, String type, String message, LinkedHashMap data) {
        this.timestamp = timestamp;
        this.type = type;
        this.message = message;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Breadcrumb)) {
            return false;
        }
        Breadcrumb breadcrumb = (Breadcrumb) obj;
        // Fields are compared cheapest first, so the map comparison only runs once timestamp, type
        // and message already match.
        if (this.timestamp != breadcrumb.timestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, breadcrumb.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, breadcrumb.message)) {
            return false;
        }
        Map map = this.data;
        Map map2 = breadcrumb.data;
        if (Intrinsics.areEqual(map, map2)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the timestamp's hash times 31 and folds in type and message through
        // HashCodes.combine with 31 as the multiplier argument. The data map's hash is added last,
        // and a null map adds 0.
        int hash = HashCodes.combine(HashCodes.combine(Long.hashCode(this.timestamp) * 31, 31, this.type), 31, this.message);
        Map map = this.data;
        return hash + (map == null ? 0 : map.hashCode());
    }

    @Override
    public final String toString() {
        // Produces text such as Crumb(t=5, type=nav, msg=open, data=null), and the map prints
        // through its own toString.
        return "Crumb(t=" + this.timestamp + ", type=" + this.type + ", msg=" + this.message + ", data=" + this.data + ")";
    }
}
