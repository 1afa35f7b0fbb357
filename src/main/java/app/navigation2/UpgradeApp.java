/*
 * Navigation route for the app-upgrade screen, kept as one shared instance. Every instance
 * compares equal, and the serializer comes from a lazily filled holder.
 */
package app.navigation2;

@kotlinx.serialization.Serializable
public final class UpgradeApp implements NavigationRoute {

   public static final UpgradeApp INSTANCE = new UpgradeApp();
   // Serializer created lazily on first request
   public static final Object cachedSerializer = ol.f0_2.y(fx.k_2.PUBLICATION, new NavigationSerializerProvider(4));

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
      // The holder is read through fx.i_2, and its value is cast to hz.a_2 for callers.
      return (kotlinx.serialization.KSerializer) ((fx.i_2) cachedSerializer).getValue();
   }

   @Override
   public final String toString() {
      return "UpgradeApp";
   }
}
