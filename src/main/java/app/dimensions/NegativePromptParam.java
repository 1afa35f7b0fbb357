/*
 * Defines the negative prompt text parameter as one shared instance at
 * "/request/parameters/negative_prompt" with no extra path, comparing equal to any other
 * NegativePromptParam and hashing to one fixed value.
 */
package app.dimensions;

public final class NegativePromptParam extends TextParameter {
   public static final NegativePromptParam INSTANCE = new NegativePromptParam("negative_prompt", "/request/parameters/negative_prompt", null);

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other instanceof NegativePromptParam) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return -1423601445;
   }

   @Override
   public final String toString() {
      return "NegativePrompt";
   }

   public NegativePromptParam(String name, String path, String extraPath) {
      super(name, path, extraPath);
   }
}
