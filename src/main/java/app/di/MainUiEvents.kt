/*
 * The main screen's own UI events that MainViewModel.onEvent handles beside the activity's
 * (OnResume, OnDeepLink, the resubscribe events): dialog and purchase-dialog outcomes, sign-in,
 * loading the content, opening a media item and the banner's clicks.
 */
package app.di

/** The user dismissed the dialog or message on screen. */
data object UiEventDismiss : MainViewModel.UiEvent

/** The purchase-confirmation dialog was closed without a choice. */
data object UiEventPurchaseDialogClosed : PurchaseConfirmationEvent

/** The user chose to manage the subscription from the purchase dialog. */
data object UiEventManageSubscription : MainViewModel.UiEvent

/** The user chose to confirm the purchase from the purchase dialog. */
data object UiEventConfirmPurchase : PurchaseConfirmationEvent

/** The user asked to sign in. */
data object UiEventSignIn : PurchaseConfirmationEvent

/** The screen asks for its content to be loaded. */
data object UiEventLoadContent : MainViewModel.UiEvent

/** The screen asks for its content to be loaded again. */
data object UiEventReloadContent : MainViewModel.UiEvent

/** The user opened a media item; [options] are the opening options the screen passes along. */
data class UiEventOpenMedia(val media: Any?, val options: Any?) : MainViewModel.UiEvent

/** The user tapped the banner. */
data object UiEventBannerClicked : MainViewModel.UiEvent

/** The user tapped the banner's action. */
data object UiEventBannerActionClicked : MainViewModel.UiEvent

/** The user closed the banner. */
data object UiEventBannerClosed : MainViewModel.UiEvent
