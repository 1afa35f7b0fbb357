/*
 * UTF-8 byte strings for "<svg" and "<", each built once when the class loads.
 */
package image.svg;

import app.io.buffer.ByteString;
import app.media.util2.MediaFormatHelper;

public abstract class SvgPatterns {
    public static final ByteString svgTag = MediaFormatHelper.utf8ToByteString("<svg");
    public static final ByteString tagOpen = MediaFormatHelper.utf8ToByteString("<");
}
