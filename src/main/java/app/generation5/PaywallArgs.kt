/*
 * The out-of-tokens upsell of the generate screen: the dialog and the page it leads to, chosen for
 * the tokens error and whether a top-up may be offered (moved unchanged out of GenerationUiKt.kt,
 * whose other functions don't compile yet).
 */
package app.generation5

import app.billing.pages.PurchaseScreen
import app.billing.resolvePurchaseTarget
import app.presets.InsufficientTokensError as TokensError
import app.generation5.UpsellLocation as UpsellSource
import app.generation5.UpsellDialogState as UpsellParams
import garvinia.PaywallSource as UpsellPlacement

fun createPaywallArgs(
    tokensError: TokensError,
    source: UpsellSource,
    shouldFadeIn: Boolean,
): UpsellParams {
    // The purchase screen chosen by resolvePurchaseTarget maps one-to-one onto the upsell
    // placement, and the when must cover every screen.
    val (dialogState, lastItem) = resolvePurchaseTarget(tokensError, shouldFadeIn)
    val placement =
        when (lastItem) {
            PurchaseScreen.SubscriptionPage -> UpsellPlacement.SubscriptionPage
            PurchaseScreen.TopUpPage -> UpsellPlacement.TopUpPage
            PurchaseScreen.TokenMenu -> UpsellPlacement.TokenMenu
        }
    return UpsellParams(dialogState, source, placement)
}
