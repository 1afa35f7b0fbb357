/*
 * Builds the onboarding step list for image or video generation, keeping the fixed step order and
 * dropping each step whose SuspendTask check returns true. The two functions differ only in the
 * step list, the StepKind and where the PreferenceFlagReader comes from. Passing skipFiltering
 * keeps every step without running any check.
 */
package app.generation6

import app.core.PreferenceFlagReader
import app.media.SuspendTask
import app.onboarding.OnboardingStep
import app.onboarding.OnboardingStepList
import app.concurrent.SuspendRunner as AbstractSerialEncoder
import app.wrapper.TaggedHolder
import moderation.errors.StepKind

suspend fun filterImageSteps(holder: TaggedHolder, skipFiltering: Boolean): OnboardingStepList? {
    val list = ArrayList<OnboardingStep>()
    for (step in OnboardingStep.orderedImageGenSteps) {
        var supported = true
        if (!skipFiltering) {
            // The task's Boolean result is negated, so a true result means the step is left out.
            supported = !(AbstractSerialEncoder.executeSuspendingDefault(
                SuspendTask(
                    holder.delegate as PreferenceFlagReader,
                    step,
                    StepKind.ImageGeneration,
                    null
                )
            ) as Boolean)
        }
        if (supported) list.add(step)
    }
    // An empty result becomes null rather than an empty OnboardingStepList, so callers get null
    // when every step was filtered out.
    return if (list.isEmpty()) null else OnboardingStepList(list)
}

suspend fun filterVideoSteps(companion: DaldaZaCompanion, skipFiltering: Boolean): OnboardingStepList? {
    val list = ArrayList<OnboardingStep>()
    for (step in OnboardingStep.orderedCaldaZaSteps) {
        var supported = true
        if (!skipFiltering) {
            supported = !(AbstractSerialEncoder.executeSuspendingDefault(
                SuspendTask(
                    companion.preferenceFlagReader,
                    step,
                    StepKind.VideoGeneration,
                    null
                )
            ) as Boolean)
        }
        if (supported) list.add(step)
    }
    return if (list.isEmpty()) null else OnboardingStepList(list)
}
