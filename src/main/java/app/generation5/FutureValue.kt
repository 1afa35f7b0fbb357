/*
 * Parcelable ParcelableModel holding a nullable string, printed as Future(value=...) instead of
 * its class name.
 */
package app.generation5

import kotlinx.parcelize.Parcelize

@Parcelize
public data class FutureValue(
  public val value: String?
) : ParcelableModel() {
  public override fun toString(): String = "Future(value=$value)"
}
