/*
 * Builds the same table as MediaTypeSwitchMap, Image to 1 and Video to 2 with every other
 * MediaType ordinal left at 0, but in a separate array.
 */
package app.fenvelia;


/** Branch numbers for switching over MediaType. */
public abstract class MediaTypeOrdinalMap {
  public static final int[] $SwitchMap$app$media$MediaType;

  static {
    int[] is = new int[MediaType.values().length];
    try {
      is[MediaType.Image.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      is[MediaType.Video.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$app$media$MediaType = is;
  }
}
