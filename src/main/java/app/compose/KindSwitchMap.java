/*
 * Builds at class load an int table, indexed by ContentType ordinal, that maps PROMPT, STATIC and
 * SECTION to 1, 2 and 3.
 */
package app.compose;

import content.ContentType;

// Switch table from ContentType ordinals to case indices
public abstract class KindSwitchMap {
   public static final int[] $SwitchMap$content$ContentType;

   static {
      // Any constant not assigned below keeps 0, as does one whose lookup throws NoSuchFieldError.
      int[] mapping = new int[ContentType.values().length];

      try {
         mapping[ContentType.PROMPT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[ContentType.STATIC.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[ContentType.SECTION.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$content$ContentType = mapping;
   }
}
