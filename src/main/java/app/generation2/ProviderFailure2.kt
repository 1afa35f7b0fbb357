/*
 * Parcelable ParcelableValue that carries a ProviderErrorCode; toString labels it Provider,
 * without the 2.
 */
package app.generation2

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProviderFailure2(val error: ProviderErrorCode) : ParcelableValue() {
  override fun toString() = "Provider(error=$error)"
}
