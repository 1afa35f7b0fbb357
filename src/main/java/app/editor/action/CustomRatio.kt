/*
 * An aspect ratio given as free text "w:h" whose equality and hash depend on that text alone. Its
 * numeric width and height go to the AspectRatio base, either parsed from the text or decoded by
 * CustomRatioSerializer.
 */
package app.editor.action

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = CustomRatioSerializer::class)
public class CustomRatio : AspectRatio {
  public val ratio: String

  /**
   * Called by CustomRatioSerializer, where seen carries bits 1 (width), 2 (height) and 4 (ratio),
   * so ratio!! runs only once bit 4 is confirmed.
   */
  @OptIn(InternalSerializationApi::class)
  public constructor(width: Double, height: Double, seen: Int, ratio: String?) : super(width, height) {
    // width, height and ratio are all required
    if (7 != (seen and 7)) {
      throwMissingFieldException(seen, 7, CustomRatioSerializer.descriptor)
    }
    this.ratio = ratio!!
  }

  /**
   * A side that isn't a number becomes 0.0, and text with no colon is used for both sides, e.g.
   * "5" gives 5.0 by 5.0.
   */
  public constructor(ratio: String) : super(
      ratio.substringBefore(":").toDoubleOrNull() ?: 0.0,
      ratio.substringAfter(":").toDoubleOrNull() ?: 0.0
  ) {
    this.ratio = ratio
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CustomRatio) return false

    if (ratio != other.ratio) return false

    return true
  }

  override fun hashCode(): Int = ratio.hashCode()

  override fun toString(): String = "Custom(ratio=$ratio)"
}
