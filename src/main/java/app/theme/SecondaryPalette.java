/*
 * Creates eleven teal colors through ColorKt.Color when the class loads and keeps five consecutive
 * ones as public static constants.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Secondary palette.
 */
public abstract class SecondaryPalette {
    public static final long teal50;
    public static final long teal100;
    public static final long teal200;
    public static final long teal300;
    public static final long teal400;

    static {
        // Shades without a field are still created, their result is unused.
        ColorKt.Color(4293980157L);
        ColorKt.Color(4292993276L);
        // The kept fields are the third through seventh colors in creation order, so teal50 is not
        // the first color built.
        teal50 = ColorKt.Color(4291084793L);
        teal100 = ColorKt.Color(4289241846L);
        teal200 = ColorKt.Color(4287201266L);
        teal300 = ColorKt.Color(4285423854L);
        teal400 = ColorKt.Color(4283579367L);
        ColorKt.Color(4282131144L);
        ColorKt.Color(4280817039L);
        ColorKt.Color(4279634267L);
        ColorKt.Color(4279043392L);
    }
}
