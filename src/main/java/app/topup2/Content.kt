package app.topup2

import android.os.Parcelable

import app.billing.model.TokenTier
import app.designsystem.state.SnackbarState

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
    val elmeLinAvailable: Boolean = false,
    val elmeLinEnabled: Boolean = false,
    val elmeLinThreshold: TokenTier = TokenTier.UNDER_500,
    val activeElmeLinPlan: ActiveElmeLin? = null
) : TopUpEvent, Parcelable {
    /**
     * An existing plan keeps auto top-up items offered even when elmeLinAvailable is false.
     */
    fun hasElmeLinItems() = (elmeLinAvailable || activeElmeLinPlan != null) && topUpItems.any { it.supportsElmeLin }
    val selectedItem get() = topUpItems.find { it.id == selectedItemId }

    /**
     * Null unless auto top-up is on and the selected item supports it; an unmatched selectedItemId
     * yields null.
     */
    val enabledThreshold: TokenTier? get() = elmeLinThreshold.takeIf {
        elmeLinEnabled && selectedItem?.supportsElmeLin == true
    }

    // The auto top-up price applies only while a new auto top-up is being set up.
    fun costFor(item: TopUpItem) = item.takeIf { activeElmeLinPlan == null && enabledThreshold != null }?.elmeLinCost ?: item.cost
}
