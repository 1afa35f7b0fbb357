/*
 * Action whose guidance the reducer appends to the end of addedGuidances.
 */
package app.omni.ui

import app.model2.ImageAddedGuidance
import app.util3.ComposeHelpers

internal data class AddGuidance(val addedGuidance: ImageAddedGuidance) : ComposeHelpers(21)
