/*
 * The main screen's events about resubscribing: the activity resuming (OnResume) and the answers to
 * the resubscribe dialog (OnResubscribeConfirmed, OnResubscribeDismissed).
 */
package app.di

/** A main-screen event after which the view model checks whether to offer resubscribing. */
interface ResubscribeEvent : MainViewModel.UiEvent
