/*
 * The common type of the user actions the token top-up screen sends to its view model.
 */
package app.elmelin

/**
 * A user action on the top-up screen, handled by TopUpViewModel.onTopUpEvent.
 */
interface TopUpEvent
