/*
 * Shared marker meaning no strength is applied. Every instance compares equal, and its hash is a
 * fixed constant.
 */
package app.dimensions;


public final class NoStrength implements GuidanceStrength {
   public static final NoStrength INSTANCE = new NoStrength();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof NoStrength)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // The constant agrees with equals, which accepts any NoStrength instance.
      return -179826485;
   }

   @Override
   public final String toString() {
      return "NoStrength";
   }
}
