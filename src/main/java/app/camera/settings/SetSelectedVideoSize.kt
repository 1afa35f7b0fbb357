/*
 * Action for MiddlewareRunner.handle carrying the video size as a string key.
 */
package app.camera.settings

import app.support3.CommonUtilsKt

data class SetSelectedVideoSize(val sizeKey: String) : CommonUtilsKt()
