/*
 * An immutable record of one segment: a file string and three longs, startMs, bytes and durMs,
 * with value equality and a kotlinx.serialization serializer. Every field is required. The
 * descriptor marks all four as non-optional and serialize always writes all four. deserialize
 * records the fields it saw in a four-bit mask, and the mask constructor checks that mask before
 * building the object.
 */
package com.lanmevia.camera.data;

import app.dispatch.Hashing;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import serializers.SerializerHelpers;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

public final class SegmentDto {
    public static final SegmentDtoCompanion Companion = new SegmentDtoCompanion();
    public final long bytes;
    public final long durMs;
    public final String file;
    public final long startMs;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SegmentDto)) {
            return false;
        }
        SegmentDto segmentDto = (SegmentDto) other;
        // All four fields must match: file through areEqual, the longs through ==.
        return Intrinsics.areEqual(this.file, segmentDto.file) && this.startMs == segmentDto.startMs && this.bytes == segmentDto.bytes && this.durMs == segmentDto.durMs;
    }

    @Override
    public final int hashCode() {
        // file.hashCode() is called directly, so a null file makes hashing throw. startMs and
        // bytes are folded in with Hashing.mixHash, passing 31 as the third argument, and
        // Long.hashCode of durMs is added last.
        int withFile = this.file.hashCode() * 31;
        int withStart = Hashing.mixHash(this.startMs, withFile, 31);
        int withBytes = Hashing.mixHash(this.bytes, withStart, 31);
        return Long.hashCode(this.durMs) + withBytes;
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order; the helper receives durMs and the closing
        // parenthesis.
        StringBuilder builder = new StringBuilder("SegmentDto(file=").append(this.file).append(", startMs=").append(this.startMs)
                .append(", bytes=").append(this.bytes).append(", durMs=");
        return Hashing.buildStringWithLong(this.durMs, ")", builder);
    }

    /**
     * Plain constructor with no checks; deserialization goes through the mask constructor below
     * instead.
     */
    public SegmentDto(String file, long startMs, long bytes, long durMs) {
        this.file = file;
        this.startMs = startMs;
        this.bytes = bytes;
        this.durMs = durMs;
    }

    public SegmentDto(int seen1, String file, long startMs, long bytes, long durMs) {
        // 15 covers the four low bits, one per field: 1 file, 2 startMs, 4 bytes, 8 durMs. Input
        // without durMs gives seen1 = 7, and 7 & 15 = 7 is not 15, so throwMissingFieldException
        // is called with the mask, 15 and the descriptor.
        if (15 != (seen1 & 15)) {
            SerializerHelpers.throwMissingFieldException(seen1, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.file = file;
        this.startMs = startMs;
        this.bytes = bytes;
        this.durMs = durMs;
    }

    @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The false flag marks each element as required, in index order file, startMs, bytes,
            // durMs.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.lanmevia.camera.data.SegmentDto", serializer, 4);
            serialDesc.addElement("file", false);
            serialDesc.addElement("startMs", false);
            serialDesc.addElement("bytes", false);
            serialDesc.addElement("durMs", false);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Serializers in the same index order: one string, then three longs.
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, SegmentDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // No default skipping: every field is written on each call, since none is optional.
            output.encodeStringElement(serialDesc, 0, value.file);
            output.encodeLongElement(serialDesc, 1, value.startMs);
            output.encodeLongElement(serialDesc, 2, value.bytes);
            output.encodeLongElement(serialDesc, 3, value.durMs);
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SegmentDto) o);
        }

        @Override
        public SegmentDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            String file = null;
            long startMs = 0;
            long bytes = 0;
            long durMs = 0;
            int seen1 = 0;
            boolean reading = true;
            while (reading) {
                // -1 ends the loop and an index above 3 raises UnknownFieldException; a repeated
                // index overwrites the earlier value.
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    file = input.decodeStringElement(serialDesc, 0);
                    seen1 |= 1;
                } else if (index == 1) {
                    startMs = input.decodeLongElement(serialDesc, 1);
                    seen1 |= 2;
                } else if (index == 2) {
                    bytes = input.decodeLongElement(serialDesc, 2);
                    seen1 |= 4;
                } else if (index == 3) {
                    durMs = input.decodeLongElement(serialDesc, 3);
                    seen1 |= 8;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDesc);
            // Completeness is checked in the constructor, so a missing field surfaces as an
            // exception from this call.
            return new SegmentDto(seen1, file, startMs, bytes, durMs);
        }
    }
}
