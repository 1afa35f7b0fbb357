/*
 * Auth event requesting sign-in with a social provider; toString prints provider and Context.
 */
package app.auth

import android.content.Context
import app.tokens.ui.SocialProvider

internal data class SocialSignInAction(
    val provider: SocialProvider,
    val context: Context,
) : AuthEvent {
    override fun toString(): String = "SocialSignIn(provider=$provider, context=$context)"
}
