/*
 * Action for MiddlewareRunner.handle carrying an edited video guidance entry.
 */
package app.camera.settings

import app.guidance2.VideoAddedGuidance
import app.support3.CommonUtilsKt

data class EditVideoGuidance(val addedGuidance: VideoAddedGuidance) : CommonUtilsKt()
