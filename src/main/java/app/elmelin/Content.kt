/*
 * Holds the loaded state of the top-up screen and derives what it shows from that state. Prices,
 * the effective threshold and auto top-up eligibility are all computed from the selected item, the
 * enabled flag and any active plan. Changing one of these fields can therefore change several
 * derived values at once.
 */
package app.elmelin

import app.api.SnackbarState
import app.billing.state.TokenTier
import kotlinx.parcelize.Parcelize

@Parcelize
data class Content(
    val featureUnavailable: Boolean = false,
    val selectedItemId: String? = null,
    val topUpItems: List<TopUpItem> = emptyList(),
    val canUpgradePlan: Boolean = true,
    val snackbarState: SnackbarState? = null,
    val paymentInformation: PaymentInformation? = null,
    val showSelectionError: Boolean = false,
    /** Whether auto top-up is available. */
    val elmeLinAvailable: Boolean = false,
    /** Whether auto top-up is enabled. */
    val elmeLinEnabled: Boolean = false,
    /** The user's chosen rebuy threshold. */
    val elmeLinThreshold: TokenTier = TokenTier.UNDER_500,
    /** The active auto top-up plan, or null when there is none. */
    val activeElmeLinPlan: ActiveElmeLin? = null,
) : TopUpStateHolder {
    /**
     * The price to display for [item]. When no auto top-up plan is active and a threshold
     * applies, the auto top-up cost (if any); otherwise the regular cost.
     */
    fun priceFor(item: TopUpItem): String =
        if (activeElmeLinPlan == null && effectiveThreshold() != null)
            /**
             * The condition looks at the selected item, not at item, so once a supporting item is
             * selected every item shows its auto top-up price; a null elmeLinCost falls back to
             * cost.
             */
            item.elmeLinCost ?: item.cost
        else
            item.cost

    /**
     * The rebuy threshold in effect, or null if auto top-up is not enabled or the selected
     * item does not support it.
     */
    fun effectiveThreshold(): TokenTier? =
        if (elmeLinEnabled && findSelectedItem()?.supportsElmeLin == true) elmeLinThreshold else null

    /** Whether auto top-up is available (or a plan is active) and any top-up item supports it. */
    fun canElmeLin(): Boolean =
        (elmeLinAvailable || activeElmeLinPlan != null) && topUpItems.any { it.supportsElmeLin }

    /** The currently selected [TopUpItem], or null. */
    fun findSelectedItem(): TopUpItem? = topUpItems.firstOrNull { it.id == selectedItemId }
}
