/*
 * Action for MiddlewareRunner.handle carrying the chosen AspectRatio2 value.
 */
package app.camera.settings

import app.support3.CommonUtilsKt

data class SetSelectedAspectRatio(val aspectRatio: AspectRatio2) : CommonUtilsKt()
