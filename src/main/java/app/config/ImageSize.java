package app.config;

import app.collections.TrackedList;

import app.network3.CompatUtils;

public enum ImageSize {
   /**
    * Widths are 128, 256 and 512, each double the one before.
    */
   Tiny(128),
   Small(256),
   Medium(512);

   private static final TrackedList $ENTRIES;
   private final int width;

   static {
      // Created once from values() during class initialisation.
      $ENTRIES = CompatUtils.enumEntries(values());
   }

   private ImageSize(int width) {
      this.width = width;
   }

   public static TrackedList getEntries() {
      return $ENTRIES;
   }

   public final int getWidth() {
      return this.width;
   }
}
