/*
 * Wraps a list of cameras as one response and serializes it with a generated serializer that
 * reuses CameraDto's serializer for each list entry. $childSerializers holds the single list
 * serializer that childSerializers, deserialize and serialize all share, so all three treat
 * entries the same way. The cameras element is optional in both directions: an empty list is left
 * out on encode, and a missing key decodes to an empty list.
 */
package com.lanmevia.camera.viewer;

import Q4.M_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CamerasResponse {
   public static final CamerasResponseCompanion Companion = new CamerasResponseCompanion();
   /**
    * Built once when the class loads, from CameraDto's serializer instance; index 0 corresponds to
    * the cameras element of the descriptor.
    */
   public static final KSerializer[] $childSerializers = {new ArrayListSerializer(CameraDto.$serializer.INSTANCE)};
   public final List cameras;

   @Override
   public final String toString() {
      return "CamerasResponse(cameras=" + this.cameras + ")";
   }

   @Override
   public final int hashCode() {
      // Equality and hashing delegate to the list. Two responses therefore match when their lists
      // hold equal CameraDto entries in the same order.
      return this.cameras.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof CamerasResponse)) {
            return false;
         } else {
            CamerasResponse response = (CamerasResponse) other;
            return Intrinsics.areEqual(this.cameras, response.cameras);
         }
      } else {
         return true;
      }
   }

   // A missing camera list becomes the empty list.
   public CamerasResponse(int seen0, List cameras) {
      List value;
      // Bit 0 of seen0 is set only when the cameras key was decoded. With seen0 = 0 the field
      // becomes emptyList() whatever the cameras argument holds.
      if ((seen0 & 1) == 0) {
         value = CollectionsKt.emptyList();
      } else {
         value = cameras;
      }

      this.cameras = value;
   }

   @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final CamerasResponse.$serializer INSTANCE;
      private static final PluginGeneratedSerialDescriptor descriptor;

      static {
         CamerasResponse.$serializer serializer = new CamerasResponse.$serializer();
         INSTANCE = serializer;
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.lanmevia.camera.viewer.CamerasResponse", serializer, 1);
         serialDescriptor.addElement("cameras", true);
         descriptor = serialDescriptor;
      }

      private $serializer() {
      }

      @Override
      public KSerializer[] childSerializers() {
         return new KSerializer[]{CamerasResponse.$childSerializers[0]};
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public CamerasResponse deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
         KSerializer[] childSerializers = CamerasResponse.$childSerializers;
         List cameras = null;
         int more = 1;
         int seen = 0;

         // Loops until decodeElementIndex returns -1. Index 0 is the only known element, and any
         // other index raises UnknownFieldException.
         while (more != 0) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  more = 0;
                  break;
               case 0:
                  // The list decoded so far is passed as the element's previous value.
                  cameras = (List) input.decodeSerializableElement(descriptor, 0, childSerializers[0], cameras);
                  seen |= 1;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }

         input.endStructure(descriptor);
         return new CamerasResponse(seen, cameras);
      }

      public void serialize(Encoder encoder, CamerasResponse value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // The list is written only when non-empty or when the format asks for defaults.
         if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(value.cameras, CollectionsKt.emptyList())) {
            // The comparison uses List equality, so any empty list counts as the default, not only
            // the emptyList() instance. For example, a response built with an empty ArrayList
            // encodes with no cameras key.
            output.encodeSerializableElement(descriptor, 0, CamerasResponse.$childSerializers[0], value.cameras);
         }

         output.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridges the untyped interface method by casting to CamerasResponse.
         serialize(encoder, (CamerasResponse) value);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return M_2.b;
      }
   }
}
