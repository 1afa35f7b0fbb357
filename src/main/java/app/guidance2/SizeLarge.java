/*
 * Large size preset, held in the shared large instance with label LARGE; it prints as "Large".
 */
package app.guidance2;

public final class SizeLarge extends SizeBase {

    public static final SizeLarge large = new SizeLarge("LARGE");

    public SizeLarge(String label) {
        super(label);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Every SizeLarge equals every other one, ignoring the label, so hashCode returns a
        // constant.
        if (!(other instanceof SizeLarge)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1807973396;
    }

    @Override
    public String toString() {
        return "Large";
    }
}
