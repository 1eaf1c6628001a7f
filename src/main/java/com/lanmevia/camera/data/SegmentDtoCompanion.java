/*
 * Gives access to the single shared SegmentDto serializer instance.
 */
package com.lanmevia.camera.data;

import kotlinx.serialization.KSerializer;

public final class SegmentDtoCompanion {
    public final KSerializer serializer() {
        return SegmentDto.$serializer.INSTANCE;
    }
}
