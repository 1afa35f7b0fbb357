package app.theme;

import ta.c0_2;

public abstract class HighlightPalette {

    public static final long fifthTone;

    public static final long sixthTone;

    public static final long eighthTone;

    public static final long eleventhTone;

    static {
        // Tones without a field are created and discarded.
        c0_2.d(4294897905L);
        c0_2.d(4294827742L);
        c0_2.d(4294688961L);
        c0_2.d(4294614429L);
        // The kept tones are the fifth, sixth, eighth and eleventh. The numbering counts the
        // discarded calls too.
        fifthTone = c0_2.d(4294539643L);
        sixthTone = c0_2.d(4294462029L);
        c0_2.d(4292222243L);
        eighthTone = c0_2.d(4288680727L);
        c0_2.d(4285663757L);
        c0_2.d(4282581765L);
        eleventhTone = c0_2.d(4281336322L);
    }
}
