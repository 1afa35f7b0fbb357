package app.validation

import validation.InvalidResult
import validation.ValidResult
import validation.ValidityResult

/**
 * Validates times written as hh:mm:ss with an optional fraction and a Z or numeric offset.
 */
public object TimeValidator : NameResolver() {
    // hh:mm:ss....
    @JvmField
    public val TIME_PATTERN =
        Regex(
            "(?<hours>\\d{2}):(?<minutes>\\d{2}):(?<seconds>\\d{2})(\\.\\d{1,9})?((Z)|((?<offsetSign>[+-])(?<offsetHours>\\d{2}):(?<offsetMinutes>\\d{2})))",
            RegexOption.IGNORE_CASE,
        )

    override fun resolve(value: String): ValidityResult {
        val patternMatch = TIME_PATTERN.matchEntire(value)
        if (patternMatch == null) {
            return InvalidResult.INVALID
        }

        val hours = patternMatch.groups["hours"]!!.value.toInt()
        val minutes = patternMatch.groups["minutes"]!!.value.toInt()
        val seconds = patternMatch.groups["seconds"]!!.value.toInt()

        // The Z form has no sign and gets 0. A minus sign gives -1, which the range check treats
        // the same as Z.
        val sign = patternMatch.groups["offsetSign"]?.let { match -> if (match.value == "+") 1 else -1 } ?: 0
        // Absent in the Z form, so both offset parts default to 0.
        val offsetHours = patternMatch.groups["offsetHours"]?.value?.toInt() ?: 0
        val offsetMinutes = patternMatch.groups["offsetMinutes"]?.value?.toInt() ?: 0

        // assume utc time when offsets are not present / zero or negative value is defined.
        val hasTimezone = sign > 0 && !((offsetHours == 0) && (offsetMinutes == 0))

        // check for valid military time range or offsets pushing right up to but not into the next day.
        val isValidRange =
            ((hours in 0..23) &&
                (minutes in 0..59) &&
                (seconds in 0..59)) ||
                (((if (hasTimezone) hours - offsetHours == 0 else hours + offsetHours == 23) &&
                    (if (hasTimezone) minutes - offsetMinutes == -1 else minutes + offsetMinutes == 59)) &&
                    (seconds == 60))

        // Two-digit offsets are never negative, so only the upper bounds can fail here. "+24:00"
        // is rejected.
        val isValidOffset =
            !((offsetHours < 0) || offsetHours >= 24 || (offsetMinutes < 0) || offsetMinutes >= 60)

        // A second of 60 passes only through the second range clause. With Z, 23:59:60 is
        // accepted. With -05:00, 18:59:60 is accepted, because 18 + 5 = 23 and 59 + 0 = 59.
        if (isValidRange && isValidOffset) {
            return ValidResult.VALID
        }

        return InvalidResult.INVALID
    }
}
