/*
 * Matches the single expected character at index, throwing ParseError on mismatch and otherwise
 * returning ParseSuccess at index plus one.
 */
package app.time

class CharParser(val expected: Char) : (String, Int) -> Any {
  override fun invoke(input: String, index: Int): Any {
    checkIndexRange(index, input, 1)
    val charAt = input[index]
    if (charAt != expected) throw ParseError(input, "expected `$expected` found `$charAt`", index)
    return ParseSuccess(index + 1, charAt)
  }
}
