package app.theme;

import ta.c0_2;

public abstract class PrimaryPalette {

    public static final long fourthTone;

    static {
        // Tones without a field are created and discarded.
        c0_2.c(6018303);
        c0_2.c(224122111);
        c0_2.c(442225919);
        // The field name follows list position. Inserting or removing a line above this one shifts
        // which tone it gets.
        fourthTone = c0_2.c(643552511);
        c0_2.c(861656319);
        c0_2.c(1297863935);
        c0_2.c(1717294335);
        // From here on each value is above Integer.MAX_VALUE (2147483647), so it needs the long
        // overload d instead of the int c.
        c0_2.d(2153501951L);
        c0_2.d(2572932351L);
        c0_2.d(2791036159L);
        c0_2.d(2992362751L);
        c0_2.d(3210466559L);
        c0_2.d(3428570367L);
        c0_2.d(3848000767L);
    }
}
