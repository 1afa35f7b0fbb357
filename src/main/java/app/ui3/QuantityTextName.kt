/*
 * The plural text under the name some callers import from this package: the Java Quantity of
 * app.tokens.ui (a plural resource, the quantity that picks the form, and the format args), which
 * UiText resolves. The first commit's QuantityText.java, the same class, stays listed as a copy.
 */
package app.ui3

/** A plural resource chosen by a quantity, with its format arguments; see [app.tokens.ui.Quantity]. */
typealias QuantityText = app.tokens.ui.Quantity
