/*
 * Maps exactly "MONTHLY" or "YEARLY" to a Frequency; any other string, or null, yields null.
 */
package app.payment

object PeriodParser {
    fun parsePeriod(string: String?): Frequency? {
        return when (string) {
            "MONTHLY" -> Frequency.Monthly
            "YEARLY" -> Frequency.Yearly
            else -> null
        }
    }
}
