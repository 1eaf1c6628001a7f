// Stand-in for kotlinx.serialization.json.internal.JsonNamesMapKt under a renamed package (internal there, so not callable).
package jsonnames;

import java.util.Map;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;

import json.JsonCodec;

/**
 * Helpers for the map of alternative JSON names to element indexes.
 */
public final class JsonNamesMap {
    private JsonNamesMap() {
    }

    /** Checks the descriptor before its names are collected; the stand-in has no naming strategy to check. */
    public static void validateDescriptor(JsonCodec json, SerialDescriptor descriptor) {
    }

    /** Maps name to index; a name already mapped for another element throws. */
    public static void putName(Map map, SerialDescriptor descriptor, String name, int index) {
        Object previous = map.get(name);
        if (previous != null && !previous.equals(index)) {
            throw new SerializationException("The suggested name '" + name + "' for property "
                    + descriptor.getElementName(index) + " is already one of the names for property "
                    + descriptor.getElementName((Integer) previous) + " in " + descriptor);
        }
        map.put(name, index);
    }
}
