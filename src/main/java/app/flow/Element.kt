/*
 * The terms prompt's accept event: the prompt's accept button (StateCallbackInvoker kind 8)
 * hands it to the main view model's onEvent.
 */
package app.flow

import app.di.MainViewModel

/**
 * The user accepted the new terms of service in the root terms prompt. MainViewModel records the
 * acceptance of the latest terms and then closes the prompt.
 */
object Element : MainViewModel.UiEvent
