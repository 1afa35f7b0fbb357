/*
 * Holds the primary theme colors as Compose Color values packed into longs, all four assigned once
 * in the static initializer when the class first loads.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class PrimaryColorsTokens {
   public static final long primary;
   public static final long onPrimary;
   public static final long primaryContainer;
   public static final long onPrimaryContainer;

   static {
      ColorKt.Color(4013373);
      ColorKt.Color(222117181);
      ColorKt.Color(440220989);
      ColorKt.Color(641547581);
      // A static final field without an initializer must be assigned exactly once in this block,
      // or the class will not compile.
      primary = ColorKt.Color(859651389);
      onPrimary = ColorKt.Color(1295859005);
      primaryContainer = ColorKt.Color(1715289405);
      onPrimaryContainer = ColorKt.Color(2151497021L);
      ColorKt.Color(2570927421L);
      ColorKt.Color(2789031229L);
      ColorKt.Color(2990357821L);
      ColorKt.Color(3208461629L);
      ColorKt.Color(3426565437L);
      ColorKt.Color(3845995837L);
   }
}
