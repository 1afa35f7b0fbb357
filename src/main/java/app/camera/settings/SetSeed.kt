/*
 * Action for MiddlewareRunner.handle carrying the seed as a string.
 */
package app.camera.settings

import app.support3.CommonUtilsKt

data class SetSeed(val seed: String) : CommonUtilsKt()
