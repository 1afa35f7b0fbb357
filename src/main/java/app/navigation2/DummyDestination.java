/*
 * Placeholder navigation destination, kept as one shared instance. Every instance compares equal,
 * and the serializer comes from a lazily filled holder.
 */
package app.navigation2;

import app.routes.RouteSerializerProvider;

@kotlinx.serialization.Serializable
public final class DummyDestination implements NavigationRoute {

   public static final DummyDestination INSTANCE = new DummyDestination();
   // Serializer created lazily on first request
   public static final Object cachedSerializer = ol.f0_2.y(fx.k_2.PUBLICATION, new RouteSerializerProvider(15));

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof DummyDestination)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return -1302285241;
   }

   public final kotlinx.serialization.KSerializer serializer() {
      return (kotlinx.serialization.KSerializer) ((fx.i_2) cachedSerializer).getValue();
   }

   @Override
   public final String toString() {
      // Yields "Dummy" rather than the class name, so logs and debug output show that text.
      return "Dummy";
   }
}
