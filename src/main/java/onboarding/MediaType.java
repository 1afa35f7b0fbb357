/*
 * Enum of the two media kinds, image and video, with entries cached when the class loads.
 */
package onboarding;

import app.network3.CompatUtils;
import kotlin.enums.EnumEntries;

public enum MediaType {
    IMAGE,
    VIDEO;

    /**
     * Built once from values(), so the entries follow declaration order: IMAGE, then VIDEO.
     */
    private static final EnumEntries $ENTRIES = CompatUtils.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
