/*
 * Maps exact, case-sensitive period strings to a BillingInterval; null, lowercase or any other
 * value gives null.
 */
package app.billing2

fun parsePeriod(period: String?): BillingInterval? = when (period) {
    "MONTHLY" -> BillingInterval.Monthly
    "YEARLY" -> BillingInterval.Yearly
    else -> null
}
