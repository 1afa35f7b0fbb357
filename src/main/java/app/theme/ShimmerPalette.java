package app.theme;

import ta.c0_2;

public abstract class ShimmerPalette {

    public static final long fourthTone;

    static {
        // Tones without a field are created and discarded.
        c0_2.c(16767053);
        c0_2.c(234870861);
        c0_2.c(452974669);
        // Position sets the name: this is the fourth value in the list, so reordering lines
        // changes which tone it holds.
        fourthTone = c0_2.c(654301261);
        c0_2.c(872405069);
        c0_2.c(1308612685);
        c0_2.c(1728043085);
        // These values exceed Integer.MAX_VALUE, so they go through the long overload d.
        c0_2.d(2164250701L);
        c0_2.d(2583681101L);
        c0_2.d(2801784909L);
        c0_2.d(3003111501L);
        c0_2.d(3221215309L);
        c0_2.d(3439319117L);
        c0_2.d(3858749517L);
    }
}
