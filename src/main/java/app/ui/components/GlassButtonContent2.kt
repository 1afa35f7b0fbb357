/*
 * Draws a glass button's content by passing active, variant, label and style to iconOrLabel, or
 * skips the group when the composer says it need not run.
 */
package app.ui.components

import androidx.compose.runtime.Composer
import app.dispatch.DefaultComposer
import layout.ButtonScope

class GlassButtonContent2(
    val variant: Int,
    val label: String,
    val style: String,
    val active: Boolean
) : Function3<ButtonScope, Composer, Int, Unit> {
    override fun invoke(
        buttonScope: ButtonScope,
        composer: Composer,
        changed: Int
    ) {
        // dirty is false only when bit 16 is set and bit 1 is clear: changed = 16 gives false,
        // while 17 or 0 gives true.
        val dirty = (changed and 0x11) != 16
        val flags = changed and 1
        val defaultComposer = composer as DefaultComposer
        if (defaultComposer.shouldRun(flags, dirty)) {
            iconOrLabel(active, variant, label, style, composer, 0)
        } else {
            defaultComposer.skipGroup()
        }
    }
}
