/*
 * Singleton marker for video content: any VideoContent equals any other, hashCode is a fixed
 * constant so equal instances hash alike, and the text form is Video.
 */
package app.configuration2;

public final class VideoContent extends ModelType {
   public static final VideoContent INSTANCE = new VideoContent();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof VideoContent) ? false : true;
      }
   }

   public int hashCode() {
      return 1094330899;
   }

   public String toString() {
      return "Video";
   }
}
