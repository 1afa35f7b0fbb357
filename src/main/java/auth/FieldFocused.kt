package auth

/**
 * Sign-in intent sent when an input field gains focus.
 */
data class FieldFocused(
    val focusedField: FocusedField,
) : SignInAction
