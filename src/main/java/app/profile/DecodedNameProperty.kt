/*
 * Returns a CodedValue's decoded string; other argument types throw ClassCastException.
 */
package app.profile

import codec.CodedValue

public object DecodedNameProperty {
  public operator fun get(`$this`: Any?): String = (`$this` as CodedValue).decoded
}
