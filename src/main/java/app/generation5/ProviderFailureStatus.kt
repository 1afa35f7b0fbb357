package app.generation5

import kotlinx.parcelize.Parcelize

/** This status indicates that the provider failed. */
@Parcelize
data object ProviderFailureStatus : ParcelableModel() {
  /**
   * Prints ProviderFailure rather than the data object's own name.
   */
  override fun toString(): String = "ProviderFailure"
}
