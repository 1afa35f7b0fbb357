/*
 * Navigation route for the developer settings screen, kept as one shared instance. Every instance
 * compares equal, and the serializer comes from a holder filled by RouteSerializerProvider on
 * first read.
 */
package app.navigation2;

import app.routes.RouteSerializerProvider;

@kotlinx.serialization.Serializable
public final class DeveloperSettings implements NavigationRoute {

   public static final DeveloperSettings INSTANCE = new DeveloperSettings();
   // Serializer created lazily on first request
   public static final Object cachedSerializer = ol.f0_2.y(fx.k_2.PUBLICATION, new RouteSerializerProvider(14));

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof DeveloperSettings)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // A fixed hash keeps hashCode consistent with equals, since all instances are equal.
      return -2009999572;
   }

   public final kotlinx.serialization.KSerializer serializer() {
      return (kotlinx.serialization.KSerializer) ((fx.i_2) cachedSerializer).getValue();
   }

   @Override
   public final String toString() {
      return "DeveloperSettings";
   }
}
