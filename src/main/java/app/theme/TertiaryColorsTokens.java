package app.theme;

/**
 * Only tertiary and tertiaryContainer keep results; the other calls' return values are discarded.
 */
public abstract class TertiaryColorsTokens {
   public static final long tertiary;
   public static final long tertiaryContainer;

   static {
      ta.c0_2.c(7233774);
      ta.c0_2.c(225337582);
      ta.c0_2.c(443441390);
      tertiary = ta.c0_2.c(644767982);
      ta.c0_2.c(862871790);
      tertiaryContainer = ta.c0_2.c(1299079406);
      ta.c0_2.c(1718509806);
      // Arguments above Integer.MAX_VALUE need long literals.
      ta.c0_2.d(2154717422L);
      ta.c0_2.d(2574147822L);
      ta.c0_2.d(2792251630L);
      ta.c0_2.d(2993578222L);
      ta.c0_2.d(3211682030L);
      ta.c0_2.d(3429785838L);
      ta.c0_2.d(3849216238L);
   }
}
