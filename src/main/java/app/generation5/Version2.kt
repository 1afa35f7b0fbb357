/*
 * Version singleton whose base value is "v2"; its toString prints "V2".
 */
package app.generation5

import kotlinx.parcelize.Parcelize

@Parcelize
public data object Version2 : Version("v2") {
  public override fun toString(): String = "V2"
}
