/*
 * Draws the element editor inside a padded area: p2 holds the padding values, p3 the composer and
 * p4 the flags. If bits 0x30 are clear, it sets 32 or 16, then calls EditElementContentView with
 * true. When (flags and 0x91) equals 144, it skips instead.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.element.edit

import ui.layout.e1_2
import ea.*

class EditDialogLambda(
    val content: Content,
    val onDismiss: (Any?) -> Unit
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val paddingValues = p2 as e1_2
        var flags = p4 as Int
        if ((flags and 0x30) == 0) {
            flags = flags or if ((p3 as n9.s_2).f(paddingValues)) 32 else 16
        }
        val composer = p3 as n9.s_2
        if (composer.shouldExecute((flags and 0x91) != 144, flags and 1)) {
            EditElementViews.EditElementContentView(
                content,
                onDismiss,
                true,
                paddingValues,
                composer,
                ((flags shl 6) and 0x1c00) or 0x180,
                0
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
