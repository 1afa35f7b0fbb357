package unicode.normalization;

import nx.EnumEntries;

public enum NormalizationForm {
    NFC, NFD, NFKC, NFKD;

    /**
     * Built once from values(), so entries follow declaration order.
     */
    private static final EnumEntries ENTRIES = uh.i_2.o(values());

    public static EnumEntries getEntries() { return ENTRIES; }
}
