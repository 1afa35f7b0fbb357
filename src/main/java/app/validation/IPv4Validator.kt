/*
 * Accepts dotted-quad addresses of four groups of one to three digits. Any group with a leading
 * zero or a value above 255 is rejected.
 */
package app.validation

import validation.InvalidResult
import validation.ValidResult
import validation.ValidityResult

/**
 * Validation method for IPv4 addresses
 */
public object IPv4Validator : NameResolver() {
    @JvmField
    public val IPV4_PATTERN =
        Regex("(?<a>\\d{1,3})\\.(?<b>\\d{1,3})\\.(?<c>\\d{1,3})\\.(?<d>\\d{1,3})")

    @JvmField
    public val GROUP_NAMES = setOf("a", "b", "c", "d")

    override fun resolve(value: String): ValidityResult {
        // Seven characters is the shortest string the pattern can match, as in 0.0.0.0.
        if (value.length < 7) {
            return InvalidResult.INVALID
        }
        val patternMatch = IPV4_PATTERN.matchEntire(value)
        if (patternMatch == null) {
            return InvalidResult.INVALID
        }

        for (group in GROUP_NAMES) {
            val theByte = patternMatch.groups[group]!!.value

            // A lone 0 is allowed, but groups such as 01 or 00 are rejected.
            if (theByte[0] == '0' && theByte.length > 1) {
                return InvalidResult.INVALID
            }

            if (theByte.toInt() > 255) {
                return InvalidResult.INVALID
            }
        }

        return ValidResult.VALID
    }
}
