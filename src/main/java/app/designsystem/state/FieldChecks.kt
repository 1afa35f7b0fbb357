/*
 * Checks of what a user types into the sign-in forms (email, password), and the error text that
 * a field shows when a check fails.
 */
package app.designsystem.state

import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * A field's error text given as a string resource. It is a SolidAppearance, so the field
 * rechecks its text on each edit while it shows this error.
 */
@Parcelize
data class ResourceText(@param:StringRes val resId: Int) : SolidAppearance()

/** True when the whole text is an email address. Null and empty text are not. */
fun String?.isValidEmail(): Boolean =
    !isNullOrEmpty() && android.util.Patterns.EMAIL_ADDRESS.matcher(this).matches()

/** True when the text is not empty and neither starts nor ends with whitespace. */
fun CharSequence.hasNonWhitespaceBounds(): Boolean =
    isNotEmpty() && !this[0].isWhitespace() && !this[length - 1].isWhitespace()

/**
 * True when the password has a lower-case letter, an upper-case letter, a digit, at least
 * 8 characters and no whitespace at either end.
 */
fun String?.meetsPasswordRules(): Boolean {
    if (isNullOrEmpty()) return false
    return any { it.isLowerCase() } && any { it.isUpperCase() } && any { it.isDigit() } &&
        length >= 8 && hasNonWhitespaceBounds()
}
