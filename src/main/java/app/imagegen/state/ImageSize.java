/*
 * Abstract base for image size choices that report a width and height, with a static default of a
 * BasicAspectRatio over OneToOneRatio and a helper that maps each known subtype to its
 * AspectRatio.
 */
package app.imagegen.state;

import androidx.fragment.app.a0_2;
import app.core.util.StoreStateWrapper;
import app.presets.AspectRatio;
import app.presets.OneToOneRatio;

public abstract class ImageSize {
   public static final BasicAspectRatio defaultSize;

   static {
      defaultSize = new BasicAspectRatio(OneToOneRatio.INSTANCE);
   }

   // Custom resolutions have no fixed ratio and yield null.
   public static AspectRatio toAspectRatio(ImageSize size) {
      AspectRatio aspectRatio;
      // Subtypes are tested in turn: the two aspect-ratio wrappers return their stored ratio,
      // PredefinedAspectRatio reads it from its dimension, and FutureAspectRatio builds one from
      // its two parts through StoreStateWrapper.fromRatio.
      if (size instanceof BasicAspectRatio) {
         aspectRatio = ((BasicAspectRatio) size).aspectRatio;
      } else if (size instanceof CustomAspectRatio) {
         aspectRatio = ((CustomAspectRatio) size).aspectRatio;
      } else if (size instanceof PredefinedAspectRatio) {
         aspectRatio = ((PredefinedAspectRatio) size).dimension.ratio;
      } else if (size instanceof FutureAspectRatio) {
         FutureAspectRatio futureRatio = (FutureAspectRatio) size;
         aspectRatio = StoreStateWrapper.fromRatio(futureRatio.ratioWidth, futureRatio.ratioHeight);
      } else {
         // A null size or any unlisted subtype fails every instanceof test and reaches the throw,
         // so a new ImageSize subclass needs its own branch here.
         if (!(size instanceof CustomResolution)) {
            throw new a0_2();
         }

         aspectRatio = null;
      }

      return aspectRatio;
   }

   public abstract double getHeight();

   public abstract double getWidth();
}
