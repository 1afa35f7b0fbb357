/*
 * Holds inverse theme colors as Compose Color values packed into longs, computed once when the
 * class is first initialized. inverseSurface is set by its field initializer, which Java runs
 * before the static block, and the other four fields get their values inside that block.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class InverseColorsTokens {
   public static final long inverseOnSurface;
   public static final long inversePrimary;
   public static final long inverseSurface = ColorKt.Color(657930);
   public static final long inverseSurfaceVariant;
   public static final long inverseOnSurfaceVariant;

   static {
      ColorKt.Color(218761738);
      inverseOnSurface = ColorKt.Color(436865546);
      ColorKt.Color(638192138);
      ColorKt.Color(856295946);
      inversePrimary = ColorKt.Color(1292503562);
      ColorKt.Color(1711933962);
      inverseSurfaceVariant = ColorKt.Color(2148141578L);
      inverseOnSurfaceVariant = ColorKt.Color(2567571978L);
      ColorKt.Color(2785675786L);
      ColorKt.Color(2987002378L);
      ColorKt.Color(3205106186L);
      ColorKt.Color(3423209994L);
      ColorKt.Color(3842640394L);
   }
}
