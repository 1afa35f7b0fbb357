/*
 * A Function3 whose variant, fixed at construction, selects one of three bodies. Variants 0 and 1
 * read p2 as the composer and p3 as change flags. If O on those flags returns true, they draw the
 * more-menu icon or the upgrade text; otherwise they call R. Every other variant measures p2 and
 * finishes through H on p1.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.profile2

import androidx.compose.runtime.Composer
import app.dispatch.ComposerImpl
import ai.leonardo.leonardo.R
import app.blueprints.ScriptUtils
import app.tasks.LayoutBlockFunction
import app.ui.components.UiComponents
import callbacks.DefaultResultCallback
import app.density.a_2
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Measurable

/**
 * Shared body of the profile button contents and of a layout that places a single child at its own size.
 */
class ButtonContentLambda(@JvmField val variant: Int) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        val skipped = false
        when (variant) {
            0 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // Only bits 0x01 and 0x10 are tested: flags of 16 give 16 and make shouldRun
                // false, while 0, 1 or 17 make it true.
                val shouldRun = (changed and 0x11) != 16
                val force = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRun, force)) {
                    UiComponents.icon(
                        R.drawable.ic_more_vertical,
                        ScriptUtils.getStringRes(composer, R.string.more_menu_content_description),
                        composer,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            1 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // skipped is always false, so this test matches variant 0.
                val shouldRun = if ((changed and 0x11) != 16) true else skipped
                val force = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRun, force)) {
                    UiComponents.text(ScriptUtils.getStringRes(composer, R.string.general_upgrade), null, null, composer, 0, 6)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            else -> {
                // Arguments of other types throw ClassCastException here; p3's a is passed to N,
                // and the result's a and b become the width and height given to H with an empty
                // map.
                val measureScope = p1 as b1_2
                val placeable: q1_2 = (p2 as y0_2).N((p3 as a_2).a)
                val width = placeable.a
                val height = placeable.b
                val rulersBlock = DefaultResultCallback(10)
                val placementBlock = LayoutBlockFunction(placeable, 17)
                return measureScope.H(width, height, emptyMap(), rulersBlock, placementBlock)
            }
        }
    }
}
