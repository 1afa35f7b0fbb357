/*
 * Reads an OnboardingState back from a Parcel: the branch for kind 23 of app.generator's merged
 * ParcelCreator, moved here so that OnboardingState's CREATOR needs none of the other kinds.
 */
package app.onboarding2

import android.os.Parcel
import android.os.Parcelable
import app.onboarding.OnboardingStep
import app.onboarding.OnboardingStepList

/**
 * The creator of [OnboardingState] (formerly kind 23 of app.generator.ParcelCreator): the step
 * list, then the current step by its name, as OnboardingState.writeToParcel writes them.
 */
class OnboardingStateCreator : Parcelable.Creator<OnboardingState> {

    override fun createFromParcel(source: Parcel): OnboardingState = OnboardingState(
  source.readParcelable<OnboardingStepList>(
  OnboardingState::class.java.classLoader)!!,
  OnboardingStep.valueOf(source.readString()!!),
)

    override fun newArray(size: Int): Array<OnboardingState?> = arrayOfNulls<OnboardingState>(size)
}
