/*
 * Defines the width request parameter as one shared instance at "/request/parameters/width" with
 * no extra path; like HeightParam, it extends ParamBase.
 */
package app.dimensions;

public final class WidthParam extends ParamBase {
   public static final WidthParam INSTANCE = new WidthParam("width", "/request/parameters/width", null);

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other instanceof WidthParam) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return -675738460;
   }

   @Override
   public final String toString() {
      return "Width";
   }

   public WidthParam(String name, String path, String extraPath) {
      super(name, path, extraPath);
   }
}
