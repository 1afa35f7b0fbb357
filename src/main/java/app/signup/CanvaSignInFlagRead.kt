/*
 * The sign-up view model's read of the Canva sign-in flag through the feature flag repository.
 */
package app.signup

import app.flags.CanvaSignInEnabled
import app.flags.FeatureFlagRepository
import kotlinx.coroutines.flow.first

/** Whether sign-in with Canva is on: the current value of [CanvaSignInEnabled]. */
internal suspend fun FeatureFlagRepository.canvaSignIn(): Boolean = getFlagFlow(CanvaSignInEnabled).first()
