/*
 * Table from MediaType ordinals to case numbers: IMAGE maps to 1 and VIDEO to 2.
 */
package onboarding;

public abstract class MediaTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[MediaType.values().length];
        // The catches keep loading from failing if a constant is missing at run time, leaving its
        // slot at 0.
        try {
            iArr[MediaType.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[MediaType.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
