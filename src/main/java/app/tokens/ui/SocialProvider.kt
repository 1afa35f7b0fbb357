// The social identity providers offered on the sign-in and sign-up screens.
package app.tokens.ui

import com.amplifyframework.auth.AuthProvider

/**
 * A social sign-in choice and the Amplify provider its hosted-UI sign-in uses; the custom ones are
 * the identity providers configured by name in the user pool.
 */
enum class SocialProvider(val authProvider: AuthProvider) {
    Google(AuthProvider.google()),
    Apple(AuthProvider.apple()),
    Microsoft(AuthProvider.custom("Microsoft")),
    Canva(AuthProvider.custom("Canva")),
}
