/*
 * Action for MiddlewareRunner.handle carrying an edited image guidance entry.
 */
package app.camera.settings

import app.guidance2.ImageAddedGuidance
import app.support3.CommonUtilsKt

data class EditImageGuidance(val addedGuidance: ImageAddedGuidance) : CommonUtilsKt()
