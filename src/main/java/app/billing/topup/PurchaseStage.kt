/*
 * The stages of a token package purchase that the top-up screen reports; each names the analytics
 * event PurchaseTokenTopUpPaymentEvent sends for it.
 */
package app.billing.topup

/** A stage of a token package purchase; [value] is the name of the event sent for it. */
enum class PurchaseStage(val value: String) {
    /** Play's purchase was processed and the tokens were added. */
    Success("purchase_token_topup_success"),
}
