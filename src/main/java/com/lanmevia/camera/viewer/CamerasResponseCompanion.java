/*
 * Hands out the singleton generated serializer for CamerasResponse.
 */
package com.lanmevia.camera.viewer;

import kotlinx.serialization.KSerializer;

public final class CamerasResponseCompanion {
    public final KSerializer serializer() {
        return CamerasResponse.$serializer.INSTANCE;
    }
}
