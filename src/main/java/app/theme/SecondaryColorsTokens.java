/*
 * Holds eight secondary theme colors as Compose Color values packed into longs, each assigned once
 * in the static initializer when the class first loads; the class is abstract, so it is reached
 * only through its static fields.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class SecondaryColorsTokens {
   public static final long secondary;
   public static final long onSecondary;
   public static final long secondaryContainer;
   public static final long onSecondaryContainer;
   public static final long secondaryVariant;
   public static final long onSecondaryVariant;
   public static final long secondaryOutline;
   public static final long secondaryDisabled;

   static {
      ColorKt.Color(16448250);
      // A field's color is fixed solely by the Color call it is assigned from here, so moving an
      // assignment onto another call changes that field's color.
      secondary = ColorKt.Color(234552058);
      onSecondary = ColorKt.Color(452655866);
      ColorKt.Color(452655866);
      secondaryContainer = ColorKt.Color(872086266);
      onSecondaryContainer = ColorKt.Color(1308293882);
      secondaryVariant = ColorKt.Color(1727724282);
      onSecondaryVariant = ColorKt.Color(2163931898L);
      ColorKt.Color(2583362298L);
      ColorKt.Color(2801466106L);
      ColorKt.Color(3002792698L);
      ColorKt.Color(3220896506L);
      secondaryOutline = ColorKt.Color(3439000314L);
      secondaryDisabled = ColorKt.Color(3858430714L);
   }
}
