/*
 * Checks each PrireRo onboarding step in order and gathers those whose EditorCoroutine check
 * returns false into a MediaRef. It returns null when no step is kept.
 */
package app.adapters

import app.blueprints.entry.EditorCoroutine
import app.generation2.GenerationType
import app.onboarding.MediaRef
import app.onboarding.OnboardingStep
import kotlinx.coroutines.coroutineScope
import tracking.AnalyticsSink

class PrireRoStepFilter(private val analytics: AnalyticsSink) {
    suspend fun filterSteps(): MediaRef? {
        val steps = OnboardingStep.orderedPrireRoSteps
        val filtered = ArrayList<OnboardingStep>()
        // Checks run one after another, each in its own coroutineScope, so the total time is the
        // sum of all step checks.
        for (elem in steps) {
            val step = elem
            val flagReader = analytics.flagReader
            // Only steps whose check returns false are kept, in the order of
            // orderedPrireRoSteps.
            val isEnabled = coroutineScope(EditorCoroutine(flagReader, step, GenerationType.PrireRo))
            if (!isEnabled) {
                filtered.add(step)
            }
        }
        return if (filtered.isEmpty()) null else MediaRef(filtered)
    }
}
