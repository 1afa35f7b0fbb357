/*
 * An element applied to a generation, stored with its weight. It is parcelled as id, weight and
 * then the nested ElementDomain, in that order, and rebuilt through a ModelCreator2.
 */
package app.generation5

import android.os.Parcel
import android.os.Parcelable
import app.domain.models.ElementDomain

/**
 * An individual element applied to a generation, together with its weight.
 */
data class GenerationElement(
    val id: String,
    val weight: Double,
    val element: ElementDomain
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeDouble(weight)
        // writeParcelable also records the element's class, so the reading side can pick the
        // matching creator.
        dest.writeParcelable(element, flags)
    }

    override fun toString(): String = "GenerationElementModel(id=$id, weight=$weight, element=$element)"

    companion object {
        @JvmField
        val CREATOR = ModelCreator2<GenerationElement>(20)
    }
}
