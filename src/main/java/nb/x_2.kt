/*
 * The minified name under which lowered callers reach Compose's TextFieldValue, the text,
 * selection and composition of a text field.
 */
package nb

/** Compose's TextFieldValue under its minified name. */
typealias x_2 = androidx.compose.ui.text.input.TextFieldValue
