/*
 * Action storing the chosen quality mode as selectedQualityMode in the editing state.
 */
package app.omni.ui

import app.model2.QualityMode
import app.util3.ComposeHelpers

internal data class SetSelectedQualityMode(val qualityMode: QualityMode) : ComposeHelpers(21)
