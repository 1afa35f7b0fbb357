/*
 * Holds a caller-chosen result key and a callback that receives the picked image, and rejects the
 * key that the default menu flow uses. Equality and hashing combine the key with the callback's
 * own equals and hashCode.
 */
package app.imagepicker3

import app.media.PickedImage

public class CustomImageSource(
  private val resultKey: String,
  public val onImageSelected: (PickedImage) -> Unit,
) : ImageSourceResultKey {
  override fun getResultKey(): String = resultKey

  init {
    // Reserving the default key keeps this source's listener from consuming results stored for the
    // default menu flow.
    require(resultKey != "picked_image_result_key") {
      "Custom resultKey must differ from the FAB flow's default."
    }
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CustomImageSource) return false
    if (resultKey != other.resultKey) return false
    if (onImageSelected != other.onImageSelected) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = resultKey.hashCode()
    result = 31 * result + onImageSelected.hashCode()
    return result
  }

  public override fun toString(): String =
      "Custom(resultKey=$resultKey, onImageSelected=$onImageSelected)"
}
