/*
 * Action for MiddlewareRunner.handle carrying the PresetCategory to select.
 */
package app.camera.settings

import app.guidance2.PresetCategory
import app.support3.CommonUtilsKt

data class SetSelectedPresetCategory(val category: PresetCategory) : CommonUtilsKt()
