package auth

import auth.CredentialType as FocusedField

/**
 * Sign-in intent sent when an input field gains focus.
 */
data class FieldFocused(
    val focusedField: FocusedField,
) : SignInAction
