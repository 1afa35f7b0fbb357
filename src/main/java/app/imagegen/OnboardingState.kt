/*
 * Pairs an onboarding step list with the step now shown and parcels them as the list plus the
 * step's name string; unparceling goes through OnboardingStateCreator.
 */
package app.imagegen

import android.os.Parcel
import android.os.Parcelable
import app.onboarding.OnboardingStepList
import app.onboarding.OnboardingStep

data class OnboardingState(val
    onboardingStep: OnboardingStepList, val currentStep: OnboardingStep
) : Parcelable {
    /**
     * Set once at construction: exactly one step gives true, while zero or two steps give false.
     */
    val isSingleStep = onboardingStep.steps.size == 1

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(onboardingStep, flags)
        dest.writeString(currentStep.name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingState> = OnboardingStateCreator()
    }

}
