/*
 * Immutable pairing of a long offset with the Space it belongs to, compared and hashed by both
 * fields.
 */
package app.spatial;

public final class SpatialOffset {

    public final long offset;
    public final Space space;

    /**
     * space is not null-checked; a null space makes equals and hashCode throw.
     */
    public SpatialOffset(long offset, Space space) {
        this.offset = offset;
        this.space = space;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpatialOffset)) {
            return false;
        }
        SpatialOffset that = (SpatialOffset) other;
        return za.a_2.c(this.offset, that.offset) && this.space.equals(that.space);
    }

    @Override
    public final int hashCode() {
        // Example: offset 1 gives Long.hashCode 1, times 31 is 31, plus the space's hash.
        int result = Long.hashCode(this.offset) * 31;
        return this.space.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "SpatialOffset(offset=" + za.a_2.h(this.offset) + ", space=" + this.space + ")";
    }
}
