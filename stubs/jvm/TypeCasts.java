// Stand-in for kotlin.jvm.internal.TypeIntrinsics under a renamed name; hands on to the served class.
package jvm;

import java.util.Map;

import kotlin.jvm.internal.TypeIntrinsics;

public final class TypeCasts {
    private TypeCasts() {
    }

    /** asMutableMap(obj): the map, or ClassCastException when it is a read-only Kotlin map. */
    public static Map asMutableMap(Object obj) {
        return TypeIntrinsics.asMutableMap(obj);
    }
}
