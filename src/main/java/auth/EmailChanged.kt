package auth

/**
 * Sign-in intent sent when the email input changes.
 */
data class EmailChanged(
    val email: String,
) : SignInAction
