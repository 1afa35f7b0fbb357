/*
 * Auth event asking for sign-in with a provider; signInWithSocial casts its context to Activity.
 */
package app.auth.flow

import android.content.Context
import app.tokens.ui.AuthProvider

internal data class SocialSignIn(
    val provider: AuthProvider,
    val context: Context,
) : AuthEvent
