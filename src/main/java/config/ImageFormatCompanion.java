/*
 * Tells whether a MIME string matches a supported ImageFormat by mapping every entry to its raw
 * value and testing whether the string is in that list.
 */
package config;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class ImageFormatCompanion {

    public static boolean isSupportedMimeType(String str) {
        Iterable<ImageFormat> entries = ImageFormat.getEntries();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
        Iterator<ImageFormat> it2 = entries.iterator();
        while (it2.hasNext()) {
            arrayList.add(it2.next().getRawValue());
        }
        // The list is rebuilt on every call, so each check walks all three formats.
        return CollectionsKt.contains(arrayList, str);
    }
}
