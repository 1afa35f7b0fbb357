/*
 * Action for MiddlewareRunner.handle carrying a video guidance to add.
 */
package app.camera.settings

import app.guidance2.VideoAddedGuidance
import app.support3.CommonUtilsKt

data class AddVideoGuidance(val addedGuidance: VideoAddedGuidance) : CommonUtilsKt()
