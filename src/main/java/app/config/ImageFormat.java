/*
 * Lists the supported image formats, each carrying its MIME type string as rawValue; getEntries
 * gives them in declaration order, and Companion offers the MIME type check.
 */
package app.config;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;


public enum ImageFormat {
   JPEG("image/jpeg"),
   PNG("image/png"),
   WEBP("image/webp");

   private static final EnumEntries $ENTRIES;
   public static final ImageFormatUtils Companion = new ImageFormatUtils();
   private final String rawValue;

   static {
      $ENTRIES = EnumEntriesKt.enumEntries(values());
   }

   private ImageFormat(String rawValue) {
      this.rawValue = rawValue;
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   public final String getRawValue() {
      return this.rawValue;
   }

   /**
    * Only PNG and WEBP report transparency support; JPEG returns false.
    */
   public final boolean getSupportsTransparency() {
      return this == PNG || this == WEBP;
   }
}
