/*
 * The choices the purchase-confirmation dialog reports. Each is one of the main view model's
 * purchase-dialog events, so the dialog's onEvent can be the view model's onEvent.
 */
package app.di

/**
 * A choice made in the purchase-confirmation dialog, sent to MainViewModel.onEvent: signing in
 * opens sign-in, upgrading opens the paywall from the confirmation, and dismissing or
 * acknowledging closes the dialog (the view model records the purchase attempt as seen).
 */
interface PurchaseConfirmationEvent : MainViewModel.UiEvent {
    companion object {
        /** Sign in, so the purchase can be applied to the account. */
        val SignIn: PurchaseConfirmationEvent get() = UiEventSignIn

        /** Upgrade to a plan: the paywall opened from the purchase confirmation. */
        val Upgrade: PurchaseConfirmationEvent get() = UiEventConfirmPurchase

        /** Close the dialog without acting on it. */
        val Dismiss: PurchaseConfirmationEvent get() = UiEventPurchaseDialogClosed

        /** Acknowledge the confirmation, which closes the dialog. */
        val Acknowledge: PurchaseConfirmationEvent get() = UiEventPurchaseDialogClosed
    }
}
