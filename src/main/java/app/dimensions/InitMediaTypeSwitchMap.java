/*
 * Holds case numbers indexed by InitMediaType ordinal: Generated gives 1, Uploaded gives 2, and
 * any other constant stays 0.
 */
package app.dimensions;

import ai.leonardo.graphql.InitMediaType;

// Ordinal lookup table for switching on InitMediaType.
public abstract class InitMediaTypeSwitchMap {
   public static final int[] $SwitchMap$ai$leonardo$graphql$InitMediaType;

   static {
      int[] map = new int[InitMediaType.values().length];
      try {
         map[InitMediaType.Generated.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[InitMediaType.Uploaded.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$ai$leonardo$graphql$InitMediaType = map;
   }
}
