/*
 * Builds a lookup table that gives each FabAction a one-based case number, AddImage 1 and Upscale
 * 2, so a switch can branch on the table value.
 */
package app.imagesource;

// Maps FabAction ordinals to switch case indices.
public abstract class FabActionOrdinals {
    public static final int[] $SwitchMap$imagesource$FabAction;

    static {
        // A slot stays 0 if its constant is missing, because the NoSuchFieldError is caught.
        int[] ordinals = new int[FabAction.values().length];
        try {
            ordinals[FabAction.AddImage.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FabAction.Upscale.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$imagesource$FabAction = ordinals;
    }
}
