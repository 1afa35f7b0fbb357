/*
 * Checks whether a MIME type string matches the rawValue of any ImageFormat.
 */
package app.config;

import java.util.ArrayList;
import java.util.Iterator;

import indexed.CollectionUtils;
import indexed.CollectionsUtil;

public final class ImageFormatUtils {
   public static boolean isSupportedMimeType(String mimeType) {
      Iterable entries = ImageFormat.getEntries();
      // Collects each format's rawValue; for example "image/png" matches PNG and gives true, while
      // "image/gif" matches none and gives false.
      ArrayList rawValues = new ArrayList(CollectionUtils.sizeOrDefault(entries, 10));
      Iterator iterator = entries.iterator();

      while(iterator.hasNext()) {
         rawValues.add(((ImageFormat)iterator.next()).getRawValue());
      }

      return CollectionsUtil.contains(rawValues, mimeType);
   }
}
