/*
 * Action for MiddlewareRunner.handle carrying an image guidance to remove.
 */
package app.camera.settings

import app.guidance2.ImageAddedGuidance
import app.support3.CommonUtilsKt

data class RemoveImageGuidance(val addedGuidance: ImageAddedGuidance) : CommonUtilsKt()
