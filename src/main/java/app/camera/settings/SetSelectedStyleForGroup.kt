/*
 * Action for MiddlewareRunner.handle pairing a StyleCategory with a nullable style id.
 */
package app.camera.settings

import app.editor.fieldconfig.StyleCategory
import app.support3.CommonUtilsKt

data class SetSelectedStyleForGroup(val group: StyleCategory, val styleId: String?) :
    CommonUtilsKt()
