/*
 * Turns a chosen SocialProvider into an AuthEvent for callback: kind 0 sends SocialSignInRequest
 * and any other kind SocialSignUp, both with the stored context.
 */
package app.auth.flow

import android.content.Context
import app.concurrent.SocialSignUp
import app.tokens.ui.SocialProvider

class ProviderCallback(
    private val callback: (AuthEvent) -> Unit,
    private val context: Context,
    private val kind: Int,
) : (SocialProvider) -> Unit {
    override fun invoke(it: SocialProvider): Unit = when (kind) {
        0 -> callback(SocialSignInRequest(it, context))
        else -> callback(SocialSignUp(it, context))
    }
}
