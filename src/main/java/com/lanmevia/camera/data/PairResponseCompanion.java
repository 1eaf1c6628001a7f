/*
 * Gives access to the single shared PairResponse serializer instance.
 */
package com.lanmevia.camera.data;

import kotlinx.serialization.KSerializer;

public final class PairResponseCompanion {
    public final KSerializer serializer() {
        return PairResponse.$serializer.INSTANCE;
    }
}
