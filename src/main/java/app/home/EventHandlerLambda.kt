/*
 * Applies two kinds of input to HomeViewModel. An AppException is logged and passed to
 * launchInScope with the owner as the view model. A UserDetails value recomputes the plan-feature
 * flag on the content flow's current HomeContent, which may sit bare or inside LoadingContent.
 */
package app.home

import ai.leonardo.coroutines.MultiStateSuspendLambda
import app.error2.AppException
import app.payment.UserDetails
import timber.log.Timber

internal class EventHandlerLambda(private val owner: HomeViewModel) {
    fun invoke(it: AppException) {
        Timber.d(it)
        launchInScope(
            viewModel = owner,
            block = MultiStateSuspendLambda(it, owner, null, 9)
        )
    }

	fun invoke(user: UserDetails?) {
		val planEnabled: Boolean? = user?.plan?.isEnabled()
		val append: Boolean
		val state = owner.contentFlow.getValue()
		var value: HomeContent
		if (state is HomeContent) {
			value = state
		} else {
			if (state !is LoadingContent) {
				throw NoWhenBranchMatchedException()
			}
			value = state.content
		}
		// Enabled only when both the content flag and the user's plan flag are true
		if (value.isAuth == true && planEnabled == true) {
			append = true
		} else {
			append = false
		}
		var it: HomeContent = value.copy(isPlanFeatureEnabled = append)
		// The copy is wrapped back in LoadingContent when the state was loading, so the wrapper
		// type stays the same.
		owner.contentFlow.setValue(if (state is HomeContent) it else LoadingContent(it))
	}
}
