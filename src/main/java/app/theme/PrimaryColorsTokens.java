package app.theme;

/**
 * Only the four named fields keep a result; the other calls' return values are discarded.
 */
public abstract class PrimaryColorsTokens {
   public static final long primary;
   public static final long onPrimary;
   public static final long primaryContainer;
   public static final long onPrimaryContainer;

   static {
      ta.c0_2.c(4013373);
      ta.c0_2.c(222117181);
      ta.c0_2.c(440220989);
      ta.c0_2.c(641547581);
      primary = ta.c0_2.c(859651389);
      onPrimary = ta.c0_2.c(1295859005);
      primaryContainer = ta.c0_2.c(1715289405);
      // This argument and those after it exceed Integer.MAX_VALUE, so they are written as long
      // literals.
      onPrimaryContainer = ta.c0_2.d(2151497021L);
      ta.c0_2.d(2570927421L);
      ta.c0_2.d(2789031229L);
      ta.c0_2.d(2990357821L);
      ta.c0_2.d(3208461629L);
      ta.c0_2.d(3426565437L);
      ta.c0_2.d(3845995837L);
   }
}
