/*
 * The minified name under which lowered screens build styled text: Compose's
 * AnnotatedString.Builder, with its append (d) and toAnnotatedString (h) under their short names,
 * which a caller reaches with one `import ec.*` line.
 */
package ec

import androidx.compose.ui.text.AnnotatedString

/** A builder of styled text (AnnotatedString.Builder). */
typealias d_2 = AnnotatedString.Builder

/** Appends [text] to the builder (append). */
fun AnnotatedString.Builder.d(text: String) = append(text)

/** The text built so far (toAnnotatedString). */
fun AnnotatedString.Builder.h(): AnnotatedString = toAnnotatedString()
