/*
 * The minified name under which lowered callers reach Compose's AccessibilityAction, a labelled
 * action of a semantics node.
 */
package bc

/** Compose's AccessibilityAction under its minified name. */
typealias a_2<T> = androidx.compose.ui.semantics.AccessibilityAction<T>
