/*
 * Wraps the chosen provider and the stored context into an action and passes it to onAction. Kind
 * 0 produces SocialSignIn and every other kind produces SocialSignUp.
 */
package auth

import android.content.Context
import app.tokens.ui.SocialProvider
import app.signup.socials.SocialSignUp

/**
 * Turns a chosen [SocialProvider] into a social sign-in action ([kind] 0)
 * or a social sign-up action (any other kind) and hands it to [onAction].
 */
class ProviderSetupCallback(
    val onAction: (Any) -> Unit,
    val context: Context,
    val kind: Int,
) : (SocialProvider) -> Unit {

    override fun invoke(provider: SocialProvider) {
        when (kind) {
            0 -> onAction(SocialSignIn(provider, context))
            else -> onAction(
                SocialSignUp(
                    provider,
                    context
                )
            )
        }
    }
}
