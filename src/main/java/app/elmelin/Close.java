/*
 * Event with no data. Any two Close objects are equal, and every one has the same fixed hash.
 */
package app.elmelin;

public final class Close implements TopUpEvent {
   /**
    * Shared instance. equals still accepts Close objects made separately.
    */
   public static final Close INSTANCE = new Close();

   public final boolean equals(java.lang.Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof Close) ? false : true;
      }
   }

   public final int hashCode() {
      return -1904037054;
   }

   public final java.lang.String toString() {
      return "Close";
   }
}
