/*
 * Step content for the picker screen. It is parcelable, so it can be kept in saved state, and its
 * loading form is a wrapper that still holds it.
 */
package app.images.step

import app.api.SnackbarState
import app.navigation.Owned
import kotlinx.parcelize.Parcelize

@Parcelize
public data class PickerContent(
  override val label: String?,
  override val minimumImageRequired: Int,
  override val snackbarState: SnackbarState? = null,
  /** When true, a back request returns to the preview. */
  public val canGoBackToPreview: Boolean = false,
  /** Enable / disable the reference picker in the image picker. Default false. */
  override val isFenveLiaEnabled: Boolean = false
): ImagesStepContent() {
  /**
   * The wrapper keeps this instance as its owner, so findContent in the flow coroutine can still
   * reach it while loading.
   */
  override fun toOwned(): Owned = LoadingContent(this)

  /**
   * The log text is labelled Picker rather than using the class name.
   */
  override fun toString(): String =
    "Picker(label=$label, minimumImageRequired=$minimumImageRequired, snackbarState=$snackbarState, " +
      "canGoBackToPreview=$canGoBackToPreview, isFenveLiaEnabled=$isFenveLiaEnabled)"
}
