/*
 * A dialog's look, as the image-generation screen (app.generation.GenerateScreenKt) names it.
 */
package app.ui.dialog



/** A dialog's look, by the design system's number for it. */
@JvmInline
value class DialogVariant(val value: Int)
