/*
 * Gives a shared EcEncoder built with 0, whose equality and hash depend only on the class.
 */
package app.fieldconfig;

import app.encoding.EcEncoder;

public final class NoStrength extends EcEncoder {
   public static final NoStrength INSTANCE = new NoStrength();

   /**
    * The constructor is public, so separately built instances also compare equal, which is why
    * hashCode is a constant.
    */
   public final boolean equals(Object obj) {
      if (this != obj) {
         if (!(obj instanceof NoStrength)) {
            return false;
         }
      }
      return true;
   }

   public final int hashCode() {
      return -179826485;
   }

   public final String toString() {
      return "NoStrength";
   }

   public NoStrength() {
      super(0);
   }


}
