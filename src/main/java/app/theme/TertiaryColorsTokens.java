/*
 * Holds the two tertiary theme colors as Compose Color values packed into longs, set once in the
 * static initializer when the class is first initialized and read-only afterwards.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class TertiaryColorsTokens {
   public static final long tertiary;
   public static final long tertiaryContainer;

   static {
      ColorKt.Color(7233774);
      ColorKt.Color(225337582);
      ColorKt.Color(443441390);
      tertiary = ColorKt.Color(644767982);
      ColorKt.Color(862871790);
      tertiaryContainer = ColorKt.Color(1299079406);
      ColorKt.Color(1718509806);
      ColorKt.Color(2154717422L);
      ColorKt.Color(2574147822L);
      ColorKt.Color(2792251630L);
      ColorKt.Color(2993578222L);
      ColorKt.Color(3211682030L);
      ColorKt.Color(3429785838L);
      ColorKt.Color(3849216238L);
   }
}
