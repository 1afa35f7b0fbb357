/*
 * The outcomes the token top-up screen reports once Play's purchase has been processed: an Auto
 * Top-Up sign-up that went through (ElmeLinSetupResult) and a token package bought
 * (TokenPurchaseResult). Each names the analytics event sent for it. The tree holds no name for
 * these two events; they follow the top-up screen's other event ("purchase_token_topup_clicked").
 */
package app.analytics

import app.analytics.events.ElmeLinSubject
import app.analytics.events.PackageSelectedSubject

/** How an Auto Top-Up sign-up ended, as the top-up screen reports it; [value] is the event name. */
enum class ElmeLinSetupResult(override val value: String) : ElmeLinSubject {
    /** Play's sign-up was processed and Auto Top-Up is set up. */
    Success("setup_auto_topup_success"),
}

/** How a token package purchase ended, as the top-up screen reports it; [value] is the event name. */
enum class TokenPurchaseResult(override val value: String) : PackageSelectedSubject {
    /** Play's purchase was processed and the tokens were added. */
    Success("purchase_token_topup_success"),
}
