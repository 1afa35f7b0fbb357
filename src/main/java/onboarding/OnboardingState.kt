/*
 * Pairs the full step list of an onboarding flow with the step currently shown. The list is
 * parceled as a nested Parcelable and the current step by its name, and a dedicated creator, not
 * the shared numbered one, reads them back.
 */
package onboarding

import android.os.Parcel
import android.os.Parcelable
import app.onboarding.OnboardingStepList as MediaRef
import app.onboarding.OnboardingStep

class OnboardingState(
    val onboardingStep: MediaRef, val currentStep: OnboardingStep
) : Parcelable {
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other === null || this::class != other::class) return false
        other as OnboardingState
        if (!onboardingStep.equals(other.onboardingStep)) return false
        return currentStep == other.currentStep
    }

    override fun hashCode(): Int {
        // Hashes the underlying steps list instead of the list object itself.
        var result = onboardingStep.allSteps.hashCode()
        result = result * 31 + currentStep.hashCode()
        return result
    }

    override fun toString() =
        "OnboardingState(onboardingStep=$onboardingStep, currentStep=$currentStep)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(onboardingStep, flags)
        dest.writeString(currentStep.name) // Enum: push name
    }

    /**
     * Computed once at construction; it is true only when the flow has exactly one step, and false
     * for zero steps.
     */
    val isSingleStep = onboardingStep.allSteps.size == 1

    // Shared creator; the number selects the type it builds.
    companion object CREATOR : Parcelable.Creator<OnboardingState> by OnboardingStateCreator()
}

/** The steps of the onboarding, under the name this state reads them by. */
private val MediaRef.allSteps: List<app.onboarding.OnboardingStep>
    get() = steps
