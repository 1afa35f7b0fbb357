package app.config;

import app.collections.TrackedList;

import app.network3.CompatUtils;

public enum ImageFormat {
   /**
    * Each raw value is the MIME type that isSupportedMimeType compares against.
    */
   JPEG("image/jpeg"),
   PNG("image/png"),
   WEBP("image/webp");

   private static final TrackedList $ENTRIES;
   public static final ImageFormatUtils Companion = new ImageFormatUtils();
   private final String rawValue;

   static {
      $ENTRIES = CompatUtils.enumEntries(values());
   }

   private ImageFormat(String rawValue) {
      this.rawValue = rawValue;
   }

   public static TrackedList getEntries() {
      return $ENTRIES;
   }

   public final String getRawValue() {
      return this.rawValue;
   }

   public final boolean getSupportsTransparency() {
      // JPEG is the only format that returns false.
      return this == PNG || this == WEBP;
   }
}
