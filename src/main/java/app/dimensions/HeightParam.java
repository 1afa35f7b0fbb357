/*
 * Defines the height request parameter as one shared instance, bound to
 * "/request/parameters/height" with no extra path, and gives it class-based equality.
 */
package app.dimensions;

public final class HeightParam extends ParamBase {
   public static final HeightParam INSTANCE = new HeightParam("height", "/request/parameters/height", null);

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other instanceof HeightParam) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return 93949449;
   }

   @Override
   public final String toString() {
      return "Height";
   }

   public HeightParam(String name, String path, String extraPath) {
      super(name, path, extraPath);
   }
}
