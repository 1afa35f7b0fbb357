/*
 * Offers a shared lookup object and a helper packing two adjacent characters into one int.
 */
package app.punycode;

import lr.e_2;

public abstract class CharPairs {
    public static final e_2 lookup = new e_2(7);

    /**
     * Reads the two characters at the given index as one value, seven bits each.
     */
    public static final int readCharPair(int i, String string) {
        // Needs i + 1 < length.
        return (((int) string.charAt(i)) << 7) + ((int) string.charAt(i + 1));
    }
}
