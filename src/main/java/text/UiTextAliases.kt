/*
 * The UI text type for a string resource under the package name "text" that some screens and view
 * models import it by; it is app.core2.ResourceText (app.tokens.ui.Resource).
 */
package text

/** A string resource with its format arguments. */
typealias ResourceText = app.core2.ResourceText

/**
 * Builds a [ResourceText] for [resId] with the format [args] (none by default), as
 * app.core2.ResourceText does.
 */
fun ResourceText(resId: Int, args: List<Any?> = emptyList()): ResourceText = app.core2.ResourceText(resId, args)
