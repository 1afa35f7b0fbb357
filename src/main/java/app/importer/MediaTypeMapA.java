/*
 * Maps MediaType ordinals to case numbers, IMAGE to 1 and VIDEO to 2, filled once at class load; a
 * constant missing at run time leaves its slot at 0.
 */
package app.importer;

public abstract class MediaTypeMapA {
   public static final int[] $SwitchMap$app$importer$MediaType;

   static {
      int[] ordinals = new int[MediaType.values().length];
      try {
         ordinals[MediaType.IMAGE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[MediaType.VIDEO.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$importer$MediaType = ordinals;
   }
}
