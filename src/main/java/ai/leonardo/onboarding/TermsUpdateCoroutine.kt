/*
 * Runs inside GetStartedViewModel's scope. run refreshes the session and then forwards every
 * session update to the view model. checkTermsUpdate accepts a pending terms notice before opening
 * the home screen.
 */
package ai.leonardo.onboarding

import account.NoticeType
import app.velvevio.q
import app.velvevio.s

internal class TermsUpdateCoroutine(private val viewModel: GetStartedViewModel) {
    // Refreshes the session, then follows its updates
    suspend fun run() {
        with(viewModel) {
            sessionRepository.refresh(false).q()

            // collect only returns when the flow ends, so any code after it waits.
            sessionRepository.updates().collect { session ->
                onSessionUpdated(session)
            }
        }
    }

    // Accepts updated terms for the user if needed, then opens the home screen
    suspend fun checkTermsUpdate() {
        with(viewModel) {
            val notice = userRepository.user.s()?.notice
            val version = notice?.version
            if (version != null && notice?.type == NoticeType.TermsUpdated) {
                termsRepository.acceptTerms(version)
            }
            navigateTo(OpenHome)
        }
    }
}
