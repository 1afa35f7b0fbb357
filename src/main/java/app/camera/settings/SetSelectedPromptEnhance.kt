/*
 * Action for MiddlewareRunner.handle carrying the ExpansionMode for prompt enhancing.
 */
package app.camera.settings

import app.guidance2.ExpansionMode
import app.support3.CommonUtilsKt

data class SetSelectedPromptEnhance(val promptEnhance: ExpansionMode) : CommonUtilsKt()
