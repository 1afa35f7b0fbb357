/*
 * Lists named image sizes, each with a fixed width: Tiny 128, Small 256 and Medium 512, each
 * double the one before.
 */
package app.config;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;


public enum ImageSize {
   Tiny(128),
   Small(256),
   Medium(512);

   private static final EnumEntries $ENTRIES;
   private final int width;

   static {
      $ENTRIES = EnumEntriesKt.enumEntries(values());
   }

   private ImageSize(int width) {
      this.width = width;
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   public final int getWidth() {
      return this.width;
   }
}
