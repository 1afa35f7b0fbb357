/*
 * Navigation route for the developer settings screen, kept as one shared instance. Every instance
 * compares equal, and the serializer comes from a holder filled by RouteSerializers on
 * first read.
 */
package app.navigation2;


@kotlinx.serialization.Serializable
public final class DeveloperSettings implements NavigationRoute {

   public static final DeveloperSettings INSTANCE = new DeveloperSettings();
   // Serializer created lazily on first request
   public static final Object cachedSerializer = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, () -> RouteSerializers.objectSerializer("DeveloperSettings", INSTANCE));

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
      return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) cachedSerializer).getValue();
   }

   @Override
   public final String toString() {
      return "DeveloperSettings";
   }
}
