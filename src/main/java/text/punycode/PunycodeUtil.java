/*
 * Helpers for Punycode encoding: bias adaptation, digit mapping and the xn-- prefix.
 */
package text.punycode;

import app.io.buffer.ByteString;
import app.media.util2.MediaFormatHelper;

/// Punycode-кодирование URL
public abstract class PunycodeUtil {

  public static final ByteString punycodePrefix;

  /**
   * Punycode bias adaptation; delta 1000, one point, first time: 1000/700 = 1, plus 1/1 gives 2,
   * result 72/40 = 1.
   */
  public static int adaptBias(int delta, int numPoints, boolean firstTime) {
    int delta2 = firstTime ? delta / 700 : delta / 2;
    int k = 0;
    delta2 += delta2 / numPoints;
    while (delta2 > 455) {
      delta2 /= 35;
      k += 36;
    }
    return k + ((36 * delta2) / (delta2 + 38));
  }

  /**
   * 0 to 25 map to 'a' to 'z' and 26 to 35 to '0' to '9'; digit 27 gives 49, '1'.
   */
  public static int digitToChar(int digit) {
    if (digit < 26) {
      return digit + 97;
    }
    if (digit < 36) {
      return digit + 22;
    }
    throw new IllegalStateException(("unexpected digit: " + digit).toString());
  }

  static {
    ByteString empty = ByteString.EMPTY;
    punycodePrefix = MediaFormatHelper.utf8ToByteString("xn--");
  }
}
