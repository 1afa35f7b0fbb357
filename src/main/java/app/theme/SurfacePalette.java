package app.theme;

import ta.c0_2;

public abstract class SurfacePalette {

    public static final long thirdTone;

    public static final long fourthTone;

    public static final long fifthTone;

    public static final long sixthTone;

    public static final long seventhTone;

    static {
        // Tones without a field are created and discarded.
        c0_2.d(4293980157L);
        c0_2.d(4292993276L);
        // Only the third through seventh values have fields. Reordering these lines changes which
        // tones they get.
        thirdTone = c0_2.d(4291084793L);
        fourthTone = c0_2.d(4289241846L);
        fifthTone = c0_2.d(4287201266L);
        sixthTone = c0_2.d(4285423854L);
        seventhTone = c0_2.d(4283579367L);
        c0_2.d(4282131144L);
        c0_2.d(4280817039L);
        c0_2.d(4279634267L);
        c0_2.d(4279043392L);
    }
}
