/*
 * Holds lookup tables that turn an enum's ordinal into a small case number for switch statements.
 * There is one array per enum, each filled once when the class loads.
 */
package app.fenvelia;

public abstract class EnumSwitchMaps {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        // Sized to the enum's constant count. Each listed constant gets a number from 1 up, and
        // any constant left unassigned keeps Java's default of 0.
        int[] sourceMap = new int[GenerationSource.values().length];
        $EnumSwitchMapping$0 = sourceMap;
        sourceMap[GenerationSource.Uploads.ordinal()] = 1;
        sourceMap[GenerationSource.Generations.ordinal()] = 2;
        // For example, Dialog maps to 1 and Inline to 2, whatever their ordinals are.
        int[] styleMap = new int[PresentationStyle.values().length];
        $EnumSwitchMapping$1 = styleMap;
        styleMap[PresentationStyle.Dialog.ordinal()] = 1;
        styleMap[PresentationStyle.Inline.ordinal()] = 2;
        int[] mediaSourceMap = new int[MediaSource.values().length];
        $EnumSwitchMapping$2 = mediaSourceMap;
        // Only IxdaVik gets a case here, so every other MediaSource maps to 0.
        mediaSourceMap[MediaSource.IxdaVik.ordinal()] = 1;
    }
}
