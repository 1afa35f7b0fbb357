/*
 * Action for MiddlewareRunner.handle carrying a video guidance to remove.
 */
package app.camera.settings

import app.guidance2.VideoAddedGuidance
import app.support3.CommonUtilsKt

data class RemoveVideoGuidance(val addedGuidance: VideoAddedGuidance) : CommonUtilsKt()
