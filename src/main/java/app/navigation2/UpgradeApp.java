/*
 * Navigation route for the app-upgrade screen, kept as one shared instance. Every instance
 * compares equal, and the serializer comes from a lazily filled holder.
 */
package app.navigation2;

@kotlinx.serialization.Serializable
public final class UpgradeApp implements NavigationRoute {

   public static final UpgradeApp INSTANCE = new UpgradeApp();
   // Serializer created lazily on first request
   public static final Object cachedSerializer = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, () -> RouteSerializers.objectSerializer("UpgradeApp", INSTANCE));

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof UpgradeApp)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return 882253350;
   }

   public final kotlinx.serialization.KSerializer serializer() {
      // The holder is read as a kotlin.Lazy, and its value is cast to a serializer for callers.
      return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) cachedSerializer).getValue();
   }

   @Override
   public final String toString() {
      return "UpgradeApp";
   }
}
