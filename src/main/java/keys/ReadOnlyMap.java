/*
 * Wraps a Map and hands equals, hashCode and toString to it, so two wrappers are equal exactly
 * when their maps are; the constructor keeps the caller's map rather than copying it.
 */
package keys;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ReadOnlyMap {

  /**
   * Shared empty instance whose map rejects modification.
   */
  public static final ReadOnlyMap EMPTY = new ReadOnlyMap(Collections.unmodifiableMap(new HashMap()));
  public final Map map;

  public ReadOnlyMap(Map map) {
    this.map = map;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof ReadOnlyMap)) {
      return false;
    }
    ReadOnlyMap other = (ReadOnlyMap) o;
    return map.equals(other.map);
  }

  @Override
  public final int hashCode() {
    return map.hashCode();
  }

  @Override
  public final String toString() {
    return map.toString();
  }
}
