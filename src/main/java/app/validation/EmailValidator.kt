/*
 * Checks an address by splitting at the first '@' into a local part and a domain. The local part
 * must be a dot-atom or a quoted string. The domain must be a bracketed IPv4 or IPv6 literal, or
 * else pass the supplied domainValidator. isAText and isQText are open, so subclasses can change
 * the allowed characters.
 */
package app.validation

import validation.InvalidResult
import validation.ValidResult
import validation.ValidityResult

public abstract class EmailValidator(
    @JvmField public val domainValidator: NameResolver,
) : NameResolver() {
    public final override fun resolve(value: String): ValidityResult {
        if (value.isEmpty()) {
            return InvalidResult.INVALID
        }
        val indexOf = value.indexOf('@')
        // The '@' must not be first or last, so both parts are non-empty. Everything after the
        // first '@', including any further '@' signs, is checked as the domain.
        if (indexOf > 0 && indexOf != value.lastIndex) {
            val substring = value.substring(0, indexOf)
            val str2 = value.substring(indexOf + 1)
            // A local part touching a quote at either end is handled as quoted. That path requires
            // quotes at both ends with at least one character between them, so "a" passes and ""
            // fails.
            if (!substring.startsWith('"') && !substring.endsWith('"')) {
                if (!isDotAtom(substring)) {
                    return InvalidResult.INVALID
                }
            } else {
                if (substring.length <= 2 || !substring.startsWith('"') || !substring.endsWith('"')) {
                    return InvalidResult.INVALID
                }
                val substring2 = substring.substring(1, substring.lastIndex)
                var i = 0
                while (i < substring2.length) {
                    val codePoint2 = substring2.codePointAt(i)
                    // Advancing by charCount steps over both halves of a surrogate pair.
                    i += Character.charCount(codePoint2)
                    if (codePoint2 != 92) {
                        if (isQText(codePoint2)) {
                            continue
                        }
                        return InvalidResult.INVALID
                    }
                    // a backslash must escape a printable character
                    if (i >= substring2.length) {
                        return InvalidResult.INVALID
                    }
                    val codePoint = substring2.codePointAt(i)
                    if (32 > codePoint || codePoint >= 127) {
                        return InvalidResult.INVALID
                    }
                    // One step is enough because the escaped code point is below 127 and so
                    // occupies one char.
                    i++
                }
            }
            // A domain literal needs both brackets. An "IPv6:" prefix is matched case-sensitively,
            // and any other bracketed content goes to the IPv4 check.
            val isDomainLiteral = str2.length >= 2 && str2.startsWith('[') && str2.endsWith(']')
            val isValid = if (isDomainLiteral) {
                val substring3 = str2.substring(1, str2.lastIndex)
                (if (substring3.startsWith("IPv6:", false)) {
                    IPv6Validator.resolve(substring3.removePrefix("IPv6:"))
                } else {
                    IPv4Validator.resolve(substring3)
                }).isValid
            } else {
                domainValidator.resolve(str2).isValid
            }
            if (isValid) {
                return ValidResult.VALID
            }
        }
        return InvalidResult.INVALID
    }

    public open fun isAText(i: Int): Boolean {
        if (i > 127) {
            return false
        }
        val c = i.toChar()
        return c in 'a'..'z' || c in 'A'..'Z' || c in '0'..'9' || c in "!#$%&'*+-/=?^_`{}~|"
    }

    /**
     * Splits on dots and requires every segment to be non-empty and made only of atext characters,
     * so a.b passes while .a, a..b and a. fail.
     */
    private fun isDotAtom(s: String): Boolean {
        var index = -1
        while (true) {
            val start = index + 1
            index = s.indexOf('.', start)
            val substring = if (index < 0) s.substring(start) else s.substring(start, index)
            if (substring.isEmpty()) {
                return false
            }
            var i = 0
            while (i < substring.length) {
                val codePointAt = substring.codePointAt(i)
                if (!isAText(codePointAt)) {
                    return false
                }
                i += Character.charCount(codePointAt)
            }
            // A negative index means the final segment has just been checked.
            if (index <= 0) {
                return true
            }
        }
    }

    public open fun isQText(i: Int): Boolean {
        // Accepts 32, 33 and 35 through 126, which leaves out the double quote; backslash is
        // handled before this is called.
        return i == 32 || i == 33 || 35 <= i && i < 127
    }
}
