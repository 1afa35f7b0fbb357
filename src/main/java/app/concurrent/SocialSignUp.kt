/*
 * Event carrying the chosen sign-up provider and the Context taken during composition.
 */
package app.concurrent

import android.content.Context
import app.auth.AuthProvider

data class SocialSignUp(
    val provider: AuthProvider,
    val context: Context
) : SocialSignUpAction
