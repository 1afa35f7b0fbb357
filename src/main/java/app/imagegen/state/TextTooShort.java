/*
 * A GuidanceError carrying the minimum character count; equals, hashCode and toString use only
 * minCharacters, and the superclass always receives 16.
 */
package app.imagegen.state;

import static com.google.crypto.tink.shaded.protobuf.v0_2.i;

public final class TextTooShort extends GuidanceError {
   public final int minCharacters;

   public TextTooShort(int minCharacters) {
      super(16);
      this.minCharacters = minCharacters;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextTooShort)) {
         return false;
      } else {
         TextTooShort error = (TextTooShort) other;
         return this.minCharacters == error.minCharacters;
      }
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode is the identity on int, so minCharacters 3 hashes to 3.
      return Integer.hashCode(this.minCharacters);
   }

   @Override
   public final String toString() {
      return i("TextTooShort(minCharacters=", this.minCharacters, ")");
   }
}
