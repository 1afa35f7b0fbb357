/*
 * Reads an OnboardingState back from a Parcel, as kind 21 of app.caldaza's merged ParcelCreator
 * does: its own creator, so that the onboarding state needs none of that class's other kinds.
 */
package onboarding

import android.os.Parcel
import android.os.Parcelable
import app.onboarding.OnboardingStep
import app.onboarding.OnboardingStepList

/**
 * The creator of [OnboardingState] (kind 21 of app.caldaza.ParcelCreator): the step list, then the
 * current step by its name, as OnboardingState.writeToParcel writes them.
 */
class OnboardingStateCreator : Parcelable.Creator<OnboardingState> {

    override fun createFromParcel(parcel: Parcel): OnboardingState =
        OnboardingState(
            parcel.readParcelable<OnboardingStepList>(OnboardingState::class.java.classLoader)!!,
            OnboardingStep.valueOf(parcel.readString()!!),
        )

    override fun newArray(size: Int): Array<OnboardingState?> = arrayOfNulls(size)
}
