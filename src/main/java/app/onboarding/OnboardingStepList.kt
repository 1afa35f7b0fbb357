/*
 * Parcelable wrapper for an ordered list of onboarding steps, written to the parcel as a count
 * followed by the name of each step.
 */
package app.onboarding

import android.os.Parcel
import android.os.Parcelable
import app.model3.OnboardingStepListCreator

data class OnboardingStepList(val steps: List<OnboardingStep>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "OnboardingStep(steps=" + steps + ")"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so the reader knows how many strings follow; an empty list writes
        // only 0.
        dest.writeInt(steps.size)
        val it = steps.iterator()
        while (it.hasNext()) {
            val event = it.next()
            // Only each step's name is stored, so the reading side has to rebuild every step from
            // its name alone, and order is kept by the iteration.
            dest.writeString(event.name)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingStepList> =
            OnboardingStepListCreator()
    }
}
