/*
 * A field-free GuidanceError case, with one shared instance created by passing 16 to the
 * constructor.
 */
package app.imagegen.state;

public final class TextTooLong extends GuidanceError {
   public static final TextTooLong instance = new TextTooLong(16);

   public TextTooLong(int i) {
      super(i);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Equality is by type only, so every TextTooLong equals instance and returns the same
      // constant hash.
      if (this == other) {
         result = true;
      } else if (other instanceof TextTooLong) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return 708485764;
   }

   @Override
   public final String toString() {
      return "TextTooLong";
   }
}
