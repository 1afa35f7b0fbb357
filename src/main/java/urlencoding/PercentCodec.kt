/*
 * Percent-encodes and percent-decodes a slice of a string, as URL components need. The encoder
 * scans for the first code point that needs work and returns a plain substring if there is none.
 * Otherwise it copies the untouched prefix into an okio Buffer and rewrites the rest one code
 * point at a time. The decoder works the same way: it scans for '%' or '+' and then turns valid
 * escapes back into raw bytes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package urlencoding

import okhttp3.internal.parseHexDigit
import okio.Buffer

object PercentCodec {

    /**
     * Uppercase hex digits indexed by nibble value 0 to 15.
     */
    @JvmField
    val hexDigits = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F')

    fun percentEncode(
        input: String,
        startIndex: Int = 0,
        endIndex: Int = input.length,
        charsToEncode: String,
        alreadyEncoded: Boolean = false,
        strictEncoding: Boolean = false,
        plusIsSpace: Boolean = false,
        unicode: Boolean = false,
    ): String {
        // Fast path: if no characters are to be encoded we just return substring.
        var i = startIndex
        while (i < endIndex) {
            val cp = input.codePointAt(i)
            // These tests must match the ones in the slow loop below. With alreadyEncoded, a '%'
            // is kept, unless strictEncoding is set and it does not start a valid escape. For
            // example, "%zz" is then encoded as "%25zz" while "%41" is left as it is.
            if (cp < 0x20 || // control chars
                cp == 0x7F || // DEL
                cp >= 0x80 && !unicode || // non-ascii and unicode is not allowed
                charsToEncode.contains(cp.toChar()) ||
                cp == 0x25 && (!alreadyEncoded || strictEncoding && !isPercentEscapeAt(i, input, endIndex)) || // %-sign
                cp == 0x2B && plusIsSpace // plus-sign
            ) {
                break
            }

            i += Character.charCount(cp)
        }

        // Nothing needed encoding, so the input slice is returned without building a buffer.
        if (i >= endIndex) return input.substring(startIndex, endIndex)

        val out = Buffer()
        // The prefix before index i already passed the checks above and is copied unchanged.
        out.writeUtf8(input, startIndex, i)
        // A scratch buffer is created on first use and reused, because each code point's bytes are
        // fully drained before the next one.
        var buffer: Buffer? = null
        while (i < endIndex) {
            val cp = input.codePointAt(i)
            when {
                // Already encoded input drops tabs, line feeds, form feeds and carriage returns.
                alreadyEncoded && (cp == 0x09 || cp == 0x0A || cp == 0x0C || cp == 0x0D) -> Unit

                // This is an identity comparison, so space becomes '+' only when the caller passes
                // that very string object.
                cp == 0x20 && charsToEncode === " !\"#\$&'()+,/:;<=>?@[\\]^`{|}~" -> {
                    out.writeUtf8("+")
                }

                cp == 0x2B && plusIsSpace -> {
                    // A literal plus is kept as "+" in already-encoded input, since there it may
                    // already mean a space, and otherwise becomes "%2B".
                    out.writeUtf8(if (alreadyEncoded) "+" else "%2B")
                }

                cp < 0x20 || cp == 0x7F || cp >= 0x80 && !unicode ||
                        charsToEncode.contains(cp.toChar()) ||
                        (cp == 0x25 && (!alreadyEncoded || strictEncoding && !isPercentEscapeAt(i, input, endIndex))) -> {
                    // Percent-encode every UTF-8 byte of the code point.
                    val bytes = buffer ?: Buffer().also { buffer = it }
                    // The buffer holds the UTF-8 bytes of the code point; for example, U+00E9
                    // gives bytes C3 A9 and writes "%C3%A9".
                    bytes.writeUtf8CodePoint(cp)
                    while (!bytes.exhausted()) {
                        val ch = bytes.readByte().toInt() and 0xff
                        out.writeByte('%'.code)
                        // The high nibble comes from the byte shifted right by 4, and the low
                        // nibble from the byte masked with 0x0f.
                        out.writeByte(hexDigits[(ch shr 4) and 0x0f].code)
                        out.writeByte(hexDigits[ch and 0x0f].code)
                    }
                }

                else -> out.writeUtf8CodePoint(cp)
            }
            // A supplementary code point spans two chars, so the index advances by charCount
            // rather than by 1.
            i += Character.charCount(cp)
        }
        return out.readUtf8()
    }

    fun percentDecode(
        input: String,
        startIndex: Int = 0,
        endIndex: Int = input.length,
        plusIsSpace: Boolean = false
    ): String {
        // Fast path: nothing to do with this string
        var i = startIndex
        // The string is returned as a substring unless a '%' appears, or a '+' when plusIsSpace is
        // set.
        while (i < endIndex) {
            val current = input[i]
            if (current != '%' && !(plusIsSpace && current == '+')) {
                i++
                continue
            }

            val out = Buffer()
            out.writeUtf8(input, startIndex, i)
            while (i < endIndex) {
                val cp = input.codePointAt(i)
                // The condition i + 2 < endIndex ensures both hex digits lie inside the slice; a
                // trailing "%4" falls through and is copied literally.
                if (cp == 0x25 && i + 2 < endIndex) {
                    val high = input[i + 1].parseHexDigit()
                    val low = input[i + 2].parseHexDigit()
                    if (high != -1 && low != -1) {
                        // A raw byte is written, so consecutive escapes such as "%C3%A9" rebuild
                        // one multi-byte character when readUtf8 runs.
                        out.writeByte((high shl 4) + low)
                        // This skips the '%' and its two hex digits.
                        i += Character.charCount(cp) + 2
                        continue
                    }
                } else if (cp == 0x2B && plusIsSpace) {
                    out.writeByte(' '.code)
                    i++
                    continue
                }
                // Ordinary characters and malformed escapes such as "%G1" are copied through
                // unchanged.
                out.writeUtf8CodePoint(cp)
                i += Character.charCount(cp)
            }
            return out.readUtf8()
        }

        return input.substring(startIndex, endIndex)
    }

    /**
     * The index must leave room for two following chars before endIndex, and both must be hex
     * digits.
     */
    fun isPercentEscapeAt(index: Int, value: String, endIndex: Int): Boolean {
        return index + 2 < endIndex && value[index] == '%' &&
                value[index + 1].parseHexDigit() != -1 && value[index + 2].parseHexDigit() != -1
    }
}
