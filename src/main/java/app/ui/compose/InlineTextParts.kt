/*
 * The inline-content pieces of styled text as the lowered screens call them: a square-ish
 * placeholder centred on the line, the content drawn in it, and the marker that places it in the
 * text (appendInlineContent).
 */
package app.ui.compose

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.TextUnit

/** A placeholder of [width] by [height] for inline content, centred on the text line. */
fun inlinePlaceholder(width: TextUnit, height: TextUnit): Placeholder =
    Placeholder(width, height, PlaceholderVerticalAlign.Center)

/** Inline content that draws [content] (given the content's id) in [placeholder]. */
fun inlineTextContent(placeholder: Placeholder, content: ComposableLambda): InlineTextContent =
    InlineTextContent(placeholder) { id -> content.invoke(id, currentComposer, 0) }

/** The marker that places inline content in styled text, under its short name. */
object InlineContentMarkers {
    /** Appends the marker of the inline content [id] to [builder] (appendInlineContent). */
    @JvmStatic
    fun p(builder: AnnotatedString.Builder, id: String) = builder.appendInlineContent(id)
}
