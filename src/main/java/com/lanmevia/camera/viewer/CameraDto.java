/*
 * Holds one camera's record (id, display name, online flag, last-seen time in milliseconds and an
 * optional video string) and converts it to and from kotlinx.serialization formats through a
 * nested generated serializer. The descriptor fixes five elements at indexes 0 to 4. That same
 * order links the child serializers, the decode switch, the encode calls and the bit mask the
 * decoder passes to the mask-taking constructor, where element i sets bit 1<<i. Only cameraId is
 * mandatory; the others are left out on encode while they hold their defaults and restored to
 * those defaults on decode.
 */
package com.lanmevia.camera.viewer;

import app.dispatch.Hashing;

import Q4.M_2;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import hashing.HashMixer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CameraDto {
   public static final CameraDtoCompanion Companion = new CameraDtoCompanion();
   public final String cameraId;
   public final String name;
   public final boolean online;
   public final long lastSeenMs;
   public final String video;

   @Override
   public final String toString() {
      return "CameraDto(cameraId=" + this.cameraId + ", name=" + this.name + ", online=" + this.online + ", lastSeenMs=" + this.lastSeenMs + ", video=" + this.video + ")";
   }

   @Override
   public final int hashCode() {
      // Folds the first four fields in declaration order through the mixing helpers with the
      // factor 31, then adds video's hash, or 0 when it is null. It covers the same five fields
      // that equals compares, so equal objects hash alike.
      int hash = HashMixer.mixBoolean(HashMixer.mixString(this.cameraId.hashCode() * 31, 31, this.name), 31, this.online);
      int result = Hashing.mixLong(this.lastSeenMs, hash, 31);
      String video = this.video;
      return result + (video == null ? 0 : video.hashCode());
   }

   @Override
   public final boolean equals(Object other) {
      // Identity returns true at once; otherwise fields are compared in declaration order and the
      // first mismatch returns false. Strings and the nullable video go through
      // Intrinsics.areEqual, which treats two nulls as equal.
      if (this != other) {
         if (!(other instanceof CameraDto)) {
            return false;
         } else {
            CameraDto dto = (CameraDto) other;
            if (!Intrinsics.areEqual(this.cameraId, dto.cameraId)) {
               return false;
            } else if (!Intrinsics.areEqual(this.name, dto.name)) {
               return false;
            } else if (this.online != dto.online) {
               return false;
            } else if (this.lastSeenMs != dto.lastSeenMs) {
               return false;
            } else {
               return Intrinsics.areEqual(this.video, dto.video);
            }
         }
      } else {
         return true;
      }
   }

   // cameraId is required; every other field falls back to its default when absent.
   public CameraDto(int seen0, String cameraId, String name, boolean online, long lastSeenMs, String video) {
      // Bit 0 of seen0 marks cameraId as present. When it is clear the constructor never returns,
      // because throw null raises a NullPointerException even if the call before it returns.
      // Example: seen0 = 9 (bits 0 and 3) keeps cameraId and lastSeenMs from the arguments and
      // sets name to "", online to false and video to null.
      if (1 != (seen0 & 1)) {
         M_2.e(seen0, 1, CameraDto.$serializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.cameraId = cameraId;
         if ((seen0 & 2) == 0) {
            this.name = "";
         } else {
            this.name = name;
         }

         if ((seen0 & 4) == 0) {
            this.online = false;
         } else {
            this.online = online;
         }

         if ((seen0 & 8) == 0) {
            this.lastSeenMs = 0L;
         } else {
            this.lastSeenMs = lastSeenMs;
         }

         if ((seen0 & 16) == 0) {
            this.video = null;
         } else {
            this.video = video;
         }

      }
   }

   @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final CameraDto.$serializer INSTANCE;
      private static final PluginGeneratedSerialDescriptor descriptor;

      static {
         CameraDto.$serializer serializer = new CameraDto.$serializer();
         INSTANCE = serializer;
         // Element names are the keys in the encoded form. The boolean marks an element optional,
         // so every key except cameraId may be missing from the input.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.lanmevia.camera.viewer.CameraDto", serializer, 5);
         serialDescriptor.addElement("cameraId", false);
         serialDescriptor.addElement("name", true);
         serialDescriptor.addElement("online", true);
         serialDescriptor.addElement("lastSeenMs", true);
         serialDescriptor.addElement("video", true);
         descriptor = serialDescriptor;
      }

      private $serializer() {
      }

      @Override
      public KSerializer[] childSerializers() {
         // The order must match the descriptor's indexes. Video's serializer is wrapped as
         // nullable so that an explicit null is accepted on decode and written on encode.
         KSerializer videoSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
         return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, LongSerializer.INSTANCE, videoSerializer};
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public CameraDto deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
         String video = null;
         boolean online = false;
         long lastSeenMs = 0L;
         String cameraId = null;
         String name = null;
         int seen = 0;
         int more = 1;

         // Reads elements until decodeElementIndex returns -1 and records each index it sees as a
         // bit in seen. A repeated key overwrites the earlier value, and any index outside 0 to 4
         // raises UnknownFieldException.
         while (more != 0) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  more = 0;
                  break;
               case 0:
                  cameraId = input.decodeStringElement(descriptor, 0);
                  seen |= 1;
                  break;
               case 1:
                  name = input.decodeStringElement(descriptor, 1);
                  seen |= 2;
                  break;
               case 2:
                  online = input.decodeBooleanElement(descriptor, 2);
                  seen |= 4;
                  break;
               case 3:
                  lastSeenMs = input.decodeLongElement(descriptor, 3);
                  seen |= 8;
                  break;
               case 4:
                  // The video read so far is passed as the element's previous value.
                  video = (String) input.decodeNullableSerializableElement(descriptor, 4, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), video);
                  seen |= 16;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }

         input.endStructure(descriptor);
         // The required-field check happens inside the constructor, so input without cameraId
         // fails there after the whole structure has been read.
         return new CameraDto(seen, cameraId, name, online, lastSeenMs, video);
      }

      public void serialize(Encoder encoder, CameraDto value) {
         SerialDescriptor descriptor = this.getDescriptor();
         kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
         // cameraId is written unconditionally because it has no default to fall back on.
         output.encodeStringElement(descriptor, 0, value.cameraId);
         // Optional fields are written only when they differ from their defaults or the format asks for defaults.
         if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(value.name, "")) {
            output.encodeStringElement(descriptor, 1, value.name);
         }

         if (output.shouldEncodeElementDefault(descriptor, 2) || value.online) {
            output.encodeBooleanElement(descriptor, 2, value.online);
         }

         if (output.shouldEncodeElementDefault(descriptor, 3) || value.lastSeenMs != 0L) {
            output.encodeLongElement(descriptor, 3, value.lastSeenMs);
         }

         if (output.shouldEncodeElementDefault(descriptor, 4) || value.video != null) {
            output.encodeNullableSerializableElement(descriptor, 4, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), value.video);
         }

         output.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridges the untyped interface method; a value that is not a CameraDto fails the cast
         // with ClassCastException.
         serialize(encoder, (CameraDto) value);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return M_2.b;
      }
   }
}
