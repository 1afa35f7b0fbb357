/*
 * Stateless singleton route: equals matches by type, hashCode and toString return constants, and
 * serializer() reads the lazily built holder and casts its value to ox.a_2.
 */
package app.navigation4;

@ox.g_2
public final class AuthGraph implements AppRoute {
   public static final AuthGraph INSTANCE = new AuthGraph();
   // Serializer for this route, created lazily on first use.
   public static final Object serializerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new xu.c_2(2));

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         return !(other instanceof AuthGraph) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      // A constant hash keeps hashCode consistent with the type-only equals above.
      return 423232677;
   }

   public final ox.a_2 serializer() {
      return (ox.a_2)((uv.g_2)serializerLazy).getValue();
   }

   @Override
   public final String toString() {
      return "AuthGraph";
   }
}
