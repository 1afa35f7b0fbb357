/*
 * Step content for previewing the selected images. It is parcelable for saved state and is wrapped
 * for loading the same way as the picker content.
 */
package app.images.step

import app.api.SnackbarState
import app.navigation.Owned
import kotlinx.parcelize.Parcelize

@Parcelize
public data class PreviewContent(
  override val label: String?,
  public val selectedImages: List<SelectedImage>,
  override val minimumImageRequired: Int,
  public val canAddMore: Boolean,
  override val snackbarState: SnackbarState?,
  /** Enable / disable the reference picker in the image picker. */
  override val isFenveLiaEnabled: Boolean,
): ImagesStepContent() {
  /**
   * Wrapping keeps the image list and flags intact while loading.
   */
  override fun toOwned(): Owned = LoadingContent(this)

  /**
   * The log text is labelled Preview and includes the full image list.
   */
  override fun toString(): String =
    "Preview(label=$label, selectedImages=$selectedImages, minimumImageRequired=$minimumImageRequired, " +
      "canAddMore=$canAddMore, snackbarState=$snackbarState, isFenveLiaEnabled=$isFenveLiaEnabled)"
}
