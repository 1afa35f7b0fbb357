/*
 * Holds a base zoom packed in a long and a float user zoom, and absoluteZoom combines the two
 * through w1_2.b. Equality checks the base with w1_2.a and the user zoom with Float.compare, so
 * NaN equals NaN while 0.0 and -0.0 differ.
 */
package ui.zoom;

import rb.w1_2;

public final class AbsoluteZoomFactor {
    public final long baseZoom;
    public final float userZoom;

    /**
     * The arguments come in the reverse of field order: userZoom first, then baseZoom.
     */
    public AbsoluteZoomFactor(final float userZoom, final long baseZoom) {
        this.baseZoom = baseZoom;
        this.userZoom = userZoom;
    }

    public final long absoluteZoom() {
        return w1_2.b(this.userZoom, this.baseZoom);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof AbsoluteZoomFactor) {
            AbsoluteZoomFactor zoom = (AbsoluteZoomFactor) other;
            if (w1_2.a(baseZoom, zoom.baseZoom)) {
                return Float.compare(userZoom, zoom.userZoom) == 0;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.baseZoom) * 31;
        // The hash is 31 times the base zoom's Long.hashCode, plus the user zoom's Float.hashCode.
        return Float.hashCode(userZoom) + result;
    }

    @Override
    public final String toString() {
        return e9.l_2.n("AbsoluteZoomFactor(baseZoom=", e9.l_2.m("BaseZoomFactor(value=", w1_2.c(baseZoom), ")"),
                ", userZoom=", "UserZoomFactor(value=" + userZoom + ")", ")");
    }
}
