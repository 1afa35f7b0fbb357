/*
 * Navigation route for the open-source licenses screen, kept as one shared instance. Equality
 * holds for any instance, and the serializer is built by RouteSerializers the first time
 * the holder is read.
 */
package app.navigation2;


@kotlinx.serialization.Serializable
public final class OpenSourceLicenses implements NavigationRoute {

   public static final OpenSourceLicenses INSTANCE = new OpenSourceLicenses();
   // Serializer created lazily on first request
   public static final Object cachedSerializer = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, () -> RouteSerializers.objectSerializer("OpenSourceLicenses", INSTANCE));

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
      // Reads the holder's value and casts it to a serializer.
      return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) cachedSerializer).getValue();
   }

   @Override
   public final String toString() {
      return "OpenSourceLicenses";
   }
}
