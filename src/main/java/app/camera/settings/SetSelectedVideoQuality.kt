/*
 * Action for MiddlewareRunner.handle carrying the video quality as a string.
 */
package app.camera.settings

import app.support3.CommonUtilsKt

data class SetSelectedVideoQuality(val quality: String) : CommonUtilsKt()
