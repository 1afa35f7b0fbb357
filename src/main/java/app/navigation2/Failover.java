/*
 * Navigation route for the failover screen, kept as one shared instance. Every instance compares
 * equal, and the serializer is produced by RouteSerializers when the holder is first read.
 */
package app.navigation2;


@kotlinx.serialization.Serializable
public final class Failover implements NavigationRoute {

   public static final Failover INSTANCE = new Failover();
   // Serializer created lazily on first request
   public static final Object cachedSerializer = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, () -> RouteSerializers.objectSerializer("Failover", INSTANCE));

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
      return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) cachedSerializer).getValue();
   }

   @Override
   public final String toString() {
      return "Failover";
   }
}
