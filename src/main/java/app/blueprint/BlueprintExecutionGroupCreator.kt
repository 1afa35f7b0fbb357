/*
 * The Parcelable creator of a blueprint execution (BlueprintExecutionGroup), formerly kind 2 of
 * BlueprintParcelCreator; it reads the fields in the order BlueprintExecutionGroup.writeToParcel
 * wrote them.
 */
package app.blueprint

import android.os.Parcel
import android.os.Parcelable
import app.generation3.GenerationNote
import app.generation3.ParcelableSubject
import app.generation3.ParcelableToken
import java.time.ZonedDateTime

/** Reads a [BlueprintExecutionGroup] back from a parcel; formerly kind 2 of BlueprintParcelCreator. */
class BlueprintExecutionGroupCreator : Parcelable.Creator<BlueprintExecutionGroup> {
    // The read order is: item count and items, four strings, status, serialized time, an
    // int, entry count and entries, tag count and tags, then the failure reason.
    override fun createFromParcel(source: Parcel): BlueprintExecutionGroup {
        val itemCount = source.readInt()
        // A negative count makes the ArrayList constructor throw IllegalArgumentException,
        // and the LinkedHashSet constructors below behave the same way.
        val items = ArrayList<BlueprintGenerationGroup?>(itemCount)
        for (index in 0 until itemCount) {
            // readParcelable reads the class name stored with each element; a null element is
            // kept as null.
            items.add(source.readParcelable<BlueprintGenerationGroup>(BlueprintExecutionGroup::class.java.classLoader))
        }
        val first = source.readString()!!
        val second = source.readString()
        val third = source.readString()
        val fourth = source.readString()
        // The cast throws ClassCastException if a different parcelable type was written in
        // this slot.
        val options = source.readParcelable<Parcelable>(BlueprintExecutionGroup::class.java.classLoader) as ParcelableSubject
        val time = source.readSerializable() as ZonedDateTime
        val number = source.readInt()
        val entryCount = source.readInt()
        // A LinkedHashSet keeps first-seen order and drops duplicates, so three written
        // entries with two equal ones leave a set of size 2.
        val entries = LinkedHashSet<GenerationNote>(entryCount)
        for (index in 0 until entryCount) {
            entries.add(source.readParcelable<Parcelable>(BlueprintExecutionGroup::class.java.classLoader) as GenerationNote)
        }
        val tagCount = source.readInt()
        val tags = LinkedHashSet<FailedGenerationInfo>(tagCount)
        for (index in 0 until tagCount) {
            // Failed generations are read inline with FailedGenerationInfo.CREATOR, with no class
            // name and no null marker, as the writer writes each one's single string directly.
            tags.add(FailedGenerationInfo.CREATOR.createFromParcel(source))
        }
        val generationSource = source.readParcelable<Parcelable>(BlueprintExecutionGroup::class.java.classLoader) as ParcelableToken
        return BlueprintExecutionGroup(items, first, second, third, fourth, options, time, number, entries, tags, generationSource)
    }

    override fun newArray(size: Int): Array<BlueprintExecutionGroup?> = arrayOfNulls(size)
}
