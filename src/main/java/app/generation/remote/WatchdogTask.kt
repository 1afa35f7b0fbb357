/*
 * Runs one of two actions chosen by mode. Mode 0 refreshes the connection state and logs a
 * FailureException instead of passing it on. Any other value runs the job emission task inside
 * Fetcher.runScoped.
 */
package app.generation.remote

import app.core.util.logThrowable
import app.error2.FailureException
import app.generation.usecase.Fetcher
import fx.q
import timber.log.Timber

internal class WatchdogTask(private val mode: Int, private val repository: GenerationRepository) {
    suspend operator fun invoke() {
        when (mode) {
            0 -> {
                try {
                    repository.api.refresh(false).q()
                } catch (e: FailureException) {
                    Timber.Forest.logThrowable(e)
                }
            }

            else -> {
                Fetcher.runScoped { EmitJobsTask(repository)(this) }
            }
        }
    }
}
