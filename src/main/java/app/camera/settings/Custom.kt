/*
 * An aspect ratio given by its own "w:h" text, kept alongside the two numbers parsed from it.
 * Equality, hashing and toString use only that text.
 */
package app.camera.settings

import kotlinx.serialization.Serializable

@Serializable(with = CustomSerializer::class)
class Custom(
  widthRatio: Double,
  heightRatio: Double,
  val ratio: String,
) : AspectRatio(widthRatio, heightRatio) {

  /**
   * Splits the text at the first colon, and any half that is not a number becomes 0.0. With no
   * colon, both halves are the whole text, so "7" gives 7.0 and 7.0.
   */
  constructor(ratio: String) : this(
    widthRatio = ratio.substringBefore(":").toDoubleOrNull() ?: 0.0,
    heightRatio = ratio.substringAfter(":").toDoubleOrNull() ?: 0.0,
    ratio = ratio,
  )

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Custom) return false
    if (ratio != other.ratio) return false
    return true
  }

  override fun hashCode(): Int {
    return ratio.hashCode()
  }

  override fun toString(): String {
    return "Custom(ratio=$ratio)"
  }

  companion object
}
