package app.theme;

/**
 * Only the named fields keep a result; the other calls' return values are discarded.
 */
public abstract class InverseColorsTokens {
   public static final long inverseOnSurface;
   public static final long inversePrimary;
   /**
    * Runs before the static block because static initialisers execute in textual order.
    */
   public static final long inverseSurface = ta.c0_2.c(657930);
   public static final long inverseSurfaceVariant;
   public static final long inverseOnSurfaceVariant;

   static {
      ta.c0_2.c(218761738);
      inverseOnSurface = ta.c0_2.c(436865546);
      ta.c0_2.c(638192138);
      ta.c0_2.c(856295946);
      inversePrimary = ta.c0_2.c(1292503562);
      ta.c0_2.c(1711933962);
      // These arguments exceed Integer.MAX_VALUE (2,147,483,647), so they must be long literals.
      inverseSurfaceVariant = ta.c0_2.d(2148141578L);
      inverseOnSurfaceVariant = ta.c0_2.d(2567571978L);
      ta.c0_2.d(2785675786L);
      ta.c0_2.d(2987002378L);
      ta.c0_2.d(3205106186L);
      ta.c0_2.d(3423209994L);
      ta.c0_2.d(3842640394L);
   }
}
