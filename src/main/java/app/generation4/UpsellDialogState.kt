/*
 * Bundles an upsell dialog's state with the feature that triggered it and the paywall destination,
 * and writes these to a Parcel in that order.
 */
package app.generation4

data class UpsellDialogState(val dialogState: app.designsystem.state.DialogState, val source: app.generation4.GenerationUpsellFeature, val destination: app.generation4.PaywallEntryPoint) : android.os.Parcelable {
    /**
     * If destination is left out, it defaults to SubscriptionPage.
     */
    constructor(dialogState: app.designsystem.state.DialogState, source: app.generation4.GenerationUpsellFeature) : this(dialogState, source, app.generation4.PaywallEntryPoint.SubscriptionPage)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeParcelable(dialogState, flags)
        // Enums are written as their constant names, so the reader must map names back to
        // constants, and renaming a constant changes what gets written.
        dest.writeString(source.name)
        dest.writeString(destination.name)
    }
    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<app.generation4.UpsellDialogState> = app.generation4.GenerationParcelCreator(9)
    }
}
