/*
 * An immutable pair of a texture description and its timestamp, both set once in the constructor.
 */
package app.video;

import media.TextureInfo;

public final class FormatTimestamp {
    public final TextureInfo format;
    public final long timeUs;

    public FormatTimestamp(TextureInfo format, long timeUs) {
        this.format = format;
        this.timeUs = timeUs;
    }
}
