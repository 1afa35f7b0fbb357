/*
 * Square ratio with width and height both 1.0, available as the ONE_TO_ONE instance built when the
 * class loads.
 */
package app.core3;

public final class OneToOneRatio extends AspectRatio {
    public static final OneToOneRatio ONE_TO_ONE;

    public OneToOneRatio(double w, double h) {
        super(w, h);
    }

    static {
        OneToOneRatio oneToOneRatio = new OneToOneRatio(1.0, 1.0);
        ONE_TO_ONE = oneToOneRatio;
    }

    public String toString() {
        return "OneToOne";
    }

    /**
     * Equal to any other OneToOneRatio object, whatever width and height it stores.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OneToOneRatio)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 1055925551;
    }
}
