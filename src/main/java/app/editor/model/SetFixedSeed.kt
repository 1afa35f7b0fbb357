/*
 * Model action carrying the seed as a string, so equality is plain string comparison.
 */
package app.editor.model

import app.editor.action.ModelAction as AppUtils

internal data class SetFixedSeed(val fixedSeed: String) : AppUtils()
