/*
 * Content holds the whole top-up screen state: items, selection, payment details, snackbar and
 * ElmeLin settings, and it moves that state in and out of a Parcel. createFromParcel must read
 * fields in exactly the order writeToParcel writes them. The item list is preceded by its count,
 * and each optional nested object is preceded by a 1/0 flag. findSelectedItem feeds
 * elmeLinThresholdIfEnabled, which in turn decides which price displayCost shows for an item.
 */
package app.topup

import android.os.Parcel
import android.os.Parcelable
import app.billing3.TokenTier
import app.ui5.SnackbarState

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
) : TopUpStatus {
    companion object CREATOR : Parcelable.Creator<Content> {
        override fun createFromParcel(parcel: Parcel): Content {
            val unavailable = parcel.readInt() != 0
            val selectedId = parcel.readString()

            val items = ArrayList<TopUpItem>().apply {
                repeat(parcel.readInt()) {
                    add(TopUpItem.createFromParcel(parcel))
                }
            }

            val canUpgrade = parcel.readInt() != 0
            val snackbarState = parcel.readParcelable<SnackbarState>(SnackbarState::class.java.classLoader)
            val paymentInfo = if (parcel.readInt() != 0) PaymentInformation.createFromParcel(parcel) else null
            val selectionError = parcel.readInt() != 0
            val elmeLinAvailable = parcel.readInt() != 0
            val elmeLinEnabled = parcel.readInt() != 0
            // A missing threshold name throws on the non-null assertion, and a name that is not in
            // TokenTier makes valueOf throw IllegalArgumentException.
            val elmeLinThresholdName = parcel.readString()!!
            val elmeLinThreshold = TokenTier.valueOf(elmeLinThresholdName)
            val hasActiveElmeLin = parcel.readInt()
            val activeElmeLinPlan = if (hasActiveElmeLin != 0) {
                ActiveElmeLin.createFromParcel(parcel)
            } else null

            return Content(
                unavailable, selectedId, items, canUpgrade, snackbarState,
                paymentInfo, selectionError, elmeLinAvailable, elmeLinEnabled,
                elmeLinThreshold, activeElmeLinPlan
            )
        }

        override fun newArray(size: Int): Array<Content?> {
            return arrayOfNulls(size)
        }
    }

    // Auto top-up can be offered when it is available or already active, and some item supports it
    val canElmeLin
        get() = (elmeLinAvailable || activeElmeLinPlan != null) &&
            topUpItems.any { it.supportsElmeLin }

    /**
     * Returns the first item whose id equals selectedItemId. A null selection or no match gives
     * null, and with duplicate ids the earliest item wins.
     */
    fun findSelectedItem(): TopUpItem? {
        return topUpItems.find { it.id == selectedItemId }
    }

    /**
     * With no selected item the safe call yields null, which does not equal true, so the result is
     * null even when ElmeLin is enabled.
     */
    fun elmeLinThresholdIfEnabled(): TokenTier? {
        return if (elmeLinEnabled && findSelectedItem()?.supportsElmeLin == true) {
            elmeLinThreshold
        } else null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val writeInt = parcel::writeInt
        val writeString = parcel::writeString
        val writeParcel = parcel::writeParcelable
        writeInt(if (featureUnavailable) 1 else 0)
        writeString(selectedItemId)

        // The count goes first so the reader knows how many items to read back.
        writeInt(topUpItems.size)
        topUpItems.forEach {
            it.writeToParcel(parcel, flags)
        }

        writeInt(if (canUpgradePlan) 1 else 0)
        // writeParcelable also accepts a null snackbar state, and readParcelable then returns
        // null.
        writeParcel(snackbarState, flags)
        writeInt(if (paymentInformation != null) 1 else 0)
        paymentInformation?.writeToParcel(parcel, flags)
        writeInt(if (showSelectionError) 1 else 0)
        writeInt(if (elmeLinAvailable) 1 else 0)
        writeInt(if (elmeLinEnabled) 1 else 0)
        writeString(elmeLinThreshold.name)
        writeInt(if (activeElmeLinPlan != null) 1 else 0)
        activeElmeLinPlan?.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The auto top-up cost applies only with no active plan and a non-null threshold. It falls
     * back to cost when elmeLinCost is null.
     */
    fun displayCost(item: TopUpItem): String {
        // The check looks at the selected item, not the item passed in. Example: with ElmeLin
        // enabled and a supporting item selected, an item with elmeLinCost "3" and cost "5" shows
        // "3". Once activeElmeLinPlan is set, the same item shows "5".
        return if (activeElmeLinPlan == null && elmeLinThresholdIfEnabled() != null) {
            item.elmeLinCost ?: item.cost
        } else {
            item.cost
        }
    }
}
