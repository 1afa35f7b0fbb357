/*
 * Action whose guidance the reducer removes from addedGuidances through GuidanceListOps.remove.
 */
package app.omni.ui

import app.model2.ImageAddedGuidance
import app.util3.ComposeHelpers

internal data class RemoveGuidance(val addedGuidance: ImageAddedGuidance) : ComposeHelpers(21)
