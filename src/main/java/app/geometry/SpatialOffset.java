/*
 * Value that pairs a packed long offset with a Space. Equality uses PackedOffset.isEqual plus
 * Space.equals, and toString prints the offset through PackedOffset.format.
 */
package app.geometry;

import offsets.PackedOffset;

public final class SpatialOffset {
    public final long offset;

    public final Space space;

    public SpatialOffset(long offset, Space space) {
        this.offset = offset;
        this.space = space;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SpatialOffset)) return false;
        SpatialOffset that = (SpatialOffset)other;
        // this.space must be non-null here and in hashCode, or a NullPointerException is thrown.
        return PackedOffset.isEqual(this.offset, that.offset) && this.space.equals(that.space);
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.offset);
        result = 31 * result + this.space.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "SpatialOffset(offset=" + PackedOffset.format(this.offset) + ", space=" + this.space + ")";
    }
}
