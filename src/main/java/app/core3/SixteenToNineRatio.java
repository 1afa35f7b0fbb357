/*
 * Widescreen ratio of width 16.0 to height 9.0, held in the SIXTEEN_TO_NINE instance that the
 * static initializer creates.
 */
package app.core3;

public final class SixteenToNineRatio extends AspectRatio {
    public static final SixteenToNineRatio SIXTEEN_TO_NINE;

    /**
     * Any dimensions are accepted; 32 by 18, for example, gives an object equal to
     * SIXTEEN_TO_NINE, because equals checks only the class.
     */
    public SixteenToNineRatio(double w, double h) {
        super(w, h);
    }

    static {
        SixteenToNineRatio sixteenToNineRatio = new SixteenToNineRatio(16.0, 9.0);
        SIXTEEN_TO_NINE = sixteenToNineRatio;
    }

    public String toString() {
        return "SixteenToNine";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SixteenToNineRatio)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 1077569503;
    }
}
