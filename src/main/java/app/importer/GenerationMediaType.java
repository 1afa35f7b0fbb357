/*
 * Two kinds of generation job, image and video; getEntries returns both, built once at class load.
 */
package app.importer;

import kotlin.enums.EnumEntries;

import app.network3.CompatUtils;

public enum GenerationMediaType {
    IMAGE_GEN,
    VIDEO_GEN;

    private static final /* synthetic */ EnumEntries $ENTRIES = CompatUtils.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
