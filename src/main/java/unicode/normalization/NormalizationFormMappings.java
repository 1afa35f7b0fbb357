/*
 * Maps each NormalizationForm ordinal to a case number: NFC 1, NFD 2, NFKC 3, NFKD 4. The array
 * has one slot per constant, and any slot left unset stays 0.
 */
package unicode.normalization;

public abstract class NormalizationFormMappings {
    public static final int[] $SwitchMap$unicode$normalization$NormalizationForm;

    static {
        int[] mapping = new int[NormalizationForm.values().length];
        // A try per constant lets a NoSuchFieldError for one missing form skip only that slot.
        try {
            mapping[NormalizationForm.NFC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NormalizationForm.NFD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NormalizationForm.NFKC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NormalizationForm.NFKD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unicode$normalization$NormalizationForm = mapping;
    }
}
