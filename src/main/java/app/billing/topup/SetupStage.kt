/*
 * The stages of an Auto Top-Up sign-up that the top-up screen reports; each names the analytics
 * event SetupTokenTopUpEvent sends for it.
 */
package app.billing.topup

/** A stage of an Auto Top-Up sign-up; [value] is the name of the event sent for it. */
enum class SetupStage(val value: String) {
    /** Play's sign-up was processed and Auto Top-Up is set up. */
    Success("setup_auto_topup_success"),
}
