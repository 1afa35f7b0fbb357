/*
 * Maps CarouselStyle ordinals to case numbers: Linear 1, Circular 2, all others 0.
 */
package app.ui.components;

public abstract class CarouselStyleMapping {
    public static final int[] $SwitchMap$components$CarouselStyle;

    static {
        int[] mapping = new int[CarouselStyle.values().length];
        // A constant missing at run time raises NoSuchFieldError; catching it leaves that slot at
        // 0 instead of failing class setup.
        try {
            mapping[CarouselStyle.Linear.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CarouselStyle.Circular.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$components$CarouselStyle = mapping;
    }
}
