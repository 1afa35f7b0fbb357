/*
 * Immutable event carrying a width and a height, compared by value, so two events with the same
 * size are equal and hash alike.
 */
package app.quasalor;

public final class ImageLoaded implements StrengthEvent {
   public final int width;
   public final int height;

   public ImageLoaded(int width, int height) {
      this.width = width;
      this.height = height;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ImageLoaded)) {
         return false;
      } else {
         ImageLoaded that = (ImageLoaded)other;
         if (this.width != that.width) {
            return false;
         } else {
            return this.height == that.height;
         }
      }
   }

   @Override
   public int hashCode() {
      // Integer.hashCode returns the int itself, so width 2 and height 3 give 2*31+3 = 65;
      // overflow wraps silently.
      return Integer.hashCode(this.width) * 31 + Integer.hashCode(this.height);
   }

   @Override
   public String toString() {
      // Produces for example "OnImageLoaded(width=2, height=3)".
      StringBuilder builder = new StringBuilder("OnImageLoaded(width=");
      builder.append(this.width);
      builder.append(", height=");
      builder.append(this.height);
      builder.append(')');
      return builder.toString();
   }
}
