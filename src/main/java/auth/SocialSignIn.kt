/*
 * Sign-in action carrying the chosen social provider and an Android Context.
 */
package auth

import android.content.Context
import app.tokens.ui.SocialProvider

data class SocialSignIn (
    val provider: SocialProvider,
    val context: Context,
) : SignInAction
