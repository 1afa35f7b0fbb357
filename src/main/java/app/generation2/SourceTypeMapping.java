/*
 * Maps each ImageOrigin ordinal to a switch case number: Generated gives 1, Uploaded gives 2, and
 * any other constant stays at 0.
 */
package app.generation2;

import app.media.ImageOrigin;

// Switch indices for ImageOrigin constants
public abstract class SourceTypeMapping {

   public static final int[] $SwitchMap$app$media$ImageOrigin;

   static {
      int[] mapping = new int[ImageOrigin.values().length];
      // A NoSuchFieldError is swallowed, so a constant missing at run time simply leaves its slot
      // at 0.
      try {
         mapping[ImageOrigin.Generated.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ImageOrigin.Uploaded.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$media$ImageOrigin = mapping;
   }
}
