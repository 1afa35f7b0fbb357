package auth

/**
 * Sign-in intent sent when the password input changes.
 */
data class PasswordChanged(
    val password: String,
) : SignInAction
