/*
 * Adapts a callback that takes any value into a function of AuthProvider. Case 0 wraps the
 * provider and the stored context in SocialProviderItem, any other index wraps them in
 * SocialSignUp, and the wrapped value is passed to delegate.
 */
package app.auth

import android.content.Context
import app.signup.socials.SocialSignUp
import app.ui3.AuthProvider

private class ContextProviderAction(
	private val caseIndex: Int,
	private val delegate: (Any?) -> Unit,
	private val context: Context,
) : (AuthProvider) -> Unit {
	override fun invoke(provider: AuthProvider) {
		when (caseIndex) {
			// ── 0 ────────────────────────────────────────────────────────────
			0 -> delegate(SocialProviderItem(provider, context))
			// ── 1 ────────────────────────────────────────────────────────────
			else -> delegate(SocialSignUp(provider, context))
		}
		return Unit
	}
}
