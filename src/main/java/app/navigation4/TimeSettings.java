/*
 * Fieldless route singleton; equals tests only the type, hashCode and toString return constants,
 * and serializer() casts the lazy value to ox.a_2.
 */
package app.navigation4;

@ox.g_2
public final class TimeSettings implements AppRoute {
   public static final TimeSettings INSTANCE = new TimeSettings();
   // Serializer for this route, created lazily on first use.
   public static final Object serializerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new xu.c_2(25));

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         return !(other instanceof TimeSettings) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      // A constant hash satisfies the equals contract, since all TimeSettings instances are equal.
      return 583902609;
   }

   public final ox.a_2 serializer() {
      return (ox.a_2)((uv.g_2)serializerLazy).getValue();
   }

   @Override
   public final String toString() {
      return "TimeSettings";
   }
}
