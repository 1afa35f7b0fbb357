package app.theme;

import graphics.ColorFactory;

/**
 * Secondary palette.
 */
public abstract class SecondaryPalette {
    /**
     * All five fields are blank finals assigned in the static block below; every colorOf call
     * there runs once, in order, when the class initializes.
     */
    public static final long teal50;
    public static final long teal100;
    public static final long teal200;
    public static final long teal300;
    public static final long teal400;

    static {
        // Shades without a field are still created, their result is unused.
        ColorFactory.colorOf(4293980157L);
        ColorFactory.colorOf(4292993276L);
        teal50 = ColorFactory.colorOf(4291084793L);
        teal100 = ColorFactory.colorOf(4289241846L);
        teal200 = ColorFactory.colorOf(4287201266L);
        teal300 = ColorFactory.colorOf(4285423854L);
        teal400 = ColorFactory.colorOf(4283579367L);
        ColorFactory.colorOf(4282131144L);
        ColorFactory.colorOf(4280817039L);
        ColorFactory.colorOf(4279634267L);
        ColorFactory.colorOf(4279043392L);
    }
}
