/*
 * Singleton marker for image content: any ImageContent equals any other, hashCode is a fixed
 * constant so equal instances hash alike, and the text form is Image.
 */
package app.configuration2;

public final class ImageContent extends ModelType {
   public static final ImageContent INSTANCE = new ImageContent();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof ImageContent) ? false : true;
      }
   }

   public int hashCode() {
      return 1082441459;
   }

   public String toString() {
      return "Image";
   }
}
