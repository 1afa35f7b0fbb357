package auth

/**
 * Sign-in intent carrying the entered email and password.
 */
data class SignIn(val email: String, val password: String) : SignInAction
