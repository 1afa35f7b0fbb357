/*
 * Maps each MediaType ordinal to a branch number: Image gives 1, Video gives 2, and any other
 * constant stays 0.
 */
package app.fenvelia;


/** Branch numbers for switching over MediaType. */
public abstract class MediaTypeSwitchMap {
  public static final int[] $SwitchMap$app$media$MediaType;

  static {
    int[] is = new int[MediaType.values().length];
    // Each store has its own try, so a constant missing at run time leaves only its own slot at 0.
    try {
      is[MediaType.Image.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      is[MediaType.Video.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$app$media$MediaType = is;
  }
}
