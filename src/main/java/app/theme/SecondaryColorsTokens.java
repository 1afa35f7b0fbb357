package app.theme;

/**
 * Only the eight named fields keep a result; the remaining calls' return values are discarded.
 */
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
      ta.c0_2.c(16448250);
      secondary = ta.c0_2.c(234552058);
      onSecondary = ta.c0_2.c(452655866);
      ta.c0_2.c(452655866);
      secondaryContainer = ta.c0_2.c(872086266);
      onSecondaryContainer = ta.c0_2.c(1308293882);
      secondaryVariant = ta.c0_2.c(1727724282);
      // From here the arguments exceed Integer.MAX_VALUE (2,147,483,647), so they are long
      // literals.
      onSecondaryVariant = ta.c0_2.d(2163931898L);
      ta.c0_2.d(2583362298L);
      ta.c0_2.d(2801466106L);
      ta.c0_2.d(3002792698L);
      ta.c0_2.d(3220896506L);
      secondaryOutline = ta.c0_2.d(3439000314L);
      secondaryDisabled = ta.c0_2.d(3858430714L);
   }
}
