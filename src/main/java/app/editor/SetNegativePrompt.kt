/*
 * A SharedHelpers action carrying the new negative prompt text to store.
 */
package app.editor

import app.util8.SharedHelpers

data class SetNegativePrompt(val negativePrompt: String) : SharedHelpers()
