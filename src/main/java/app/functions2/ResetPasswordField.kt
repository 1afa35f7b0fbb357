/*
 * The fields of the reset-password form, named when one of them gains focus.
 */
package app.functions2

/** A field of the reset-password form. */
enum class ResetPasswordField {
    EMAIL,
    PASSWORD,
}
