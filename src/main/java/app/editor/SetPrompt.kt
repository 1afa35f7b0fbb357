/*
 * A SharedHelpers action carrying the new prompt text to store.
 */
package app.editor

import app.util8.EditorAction as SharedHelpers

data class SetPrompt(val prompt: String) : SharedHelpers()
