/*
 * Reports whether a character is an ASCII digit, through one shared instance.
 */
package app.time

class IsDigitFunction : (Char) -> Boolean {
  override fun invoke(charValue: Char): Boolean = charValue in '0'..'9'

  companion object {
    val instance = IsDigitFunction()
  }
}
