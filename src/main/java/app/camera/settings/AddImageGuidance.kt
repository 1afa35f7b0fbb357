/*
 * Action for MiddlewareRunner.handle carrying an image guidance to add.
 */
package app.camera.settings

import app.guidance2.ImageAddedGuidance
import app.support3.CommonUtilsKt

data class AddImageGuidance(val addedGuidance: ImageAddedGuidance) : CommonUtilsKt()
