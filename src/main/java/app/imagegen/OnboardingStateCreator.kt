/*
 * Reads an OnboardingState back from a Parcel. Its CREATOR named kind 22 of parcel.creators'
 * merged ParcelableCreator, whose kinds build other classes; no kind there reads this one.
 */
package app.imagegen

import android.os.Parcel
import android.os.Parcelable
import app.onboarding.OnboardingStep
import app.onboarding.OnboardingStepList

/**
 * The creator of [OnboardingState]: the step list, then the current step by its name, as
 * OnboardingState.writeToParcel writes them.
 */
class OnboardingStateCreator : Parcelable.Creator<OnboardingState> {

    override fun createFromParcel(parcel: Parcel): OnboardingState =
        OnboardingState(
            parcel.readParcelable<OnboardingStepList>(OnboardingState::class.java.classLoader)!!,
            OnboardingStep.valueOf(parcel.readString()!!),
        )

    override fun newArray(size: Int): Array<OnboardingState?> = arrayOfNulls(size)
}
