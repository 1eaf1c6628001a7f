/*
 * Hands out the singleton generated serializer for CameraDto.
 */
package com.lanmevia.camera.viewer;

import kotlinx.serialization.KSerializer;

public final class CameraDtoCompanion {
    public final KSerializer serializer() {
        return CameraDto.$serializer.INSTANCE;
    }
}
