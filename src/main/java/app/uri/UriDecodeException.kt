package app.uri

/**
 * Exception that indicates a problem decoding an encoded uri component
 *
 * @property input   the encoded input that couldn't be decoded
 * @property index   the index of the character that couldn't be decoded if known
 * @property internalReason the reason why the input couldn't be decoded
 */
public class UriDecodeException internal constructor(
  public val input: String,
  public val internalReason: String,
  public val index: Int,
) : Exception(internalReason) {
  /**
   * Example: reason "bad", index 3 and input "%zz" give "bad at index 3: %zz".
   */
  public override val message: String
    get() = buildString {
      append(internalReason)
      if (index > -1) {
        append(" at index ")
        append(index)
      }

      append(": ")
      append(input)
    }

  init {
    // -1 means the index is unknown, and it is then left out of the message.
    require(index >= -1)
  }
}
