/*
 * Immutable record of a key's status, numeric id, type and prefix with value-based equality:
 * equals, hashCode and toString all read the same four fields, so two instances built from equal
 * arguments compare equal and hash alike.
 */
package keys;

import java.util.Objects;

import keystatus.KeyStatus;
import app.crypto.ObjectHelper;

public final class KeyInfo2 {

  public final KeyStatus status;
  public final int keyId;
  public final String keyType;
  public final String keyPrefix;

  public KeyInfo2(KeyStatus status, int keyId, String keyType, String keyPrefix) {
    this.status = status;
    this.keyId = keyId;
    this.keyType = keyType;
    this.keyPrefix = keyPrefix;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof KeyInfo2)) {
      return false;
    }
    KeyInfo2 other = (KeyInfo2) o;
    // Status is compared by reference, and keyType and keyPrefix must be non-null on this side
    // because their equals is called directly.
    return status == other.status
        && keyId == other.keyId
        && keyType.equals(other.keyType)
        && keyPrefix.equals(other.keyPrefix);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(status, Integer.valueOf(keyId), keyType, keyPrefix);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("(status=");
    sb.append(status);
    sb.append(", keyId=");
    sb.append(keyId);
    sb.append(", keyType='");
    return ObjectHelper.appendAll(sb, keyType, "', keyPrefix='", keyPrefix, "')");
  }
}
