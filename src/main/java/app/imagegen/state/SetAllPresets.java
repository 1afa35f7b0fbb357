package app.imagegen.state;

import com.launchdarkly.sdk.android.q0_2;

/**
 * Carries no list, unlike SetAllElements and SetAllPresetModels. Equality is by type and the hash
 * is a fixed constant.
 */
public final class SetAllPresets extends q0_2 {
   public static final SetAllPresets INSTANCE = new SetAllPresets();

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other instanceof SetAllPresets) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return -599205770;
   }

   @Override
   public final String toString() {
      return "SetAllPresets";
   }
}
