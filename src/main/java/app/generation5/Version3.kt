/*
 * Version singleton whose base value is "v3"; its toString prints "V3".
 */
package app.generation5

import kotlinx.parcelize.Parcelize

@Parcelize
public data object Version3 : Version("v3") {
  public override fun toString(): String = "V3"
}
