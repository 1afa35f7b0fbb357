/*
 * How often a user's subscription bills, as the user details carry it (parsed from the API's
 * "MONTHLY" or "YEARLY" by PeriodParser).
 */
package app.payment

/** The billing frequency of a subscription; parcelled by its name. */
enum class Frequency {
    /** Billed every month. */
    Monthly,

    /** Billed every year. */
    Yearly,
}
