/*
 * Stores the minimum zoom as a ratio of the base zoom and the maximum zoom as a ratio of size.
 * Equality and hashing cover both floats, using Float.compare and Float.hashCode.
 */
package ui.zoom;

public final class ZoomRange {
    public final float minZoomAsRatioOfBaseZoom;
    public final float maxZoomAsRatioOfSize;

    public ZoomRange(final float minZoomAsRatioOfBaseZoom, final float maxZoomAsRatioOfSize) {
        this.minZoomAsRatioOfBaseZoom = minZoomAsRatioOfBaseZoom;
        this.maxZoomAsRatioOfSize = maxZoomAsRatioOfSize;
    }

    /**
     * maxZoomAsRatioOfSize plays no part here. For example, a ratio of 0.5 with mk.i_2.l(baseZoom)
     * of 2.0 gives a minimum of 1.0.
     */
    public final float minZoomFor(long baseZoom) {
        float minZoom = this.minZoomAsRatioOfBaseZoom;
        return mk.i_2.l(baseZoom) * minZoom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ZoomRange)) return false;

        ZoomRange range = (ZoomRange) other;
        // Float.compare treats NaN as equal to itself and -0.0 as different from 0.0, which
        // matches how Float.hashCode behaves.
        if (Float.compare(this.minZoomAsRatioOfBaseZoom, range.minZoomAsRatioOfBaseZoom) != 0)
            return false;

        return Float.compare(this.maxZoomAsRatioOfSize, range.maxZoomAsRatioOfSize) == 0;
    }

    @Override
    public final int hashCode() {
        var result = Float.hashCode(this.minZoomAsRatioOfBaseZoom);
        result = 31 * result + Float.hashCode(this.maxZoomAsRatioOfSize);
        return result;
    }

    @Override
    public final String toString()
    {
        return "ZoomRange(" + "minZoomAsRatioOfBaseZoom=" + this.minZoomAsRatioOfBaseZoom + ", " + "maxZoomAsRatioOfSize=" + this.maxZoomAsRatioOfSize + ')';
    }
}
