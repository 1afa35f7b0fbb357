package text.punycode;

import app.platform.ServiceBridge;

public abstract class CharPairReader {

  /// Returns the value formed by the chars at index and `index + 1`.
  public static final int charPairAt(int index, String s) {
    // "ab" at index 0 gives 97*128 + 98 = 12514.
    return (s.charAt(index) << 7) + s.charAt(index + 1);
  }


  public static final ServiceBridge lookupTable = new ServiceBridge(18);
}
