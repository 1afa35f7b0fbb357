/*
 * Six shared ParcelableTriple values for chip slots, each created once at class load from a
 * DefaultValueFactory with its own number.
 */
package app.ui5;

import app.blueprint3.DefaultValueFactory;
import app.state8.ParcelableTriple;

public abstract class ChipSpecs {
    public static final ParcelableTriple chipIconSpec;
    public static final ParcelableTriple chipLabelSpec;
    public static final ParcelableTriple chipOverlaySpec;
    public static final ParcelableTriple chipSupportingSpec;
    public static final ParcelableTriple chipTrailingSpec;
    public static final ParcelableTriple chipLeadingSpec;

    static {
        // Creation order differs from declaration order: icon 20, label 21, leading 22, trailing
        // 23, overlay 24, supporting 25. ChipEffects uses 26 for its holder, so each number
        // appears once across these two classes.
        DefaultValueFactory defaultValueFactory = new DefaultValueFactory(20);
        chipIconSpec = new ParcelableTriple(defaultValueFactory);
        DefaultValueFactory defaultValueFactory2 = new DefaultValueFactory(21);
        chipLabelSpec = new ParcelableTriple(defaultValueFactory2);
        DefaultValueFactory defaultValueFactory3 = new DefaultValueFactory(22);
        chipLeadingSpec = new ParcelableTriple(defaultValueFactory3);
        DefaultValueFactory defaultValueFactory4 = new DefaultValueFactory(23);
        chipTrailingSpec = new ParcelableTriple(defaultValueFactory4);
        DefaultValueFactory defaultValueFactory5 = new DefaultValueFactory(24);
        chipOverlaySpec = new ParcelableTriple(defaultValueFactory5);
        DefaultValueFactory defaultValueFactory6 = new DefaultValueFactory(25);
        chipSupportingSpec = new ParcelableTriple(defaultValueFactory6);
    }
}
