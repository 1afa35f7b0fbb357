/*
 * Navigation route for the open-source licenses screen, kept as one shared instance. Equality
 * holds for any instance, and the serializer is built by RouteSerializerProvider the first time
 * the holder is read.
 */
package app.navigation2;

import app.routes.RouteSerializerProvider;

@kotlinx.serialization.Serializable
public final class OpenSourceLicenses implements NavigationRoute {

   public static final OpenSourceLicenses INSTANCE = new OpenSourceLicenses();
   // Serializer created lazily on first request
   public static final Object cachedSerializer = ol.f0_2.y(fx.k_2.PUBLICATION, new RouteSerializerProvider(26));

   /**
    * The class has an implicit public constructor, so other instances can exist. This check makes
    * them all equal to INSTANCE.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof OpenSourceLicenses)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return -780953288;
   }

   public final kotlinx.serialization.KSerializer serializer() {
      // Reads the holder's value through fx.i_2 and casts the result to hz.a_2.
      return (kotlinx.serialization.KSerializer) ((fx.i_2) cachedSerializer).getValue();
   }

   @Override
   public final String toString() {
      return "OpenSourceLicenses";
   }
}
