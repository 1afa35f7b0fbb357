/*
 * Holds one shared ByteString constant, built once at class load by
 * MediaFormatHelper.hexToByteString.
 */
package app.deflate;

import okio.ByteString;
import app.media.util2.MediaFormatHelper;

public abstract class HexConstants {

  /** The bytes 00 00 00 ff ff. */
  public static final ByteString zeroPrefix;

  static {
    ByteString empty = ByteString.EMPTY;
    zeroPrefix = MediaFormatHelper.hexToByteString("000000ffff");
  }
}
