/*
 * Gives access to the single shared RecordingsDto serializer instance.
 */
package com.lanmevia.camera.data;

import kotlinx.serialization.KSerializer;

public final class RecordingsDtoCompanion {
    public final KSerializer serializer() {
        return RecordingsDto.$serializer.INSTANCE;
    }
}
