/*
 * How often a user's subscription renews, read from the user details' plan frequency.
 */
package billing

/**
 * The renewal period of a subscription.
 */
enum class BillingPeriod {
    Monthly,
    Yearly;

    companion object {
        /** The period named by [period] ("MONTHLY" or "YEARLY", exactly); null for anything else. */
        fun parsePeriod(period: String?): BillingPeriod? = app.billing2.parsePeriod(period)
    }
}
