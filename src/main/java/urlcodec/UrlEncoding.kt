/*
 * Percent-encodes and percent-decodes a range of a string for use in URLs. Both functions first
 * scan for the first character that needs changing. If there is none, they return the plain
 * substring without allocating a buffer. Otherwise they copy the untouched prefix into a Buffer2,
 * rewrite the rest code point by code point and read the buffer back as UTF-8. Encoding writes
 * each disallowed code point as its UTF-8 bytes in %XX form, using HEX_DIGITS.
 */
package urlcodec

import app.io.buffer.Buffer2
import chars.CharUtils
import text.StringUtils

object UrlEncoding {

    fun percentEncode(
        source: String,
        encodeSet: String,
        pos: Int = 0,
        limit: Int = source.length,
        spaceToPlus: Boolean = false,
        canon: Boolean = false,
        okApostrophe: Boolean = false,
        nonAscii: Boolean = false,
    ): String {
        var codePoint: Int
        var i = pos
        while (i < limit) {
            codePoint = source.codePointAt(i)
            // A code point passes unchanged only if all of these hold: it is printable ASCII, or
            // non-ASCII with nonAscii set; it is not in encodeSet; and it is not a '%' or '+' that
            // the flags force to be rewritten. The slow loop below repeats this test.
            if (codePoint >= 32 && codePoint != 127 && (codePoint < 128 || nonAscii)
                && !StringUtils.containsChar(encodeSet, codePoint.toChar())
                && (codePoint != '%'.code || (spaceToPlus && (!canon || isPercentEncoded(i, source, limit))))
                && (codePoint != '+'.code || !okApostrophe)
            ) {
                i += Character.charCount(codePoint)
                continue
            }

            val out = Buffer2()
            out.writeUtf8Range(pos, source, i)
            var utf8Buffer: Buffer2? = null

            while (i < limit) {
                codePoint = source.codePointAt(i)
                // With spaceToPlus set, tab, line feed, form feed and carriage return are dropped
                // entirely rather than encoded.
                if (!spaceToPlus || (codePoint != 9 && codePoint != 10 && codePoint != 12 && codePoint != 13)) {
                    // The form encode set writes spaces as '+'
                    if (codePoint == 32 && encodeSet === " !\"#\$&'()+,/:;<=>?@[\\]^`{|}~") {
                        out.writeUtf8("+")
                    } else if (codePoint == 43 && okApostrophe) {
                        out.writeUtf8(if (spaceToPlus) "+" else "%2B")
                    } else if (codePoint >= 32 && codePoint != 127 && (codePoint < 128 || nonAscii)
                        && !StringUtils.containsChar(encodeSet, codePoint.toChar())
                        && (codePoint != '%'.code || (spaceToPlus && (!canon || isPercentEncoded(i, source, limit))))
                    ) {
                        out.writeUtf8CodePoint(codePoint)
                    } else {
                        // One scratch buffer is created on first need and then reused. It is
                        // drained fully each time, so it is empty for the next code point.
                        val localBuffer = utf8Buffer ?: Buffer2().also { utf8Buffer = it }
                        localBuffer.writeUtf8CodePoint(codePoint)
                        while (!localBuffer.exhausted()) {
                            val b = localBuffer.readByte()
                            out.writeByte('%'.code)
                            // Masking with 0xF undoes sign extension of negative bytes. For
                            // example, 'é' is the bytes C3 A9; the first byte is -61, and -61 shr
                            // 4 and 0xF gives 12, or 'C'. The result is %C3%A9.
                            out.writeByte(HEX_DIGITS[b.toInt() shr 4 and 0xF].code)
                            out.writeByte(HEX_DIGITS[b.toInt() and 0xF].code)
                        }
                    }
                }
                i += Character.charCount(codePoint)
            }
            return out.readUtf8()
        }

        return source.substring(pos, limit)
    }

    /**
     * True only when i holds a '%' followed by two hex digits, all before limit.
     */
    fun isPercentEncoded(i: Int, source: String, limit: Int): Boolean = i + 2 < limit && source[i] == '%' && CharUtils.hexDigitValue(source[i + 1]) != -1 && CharUtils.hexDigitValue(source[i + 2]) != -1

    /**
     * Decodes source from index okApostrophe up to index oneSecondLater, using them as start and
     * end.
     */
    fun percentDecode(
        source: String,
        okApostrophe: Int = 0,
        oneSecondLater: Int = source.length,
        plusIsSpace: Boolean = false,
    ): String {
        var i = okApostrophe

        while (i < oneSecondLater) {
            val c = source[i]
            if (c != '%' && (c != '+' || !plusIsSpace)) {
                i++
                continue
            }

            val out = Buffer2()
            out.writeUtf8Range(okApostrophe, source, i)

            while (i < oneSecondLater) {
                val codePoint = source.codePointAt(i)
                if (codePoint == '%'.code && i + 2 < oneSecondLater) {
                    val d1 = CharUtils.hexDigitValue(source[i + 1])
                    val d2 = CharUtils.hexDigitValue(source[i + 2])
                    if (d1 != -1 && d2 != -1) {
                        // Each valid escape becomes one raw byte, so a multi-byte sequence such as
                        // %C3%A9 joins back into 'é' when the buffer is read as UTF-8. A '%'
                        // without two hex digits after it falls through and is copied literally.
                        out.writeByte((d1 shl 4) + d2)
                        i += 2 + Character.charCount(codePoint)
                        continue
                    }
                } else if (codePoint == '+'.code && plusIsSpace) {
                    out.writeByte(' '.code)
                    i++
                    continue
                }

                out.writeUtf8CodePoint(codePoint)
                i += Character.charCount(codePoint)
            }
            return out.readUtf8()
        }
        return source.substring(okApostrophe, oneSecondLater)
    }

    /**
     * Uppercase digits, so encoded output always uses forms like %2F rather than %2f.
     */
    val HEX_DIGITS: CharArray = charArrayOf(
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
}
