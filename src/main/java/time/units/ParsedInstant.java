/*
 * Stores a parsed epoch second and an offset, and converts them to an Instant only when the second
 * lies within Instant's representable range.
 */
package time.units;

public final class ParsedInstant implements InstantConvertible {
    public final long epochSecond;
    public final int offset;

    public ParsedInstant(long epochSecond, int offset) {
        this.epochSecond = epochSecond;
        this.offset = offset;
    }

    @Override
    public final Instant toInstant() {
        // Both bounds are inclusive; for example, Instant.MAX.epochSeconds plus 1 fails this check
        // and throws AspectRatioSetting.
        if (this.epochSecond >= Instant.MIN.epochSeconds && this.epochSecond <= Instant.MAX.epochSeconds) {
            return ImagePickerEvent.fromEpochSecond(this.offset, this.epochSecond);
        }
        throw new AspectRatioSetting("The parsed date is outside the range representable by Instant (Unix epoch second " + this.epochSecond + ")");
    }
}
