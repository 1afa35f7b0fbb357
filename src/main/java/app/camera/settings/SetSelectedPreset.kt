/*
 * Action for MiddlewareRunner.handle carrying the Preset to select.
 */
package app.camera.settings

import app.guidance2.Preset
import app.support3.CommonUtilsKt

data class SetSelectedPreset(val preset: Preset) : CommonUtilsKt()
