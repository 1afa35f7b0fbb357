/*
 * The terms prompt's decline event: the prompt's "decline and log out" button
 * (StateCallbackInvoker kind 9) hands it to the main view model's onEvent.
 */
package app.flow

import app.di.MainViewModel

/**
 * The user declined the new terms of service in the root terms prompt. MainViewModel signs the
 * user out (reason TOSDecline) and then closes the prompt.
 */
object ActionSerializer : MainViewModel.UiEvent
