/*
 * Maps each GenerationKind ordinal to a branch number: Video gives 1 and Image gives 2, the
 * reverse of the MediaType tables, and other constants stay 0.
 */
package app.fenvelia;

import app.generation.GenerationKind;

/** Branch numbers for switching over GenerationKind. */
public abstract class GenerationKindSwitchMap {
  public static final int[] $SwitchMap$app$generation$GenerationKind;

  static {
    int[] is = new int[GenerationKind.values().length];
    // A NoSuchFieldError for one constant is caught on its own, leaving that slot at 0 and the
    // other store intact.
    try {
      is[GenerationKind.Video.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      is[GenerationKind.Image.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$app$generation$GenerationKind = is;
  }
}
