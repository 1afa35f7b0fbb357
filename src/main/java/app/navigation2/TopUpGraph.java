/*
 * Navigation route for the top-up graph, kept as one shared instance. Any two instances compare
 * equal, and serializer() reads its value from a lazily filled holder.
 */
package app.navigation2;

@kotlinx.serialization.Serializable
public final class TopUpGraph implements NavigationRoute {

   public static final TopUpGraph INSTANCE = new TopUpGraph();
   // Serializer created lazily on first request
   public static final Object cachedSerializer = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, () -> RouteSerializers.objectSerializer("TopUpGraph", INSTANCE));

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof TopUpGraph)) {
         return false;
      }
      return true;
   }

   /**
    * This constant hash matches equals, which treats every instance of this class as equal.
    */
   @Override
   public final int hashCode() {
      return 1826915359;
   }

   public final kotlinx.serialization.KSerializer serializer() {
      return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) cachedSerializer).getValue();
   }

   @Override
   public final String toString() {
      return "TopUpGraph";
   }
}
