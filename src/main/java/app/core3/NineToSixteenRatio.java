/*
 * Portrait ratio of width 9.0 to height 16.0, published as NINE_TO_SIXTEEN once the static
 * initializer runs.
 */
package app.core3;

public final class NineToSixteenRatio extends AspectRatio {
    public static final NineToSixteenRatio NINE_TO_SIXTEEN;

    public NineToSixteenRatio(double w, double h) {
        super(w, h);
    }

    static {
        NineToSixteenRatio nineToSixteenRatio = new NineToSixteenRatio(9.0, 16.0);
        NINE_TO_SIXTEEN = nineToSixteenRatio;
    }

    public String toString() {
        return "NineToSixteen";
    }

    /**
     * Equality is decided by class alone, so a NineToSixteenRatio built with other values still
     * equals NINE_TO_SIXTEEN.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NineToSixteenRatio)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 1020042085;
    }
}
