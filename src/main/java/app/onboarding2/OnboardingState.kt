/*
 * Holds an onboarding flow's step list and the step now shown, and is Parcelable so Android can
 * save and restore it. Equality compares both fields, which decides when OnboardingTooltipEffect
 * reruns.
 */
package app.onboarding2

import android.os.Parcel
import android.os.Parcelable

import app.onboarding.OnboardingStep
import app.onboarding.OnboardingStepList

public class OnboardingState(
    onboardingStep: OnboardingStepList,
    currentStep: OnboardingStep,
) : Parcelable {
    public val onboardingStep: OnboardingStepList = onboardingStep

    public val currentStep: OnboardingStep = currentStep

    /**
     * Computed once at construction; a list of exactly one step hides the skip button.
     */
    public val isSingleStep: Boolean = onboardingStep.steps.size == 1

    public override fun describeContents(): Int {
        return 0
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OnboardingState) {
            return false
        }
        val otherState: OnboardingState = other
        if (onboardingStep != otherState.onboardingStep) {
            return false
        }
        return currentStep == otherState.currentStep
    }

    public override fun hashCode(): Int {
        val i: Int = onboardingStep.steps.hashCode() * 31
        return currentStep.hashCode() + i
    }

    public override fun toString(): String {
        return "OnboardingState(onboardingStep=" + onboardingStep + ", currentStep=" + currentStep + ")"
    }

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(onboardingStep, flags)
        // The step is stored as its name string, so renaming an OnboardingStep constant changes
        // which step a saved parcel maps back to.
        dest.writeString(currentStep.name)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<OnboardingState> = OnboardingStateCreator()
    }
}
