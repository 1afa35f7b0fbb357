/*
 * Returns a CodedValue's encoded string; other argument types throw ClassCastException.
 */
package app.profile

import codec.CodedValue

public object EncodedLabelProperty {
  public operator fun get(`$this`: Any?): String = (`$this` as CodedValue).encoded
}
