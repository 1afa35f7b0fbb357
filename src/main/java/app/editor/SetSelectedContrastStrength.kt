/*
 * A SharedHelpers action carrying the Tier chosen as the contrast strength.
 */
package app.editor

import app.model2.Tier
import app.util8.EditorAction as SharedHelpers

data class SetSelectedContrastStrength(val contrastStrength: Tier) : SharedHelpers()
