/*
 * An immutable value holding three nullable strings, token, deviceId and fingerprint, with value
 * equality and a kotlinx.serialization serializer. The nested $serializer describes all three as
 * optional nullable strings. It writes only non-null fields unless the format asks for defaults,
 * and on reading records which fields appeared in a bit mask. The mask constructor turns that mask
 * into the object, leaving every absent field null, and PairResponseCompanion hands out the
 * serializer.
 */
package com.lanmevia.camera.data;

import app.dispatch.Hashing;

import kotlinx.serialization.internal.GeneratedSerializer;
import serializers.SerializerHelpers;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;


import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

public final class PairResponse {
    public static final PairResponseCompanion Companion = new PairResponseCompanion();
    public final String deviceId;
    public final String fingerprint;
    public final String token;

    /**
     * seen1 bits: 1 token, 2 deviceId, 4 fingerprint; a clear bit sets the field to null whatever
     * argument is passed. For example seen1 = 5 keeps token and fingerprint and sets deviceId to
     * null.
     */
    public PairResponse(int seen1, String token, String deviceId, String fingerprint) {
        if ((seen1 & 1) == 0) {
            this.token = null;
        } else {
            this.token = token;
        }
        if ((seen1 & 2) == 0) {
            this.deviceId = null;
        } else {
            this.deviceId = deviceId;
        }
        if ((seen1 & 4) == 0) {
            this.fingerprint = null;
        } else {
            this.fingerprint = fingerprint;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PairResponse)) {
            return false;
        }
        PairResponse response = (PairResponse) o;
        // Fields are compared null-safely, so two responses with the same values, nulls included,
        // are equal.
        if (!Intrinsics.areEqual(token, response.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(deviceId, response.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(fingerprint, response.fingerprint)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String token = this.token;
        // A 31-multiplier combination with null counted as 0: (h(token) * 31 + h(deviceId)) * 31 +
        // h(fingerprint). With all three fields null the hash is 0.
        int hash = (token == null ? 0 : token.hashCode()) * 31;
        String deviceId = this.deviceId;
        hash = (hash + (deviceId == null ? 0 : deviceId.hashCode())) * 31;
        String fingerprint = this.fingerprint;
        return hash + (fingerprint != null ? fingerprint.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The builder holds the text up to fingerprint=; the helper receives the fingerprint and
        // the closing parenthesis.
        return Hashing.buildString(new StringBuilder("PairResponse(token=").append(token).append(", deviceId=").append(deviceId)
                .append(", fingerprint="), fingerprint, ")");
    }

    /**
     * A singleton; INSTANCE and descriptor are built once in the static block.
     */
    @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Elements in index order 0 token, 1 deviceId, 2 fingerprint; the true flag marks each
            // as optional, so input may omit any of them.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.lanmevia.camera.data.PairResponse", serializer, 3);
            serialDesc.addElement("token", true);
            serialDesc.addElement("deviceId", true);
            serialDesc.addElement("fingerprint", true);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // One nullable string serializer per element, in the descriptor's index order.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, PairResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // A null field is skipped unless the encoder asks for defaults, so by default only
            // non-null fields appear in the output.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || value.token != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), value.token);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || value.deviceId != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), value.deviceId);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || value.fingerprint != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), value.fingerprint);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (PairResponse) o);
        }

        @Override
        public PairResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            String token = null;
            boolean reading = true;
            String deviceId = null;
            int seen = 0;
            String fingerprint = null;
            while (reading) {
                // Loops until decodeElementIndex returns -1, which ends the structure; any index
                // other than 0, 1 or 2 raises UnknownFieldException.
                int index = input.decodeElementIndex(serialDesc);
                if (index != -1) {
                    if (index == 0) {
                        // The current value is passed in as the previous one; if the same field
                        // comes twice, the later read replaces the value and the bit stays set.
                        token = (String) input.decodeNullableSerializableElement(serialDesc, 0, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), token);
                        seen |= 1;
                    } else if (index == 1) {
                        deviceId = (String) input.decodeNullableSerializableElement(serialDesc, 1, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), deviceId);
                        seen |= 2;
                    } else if (index == 2) {
                        fingerprint = (String) input.decodeNullableSerializableElement(serialDesc, 2, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), fingerprint);
                        seen |= 4;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = false;
                }
            }
            input.endStructure(serialDesc);
            // Fields never read keep their bit clear, so the constructor sets them to null.
            return new PairResponse(seen, token, deviceId, fingerprint);
        }
    }
}
