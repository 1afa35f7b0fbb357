/*
 * Percent-encodes and decodes URI text. encode keeps ASCII letters, digits, unreserved marks and
 * caller-allowed characters, and writes %XX for each UTF-8 byte of every other run. decode buffers
 * consecutive %XX bytes so multi-byte UTF-8 decodes together, flushes before any literal
 * character, and writes U+FFFD for malformed escapes or undecodable bytes.
 */
package app.uri

import app.bytes.ByteAccumulator

@Suppress("SpellCheckingInspection")
internal object PercentEncoding {
  private val lowerAtoZ = 'a'..'z'
  private val lowerAtoF = 'a'..'f'

  private val upperAtoZ = 'A'..'Z'
  private val upperAtoF = 'A'..'F'

  private val digits = '0'..'9'

  // Set containing the unreserved special characters
  private val unreservedMarks = setOf('_', '-', '!', '.', '~', '\'', '(', ')', '*')

  private val hexDigits = charArrayOf(
    '0',
    '1',
    '2',
    '3',
    '4',
    '5',
    '6',
    '7',
    '8',
    '9',
    'A',
    'B',
    'C',
    'D',
    'E',
    'F',
  )

  /**
   * Only ASCII ranges count as letters and digits, so "é" is encoded unless it is listed in
   * allowSet. A null allowSet adds nothing.
   */
  private fun isAllowedChar(allowSet: String?, c: Char): Boolean =
    when (c) {
      in lowerAtoZ, in upperAtoZ, in digits -> true
      in unreservedMarks -> true
      else -> allowSet?.contains(c) == true
    }

  /**
   * Encode any characters in `content` which are neither in `allowedSet` nor in the unreserved
   * character set.
   * Unallowed characters and % are encoded in UTF-8, with % being replaced by %25.
   */
  fun encode(
    content: String,
    allowedSet: String?,
  ): String {
    val contentLength: Int = content.length
    var i = 0
    var out: StringBuilder? = null
    while (i < contentLength) {
      val startAt = i
      // Advance i until we find a char that is not in allowed set
      while (i < contentLength) {
        if (isAllowedChar(allowedSet, content[i])) {
          i++
        } else break
      }

      // No need for sb if no replacement was needed
      if (i == contentLength) {
        if (startAt == 0) {
          return content
        }
        // A startAt above 0 at the end means an earlier pass handled a disallowed run and created
        // out.
        requireNotNull(out)
        return out.append(content, startAt, contentLength).toString()
      }

      if (out == null) {
        out = StringBuilder()
      }

      if (i > startAt) {
        // copy the allowed chars that precede the disallowed one
        out.append(content, startAt, i)
      }

      // Takes the whole run of disallowed characters so a surrogate pair is encoded together; one
      // emoji becomes four %XX bytes.
      val disallowedStart = i
      i++
      while (i < contentLength) {
        if (isAllowedChar(allowedSet, content[i])) {
          break
        }
        i++
      }

      val nonAllowedChars = content.substring(disallowedStart, i)

      try {
        val allowedCharBytes = nonAllowedChars.encodeToByteArray()
        for (charByte in allowedCharBytes) {
          out.append('%')
          // Masking drops the sign extension of negative bytes; for example 0xC3 (-61) gives
          // indices 12 and 3, "%C3".
          out.append(hexDigits[(charByte.toInt() and 0xF0) shr 4])
          out.append(hexDigits[charByte.toInt() and 0x0F])
        }
      } catch (e: Exception) {
        throw AssertionError(e)
      }
    }

    // Reached for empty input, or when a disallowed run ends the string, e.g. "a " gives "a%20".
    return out?.toString() ?: content
  }

  /**
   * Hex value of c: 'b' (98) - 87 = 11 and 'B' (66) - 55 = 11; non-hex gives -1.
   */
  private fun decodeNoPlus(c: Char): Int =
    when (c) {
      in lowerAtoF -> c.code - 87
      in upperAtoF -> c.code - 55
      in digits -> c.code - 48
      else -> -1
    }

  @Suppress("NestedBlockDepth")
  fun decode(input: String): String {
    val out = StringBuilder(input.length)
    val buffer = ByteAccumulator(input.length)
    var idx = 0
    while (idx < input.length) {
      val c = input[idx]
      idx++
      when (c) {
        '%' -> {
          var b = 0.toByte()
          var digitCount = 0
          while (digitCount < 2) {
            val nextChar = try {
              // A truncated escape at the end flushes pending bytes, appends U+FFFD and stops, so
              // "ab%4" gives "ab" then U+FFFD.
              if (idx >= input.length) {
                throw UriDecodeException(input, "Unexpected end of string ", idx)
              }
              input[idx]
            } catch (e: UriDecodeException) {
              if (buffer.count != 0) {
                try {
                  out.append(buffer.decodeBytes())
                } catch (e: Exception) {
                  out.append('\uFFFD')
                }
              }
              return out.append('\uFFFD').toString()
            }
            idx++

            val digit = decodeNoPlus(nextChar)
            if (digit >= 0) {
              b = (b * 16 + digit).toByte()
              digitCount++
              continue
            }

            // A non-hex character after % is consumed and dropped along with any digit already
            // read, leaving U+FFFD; "%4zq" gives U+FFFD then "q".
            if (buffer.count != 0) {
              try {
                out.append(buffer.decodeBytes())
              } catch (e: Exception) {
                out.append('\uFFFD')
              }
            }

            out.append('\uFFFD')
            break
          }
          if (digitCount == 2) {
            // Bytes stay buffered so %C3%A9 decodes as one UTF-8 sequence, "é", at the next flush.
            buffer.bytes[buffer.count++] = b
          }
        }

        '+' -> {
          if (buffer.count != 0) {
            try {
              out.append(buffer.decodeBytes())
            } catch (e: Exception) {
              out.append('\uFFFD')
            }
          }

          // '+' is kept as is, not turned into a space.
          out.append('+')
        }

        else -> {
          if (buffer.count != 0) {
            try {
              out.append(buffer.decodeBytes())
            } catch (e: Exception) {
              out.append('\uFFFD')
            }
          }

          out.append(c)
        }
      }
    }

    if (buffer.count != 0) {
      try {
        out.append(buffer.decodeBytes())
      } catch (e: Exception) {
        out.append('\uFFFD')
      }
    }

    return out.toString()
  }
}
