/*
 * Action setting the prompt, which the reducer truncates to 1000 characters.
 */
package app.omni.ui

import app.util3.ComposeHelpers

internal data class SetPrompt(val prompt: String) : ComposeHelpers(21)
