/*
 * Navigation route for the failover screen, kept as one shared instance. Every instance compares
 * equal, and the serializer is produced by RouteSerializerProvider when the holder is first read.
 */
package app.navigation2;

import app.routes.RouteSerializerProvider;

@kotlinx.serialization.Serializable
public final class Failover implements NavigationRoute {

   public static final Failover INSTANCE = new Failover();
   // Serializer created lazily on first request
   public static final Object cachedSerializer = ol.f0_2.y(fx.k_2.PUBLICATION, new RouteSerializerProvider(16));

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof Failover)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Constant hash, consistent with equals treating every Failover instance as equal.
      return -1435202317;
   }

   public final kotlinx.serialization.KSerializer serializer() {
      return (kotlinx.serialization.KSerializer) ((fx.i_2) cachedSerializer).getValue();
   }

   @Override
   public final String toString() {
      return "Failover";
   }
}
