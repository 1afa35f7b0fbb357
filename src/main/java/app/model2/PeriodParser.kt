/*
 * Maps billing period strings to BillingCycle values.
 */
package app.model2

object PeriodParser {
    @JvmStatic
    fun parsePeriod(period: String?): BillingCycle? {
        return if (period == "MONTHLY") {
            BillingCycle.Monthly
        } else if (period == "YEARLY") {
            BillingCycle.Yearly
        } else {
            null
        }
    }
}
