/*
 * Holds the case-number table for MediaType switches: Image maps to 1 and Video to 2.
 */
package app.fenvelia;

public abstract class MediaTypeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] typeMap = new int[MediaType.values().length];
        $EnumSwitchMapping$0 = typeMap;
        typeMap[MediaType.Image.ordinal()] = 1;
        typeMap[MediaType.Video.ordinal()] = 2;
    }
}
