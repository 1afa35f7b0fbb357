/*
 * Builds the format-argument lists that the UI text types (ResourceText, QuantityText) take, so a
 * call site can list the arguments in place: argsOf() for none, argsOf(a, b) for several.
 */
package app.uitext

/** The given format [args] as a list, in the order given; no args give an empty list. */
fun argsOf(vararg args: Any): List<Any> = args.toList()
