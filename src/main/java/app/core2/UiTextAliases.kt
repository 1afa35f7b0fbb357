/*
 * The UI text types under the names most callers import from this package. They are the UiText
 * family of app.ui3 (plain text, a string resource with format args, a plural resource, joined
 * parts), which resolves with resolve(context) or, in composition, resolveComposable().
 * ResourceText also gets a factory for the callers that pass no args or args of any type: the
 * args are format arguments, UiText ones resolved first, others passed to getString as they are.
 */
package app.core2

import app.tokens.ui.Quantity
import app.ui3.Resource
import app.ui3.Text

/** Text shown in the UI, resolved to a string against the current resources. */
typealias UiText = app.ui3.UiText

/** A string resource with its format arguments. */
typealias ResourceText = Resource

/** A literal string. */
typealias PlainText = Text

/** A plural resource chosen by a quantity, with its format arguments. */
typealias QuantityText = Quantity

/** Parts resolved one by one and joined with a separator. */
typealias MultipleStrings = app.ui3.MultipleStrings

/**
 * Builds a [ResourceText] for [resId] with the format [args] (none by default). Args that are
 * UiText are resolved before formatting; the others are used as they are.
 */
@Suppress("UNCHECKED_CAST")
fun ResourceText(resId: Int, args: List<Any?> = emptyList()): ResourceText =
    Resource(resId, args as List<app.ui3.UiText>)
