/*
 * Lookup tables that turn enum ordinals into 1-based case numbers: IMAGE_GEN and IMAGE map to 1,
 * VIDEO_GEN and VIDEO to 2, and any other ordinal stays 0. Both tables are filled once by the
 * static initializer.
 */
package app.importer;

public abstract class MediaSwitchMaps {
   public static final int[] $SwitchMap$app$importer$GenerationMediaType;

   public static final int[] $SwitchMap$app$importer$MediaType;

   static {
      int[] generationOrdinals = new int[GenerationMediaType.values().length];
      try {
         // Each store is wrapped so that a constant missing at run time (NoSuchFieldError) leaves
         // its slot at 0 instead of failing class initialization.
         generationOrdinals[GenerationMediaType.IMAGE_GEN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         generationOrdinals[GenerationMediaType.VIDEO_GEN.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$importer$GenerationMediaType = generationOrdinals;
      int[] mediaOrdinals = new int[MediaType.values().length];
      try {
         mediaOrdinals[MediaType.IMAGE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mediaOrdinals[MediaType.VIDEO.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$importer$MediaType = mediaOrdinals;
   }
}
