/*
 * A value class around an int code, with three named constants for codes 1, 2 and 3. toString maps
 * those codes to names and falls back to Object.toString for any other value. equals is not
 * overridden, so two instances compare equal only when they are the same object.
 */
package ui.zoom;

public final class OverzoomEffect {
    public static final OverzoomEffect RUBBER_BANDING = new OverzoomEffect(1);
    public static final OverzoomEffect NO_LIMITS = new OverzoomEffect(2);
    public static final OverzoomEffect DISABLED = new OverzoomEffect(3);
    public final int value;

    public OverzoomEffect(final int value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        String text;
        switch(this.value) {
            case 1:
                text = "OverzoomEffect.RubberBanding";
                break;
            case 2:
                text = "OverzoomEffect.NoLimits";
                break;
            case 3:
                text = "OverzoomEffect.Disabled";
                break;
            default:
                text = super.toString();
        }

        return text;
    }
}
