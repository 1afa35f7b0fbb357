/*
 * Action whose guidance the reducer passes to GuidanceListOps.replace over addedGuidances.
 */
package app.omni.ui

import app.model2.ImageAddedGuidance
import app.util3.ComposeHelpers

internal data class QuasaLor(val addedGuidance: ImageAddedGuidance) : ComposeHelpers(21)
