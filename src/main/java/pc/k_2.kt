/*
 * The minified name under which lowered callers reach Compose's TextAlign; its compiled value is
 * what they construct it from (pc.k_2(3) is TextAlign.Center, through the value class's own
 * constructor).
 */
package pc

/** Compose's TextAlign under its minified name. */
typealias k_2 = androidx.compose.ui.text.style.TextAlign
