/*
 * Accepts only strings matching a four-digit year, two-digit month and two-digit day joined by
 * hyphens. It then checks that the month is 1 to 12 and the day fits that month, with February
 * following leap-year rules.
 */
package app.validation

import validation.InvalidResult
import validation.ValidResult
import validation.ValidityResult

/**
 * Validates dates written as yyyy-MM-dd.
 */
public object DateValidator : NameResolver() {
    @JvmField
    public val DATE_PATTERN =
        Regex("(?<year>\\d{4})-(?<month>\\d{2})-(?<day>\\d{2})")

    override fun resolve(value: String): ValidityResult {
        val patternMatch = DATE_PATTERN.matchEntire(value)
        if (patternMatch == null) {
            return InvalidResult.INVALID
        }

        val year = patternMatch.groups["year"]!!.value.toInt()
        val month = patternMatch.groups["month"]!!.value.toInt()
        val day = patternMatch.groups["day"]!!.value.toInt()

        // Leap years are divisible by 4, except centuries not divisible by 400: 2000 is leap and
        // 1900 is not.
        val isLeapYear = ((year % 4 == 0) && ((year % 100 != 0) || (year % 400 == 0)))
        val lastDayOfMonth: Int = when {
            month == 2 -> if (isLeapYear) 29 else 28
            // Months below 8 alternate 31/30 starting from January, and months 8 to 12 alternate
            // 31/30 starting from August, so 7 and 8 both give 31. Month 0 gets 30 here but fails
            // the later range check.
            month < 8 -> if ((month % 2 == 0)) 30 else 31
            month > 12 -> -1
            (month % 2 == 0) -> 31
            else -> 30
        }

        if (month in 1..12 && day in 1..lastDayOfMonth) {
            return ValidResult.VALID
        }

        return InvalidResult.INVALID
    }
}
