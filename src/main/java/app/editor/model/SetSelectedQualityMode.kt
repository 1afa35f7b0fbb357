/*
 * Model action carrying the selected Quality; data-class equality and copy() use only that field.
 */
package app.editor.model

import app.format.Quality
import app.editor.action.ModelAction as AppUtils

internal data class SetSelectedQualityMode(val qualityMode: Quality) : AppUtils()
