/*
 * Fieldless route singleton: any SignUpWithSocials equals another, hashCode is a constant,
 * toString returns the name, and serializer() unwraps a lazy value.
 */
package app.navigation4;

@ox.g_2
public final class SignUpWithSocials implements AppRoute {
   public static final SignUpWithSocials INSTANCE = new SignUpWithSocials();
   // Serializer for this route, created lazily on first use.
   public static final Object serializerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new xu.c_2(22));

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         return !(other instanceof SignUpWithSocials) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return 1114895303;
   }

   /**
    * Throws ClassCastException if the lazy initializer produces something that is not an ox.a_2.
    */
   public final ox.a_2 serializer() {
      return (ox.a_2)((uv.g_2)serializerLazy).getValue();
   }

   @Override
   public final String toString() {
      return "SignUpWithSocials";
   }
}
