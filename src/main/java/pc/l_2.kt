/*
 * The minified name under which lowered screens reach Compose's TextDecoration constants: d is
 * LineThrough (the struck-through original price of a discount, as the screens' other versions
 * draw it).
 */
package pc

import androidx.compose.ui.text.style.TextDecoration

/** TextDecoration's constants under their minified name. */
object l_2 {
    /** A line through the text (TextDecoration.LineThrough). */
    @JvmField
    val d: TextDecoration = TextDecoration.LineThrough
}
