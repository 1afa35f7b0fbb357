/*
 * A SharedHelpers action carrying the new negative prompt text to store.
 */
package app.editor

import app.util8.EditorAction as SharedHelpers

data class SetNegativePrompt(val negativePrompt: String) : SharedHelpers()
