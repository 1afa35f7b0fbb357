/*
 * Defines the mode request parameter as one shared instance at "/request/parameters/mode";
 * SettingValueProvider reads its value from the "mode" key and returns an empty string when none
 * is set.
 */
package app.dimensions;

public final class ModeParam extends ValueParameter {
   public static final ModeParam INSTANCE = new ModeParam("mode", "/request/parameters/mode", null);

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other instanceof ModeParam) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return -1961752827;
   }

   @Override
   public final String toString() {
      return "Mode";
   }

   public ModeParam(String name, String path, String extraPath) {
      super(name, path, extraPath);
   }
}
