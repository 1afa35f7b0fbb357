/*
 * Singleton StrengthEvent held in INSTANCE; any CloseEvent equals any other, all share one fixed
 * hash, and each prints as "Close".
 */
package app.quasalor;

public final class CloseEvent implements StrengthEvent {
   public static final CloseEvent INSTANCE = new CloseEvent();

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof CloseEvent;
   }

   @Override
   public int hashCode() {
      return -154195343;
   }

   @Override
   public String toString() {
      return "Close";
   }
}
