/*
 * Reads an OnboardingStepList back from a Parcel: the branch for kind 29 of this package's merged
 * SwitchingParcelCreator, moved here so that the onboarding steps need none of the other kinds.
 */
package app.model3

import android.os.Parcel
import android.os.Parcelable
import app.onboarding.OnboardingStep
import app.onboarding.OnboardingStepList

/**
 * The creator of [OnboardingStepList] (formerly kind 29 of [SwitchingParcelCreator]): the step
 * count, then each step by its name, as OnboardingStepList.writeToParcel writes them.
 */
class OnboardingStepListCreator : Parcelable.Creator<OnboardingStepList> {

    override fun createFromParcel(parcel: Parcel): OnboardingStepList {
        val count = parcel.readInt()
        val steps = ArrayList<OnboardingStep>(count)
        repeat(count) { steps.add(OnboardingStep.valueOf(parcel.readString()!!)) }
        return OnboardingStepList(steps)
    }

    override fun newArray(size: Int): Array<OnboardingStepList?> = arrayOfNulls(size)
}
