/*
 * A value pairing a list of SegmentDto entries with a recording flag, plus its
 * kotlinx.serialization serializer. Both fields are optional in serialized form: the mask
 * constructor fills a missing list with EmptyList and a missing flag with false. serialize leaves
 * out an empty list and a false flag unless the encoder asks for defaults. The list serializer is
 * built once in segmentsSerializers and shared by childSerializers, serialize and deserialize.
 */
package com.lanmevia.camera.data;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import serializers.SerializerHelpers;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.collections.EmptyList;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

public final class RecordingsDto {
    public static final RecordingsDtoCompanion Companion = new RecordingsDtoCompanion();
    /**
     * Index 0 is the list-of-SegmentDto serializer; index 1 is null, since the flag is handled
     * with the boolean element calls.
     */
    public static final KSerializer[] segmentsSerializers;
    public final boolean recording;
    public final List segments;

    static {
        segmentsSerializers = new KSerializer[]{new ArrayListSerializer(SegmentDto.$serializer.INSTANCE), null};
    }

    public RecordingsDto(List segments, boolean recording) {
        this.segments = segments;
        this.recording = recording;
    }

    /**
     * seen1 bit 1 marks segments and bit 2 marks recording. For example seen1 = 2 gives an empty
     * list with the decoded flag, and seen1 = 0 gives an empty list and false.
     */
    public RecordingsDto(int seen1, List segments, boolean recording) {
        if ((seen1 & 1) == 0) {
            this.segments = EmptyList.INSTANCE;
        } else {
            this.segments = segments;
        }
        if ((seen1 & 2) == 0) {
            this.recording = false;
        } else {
            this.recording = recording;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecordingsDto)) {
            return false;
        }
        RecordingsDto dto = (RecordingsDto) o;
        if (!Intrinsics.areEqual(segments, dto.segments)) {
            return false;
        }
        return recording == dto.recording;
    }

    @Override
    public final int hashCode() {
        // segments.hashCode() * 31 + Boolean.hashCode(recording); an empty list (hash 1) with
        // recording false gives 31 + 1237 = 1268.
        int hash = segments.hashCode() * 31;
        return Boolean.hashCode(recording) + hash;
    }

    @Override
    public final String toString() {
        return "RecordingsDto(segments=" + segments + ", recording=" + recording + ")";
    }

    @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Two optional elements: index 0 segments, index 1 recording.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.lanmevia.camera.data.RecordingsDto", serializer, 2);
            serialDesc.addElement("segments", true);
            serialDesc.addElement("recording", true);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Reuses the cached list serializer, so the declared children match what serialize
            // writes.
            return new KSerializer[]{RecordingsDto.segmentsSerializers[0], BooleanSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, RecordingsDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            boolean encodeSegments = output.shouldEncodeElementDefault(serialDesc, 0);
            List segments = value.segments;
            // areEqual calls the list's own equals, so any empty list, not only EmptyList itself,
            // counts as the default and is skipped.
            if (encodeSegments || !Intrinsics.areEqual(segments, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDesc, 0, RecordingsDto.segmentsSerializers[0], segments);
            }
            boolean encodeRecording = output.shouldEncodeElementDefault(serialDesc, 1);
            boolean recording = value.recording;
            // false is the default, so the flag is written only when true or when defaults are
            // requested.
            if (encodeRecording || recording) {
                output.encodeBooleanElement(serialDesc, 1, recording);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (RecordingsDto) o);
        }

        @Override
        public RecordingsDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            KSerializer[] serializers = RecordingsDto.segmentsSerializers;
            boolean reading = true;
            // Starts as null; if index 0 never appears its bit stays clear and the constructor
            // substitutes EmptyList.
            List segments = null;
            boolean recording = false;
            int seen1 = 0;
            while (reading) {
                // -1 ends the loop; any index other than 0 or 1 raises UnknownFieldException.
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    segments = (List) input.decodeSerializableElement(serialDesc, 0, serializers[0], segments);
                    seen1 |= 1;
                } else if (index == 1) {
                    recording = input.decodeBooleanElement(serialDesc, 1);
                    seen1 |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDesc);
            return new RecordingsDto(seen1, segments, recording);
        }
    }
}
