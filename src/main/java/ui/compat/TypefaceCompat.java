package ui.compat;

import android.graphics.Typeface;

/**
 * Helper for creating a {@link Typeface} with an explicit weight and italic style.
 */
public abstract class TypefaceCompat {

    /**
     * Typeface.create with a weight needs API level 28 or later. The weight must be 1 to 1000.
     */
    public static Typeface createTypeface(Typeface family, int weight, boolean italic) {
        return Typeface.create(family, weight, italic);
    }
}
