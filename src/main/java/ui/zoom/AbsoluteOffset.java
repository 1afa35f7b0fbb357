/*
 * Pairs a base offset with a user offset; each is a long whose high and low 32 bits are read as
 * two floats. The two offsets are combined through za.a_2.f both for the finiteness check and
 * before a transformation. Equality compares both parts with za.a_2.c.
 */
package ui.zoom;

/**
 * Represents an absolute offset, where [userOffset] models the user offset caused by the user-driven zoom gestures, and
 * [baseOffset] models an initial offset, which will be combined with [userOffset].
 */
public final class AbsoluteOffset {
    public final long baseOffset;
    public final long userOffset;

    public AbsoluteOffset(final long baseOffset, final long userOffset) {
        this.baseOffset = baseOffset;
        this.userOffset = userOffset;
    }

    /** Whether both coordinates of the combined offset are finite. */
    public final boolean isFinite() {
        // Masks each half to its float exponent bits and flips them, so a half becomes 0 only for
        // Infinity or NaN. Subtracting 1 from each half then sets that half's top bit only where
        // it was 0. For 1.0f (0x3F800000) the flipped value is 0x40000000, and subtracting 1
        // leaves the top bit clear. For Infinity (0x7F800000) the flipped value is 0, and
        // subtracting 1 gives 0xFFFFFFFF, so the method returns false.
        return ((za.a_2.f(baseOffset, userOffset) & 0x7f8000007f800000L ^ 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) == 0L;
    }

    /**
     * Applies [transformation] to the combined offset and keeps [baseOffset]; the remainder becomes the new user
     * offset, with signed zero coordinates collapsed to zero.
     */
    public final AbsoluteOffset transform(final ux.d_2 transformation) {
        long userOffset = this.userOffset;
        long baseOffset = this.baseOffset;
        long combined = za.a_2.f(baseOffset, userOffset);
        // The transformation receives the combined offset wrapped in za.a_2 and must return a
        // za.a_2, because its field a is read. Any other return type throws ClassCastException.
        long difference = za.a_2.e(((za.a_2) transformation.invoke(new za.a_2(combined))).a, baseOffset);
        // Each half is compared by absolute value, so -0.0 counts as zero. For example, a
        // remainder of 0x80000000_00000000, which is (-0.0, 0.0), becomes 0L.
        long newUserOffset = Math.abs(Float.intBitsToFloat((int) (difference >> 32))) == 0.0F
                && Math.abs(Float.intBitsToFloat((int) (0xffffffffL & difference))) == 0.0F ? 0L : difference;
        return new AbsoluteOffset(baseOffset, newUserOffset);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AbsoluteOffset) {
                AbsoluteOffset offset = (AbsoluteOffset) other;
                if (za.a_2.c(baseOffset, offset.baseOffset) && za.a_2.c(userOffset, offset.userOffset)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the base offset's Long.hashCode, plus the user offset's
        // Long.hashCode.
        int result = Long.hashCode(baseOffset) * 31;
        return Long.hashCode(userOffset) + result;
    }

    @Override
    public final String toString() {
        // The user part is wrapped as UserOffset(value=...) inside the outer text, and both values
        // are rendered through za.a_2.h.
        return e9.l_2.n("AbsoluteOffset(baseOffset=", za.a_2.h(baseOffset), ", userOffset=",
                e9.l_2.m("UserOffset(value=", za.a_2.h(userOffset), ")"), ")");
    }
}
