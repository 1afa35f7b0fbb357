/*
 * Holds the case-number table for GenerationSource switches: Uploads maps to 1 and Generations to
 * 2. The array is published only after both entries are set.
 */
package app.fenvelia;

public abstract class GenerationSourceMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] sourceMap = new int[GenerationSource.values().length];
        sourceMap[GenerationSource.Uploads.ordinal()] = 1;
        sourceMap[GenerationSource.Generations.ordinal()] = 2;
        $EnumSwitchMapping$0 = sourceMap;
    }
}
