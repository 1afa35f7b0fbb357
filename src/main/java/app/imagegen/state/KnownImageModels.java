/*
 * Holds a fixed set of seven image-model identifier strings, built once when the class is
 * initialized.
 */
package app.imagegen.state;

import app.collections.SetsKt;
import java.util.Set;

public abstract class KnownImageModels {
   public static final Set supportedModels;

   static {
      supportedModels = SetsKt.setOf(new String[]{"gemini-2.5-flash-image", "gemini-image-2", "flux-pro-2.0", "nano-banana-2", "seedream-4.0", "seedream-4.5", "gpt-image-1.5"});
   }
}
