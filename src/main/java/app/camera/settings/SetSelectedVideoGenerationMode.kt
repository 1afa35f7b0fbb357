package app.camera.settings

import app.support3.CommonUtilsKt

/**
 * Action for MiddlewareRunner.handle; the mode is a QualityOption, so Future also fits.
 */
data class SetSelectedVideoGenerationMode(val generationMode: QualityOption) : CommonUtilsKt()
