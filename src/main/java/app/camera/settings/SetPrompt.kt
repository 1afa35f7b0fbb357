/*
 * Action for MiddlewareRunner.handle carrying the prompt text as given.
 */
package app.camera.settings

import app.support3.CommonUtilsKt

data class SetPrompt(val prompt: String) : CommonUtilsKt()
