/*
 * Rebuilds values of this package from a Parcel, with one creator instance per type, chosen by the
 * integer kind that each type passes in its CREATOR field. createFromParcel and newArray map the
 * same kind numbers to the same types, so the two when blocks must change together. Singleton
 * objects are restored by consuming their one int and returning the shared instance. Data classes
 * are rebuilt by reading their fields in the order their writeToParcel wrote them.
 */
package app.generation3

import android.os.Parcel
import android.os.Parcelable
import app.norvevel.NorvevelMode

/**
 * A [Parcelable.Creator] shared by several parcelable types of this package;
 * [kind] selects the type that is read and the type of the arrays made.
 */
@Suppress("UNCHECKED_CAST")
class ParcelCreator<T>(
    val kind: Int,
) : Parcelable.Creator<T> {

    /** Builds the value that [kind] selects, as the type this creator was made for. */
    override fun createFromParcel(parcel: Parcel): T = createValue(parcel) as T

    /** An array of [size] empty slots, typed for the kind's class. */
    override fun newArray(size: Int): Array<T?> = newTypedArray(size) as Array<T?>

    /**
     * The parcel must be positioned at the start of the value's data. Each branch reads exactly
     * what the matching writer wrote, so any mismatch shifts every later read from the same
     * parcel.
     */
    fun createValue(parcel: Parcel): Any {
        return when (kind) {
            0 -> Future(parcel.readString())
            1 -> {
                // The int is read and discarded only to move the parcel past what the object
                // wrote. The shared Idle instance is returned whatever that int holds.
                parcel.readInt()
                Idle
            }
            2 -> {
                parcel.readInt()
                Loading
            }
            3 -> {
                parcel.readInt()
                Ready
            }
            4 -> Message(parcel.readString())
            5 -> {
                parcel.readInt()
                Empty
            }
            6 -> {
                parcel.readInt()
                Hidden
            }
            7 -> {
                parcel.readInt()
                Visible
            }
            8 -> {
                parcel.readInt()
                Disabled
            }
            9 -> Label(parcel.readString())
            // Nine values are read in a fixed order: string, double, string, int, int, parcelable,
            // string, parcelable, string. Both parcelables are resolved with the class loader of
            // Details.
            10 -> Details(
                parcel.readString(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readParcelable(Details::class.java.classLoader),
                parcel.readString(),
                parcel.readParcelable(Details::class.java.classLoader),
                parcel.readString(),
            )
            11 -> Note(parcel.readString())
            12 -> {
                parcel.readInt()
                Primary
            }
            13 -> {
                parcel.readInt()
                Secondary
            }
            14 -> {
                parcel.readInt()
                Tertiary
            }
            15 -> {
                parcel.readInt()
                Standard
            }
            16 -> {
                parcel.readInt()
                UpscaleAsync
            }
            17 -> {
                parcel.readInt()
                UpscaleFast
            }
            18 -> {
                parcel.readInt()
                UpscaleHDSmooth
            }
            19 -> {
                parcel.readInt()
                UpscaleInstantRefiner
            }
            // Each nullable field is preceded by a flag int, where 0 means null. For dust, ints 1
            // then 0 give false, and a flag of 0 alone gives null without reading a second int. A
            // null or unknown enum name makes the !! or valueOf throw.
            20 -> UpscaleRefiner(
                dust = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                export = if (parcel.readInt() != 0) Strength.valueOf(parcel.readString()!!) else null,
            )
            // Mirrors UpscaleUltra.writeToParcel: the ints 0, 1, 3 give style null and strength 3.
            21 -> UpscaleUltra(
                style = if (parcel.readInt() == 0) null else ImageStyle.valueOf(parcel.readString()!!),
                strength = if (parcel.readInt() != 0) parcel.readInt() else null,
            )
            22 -> UpscaleUniversal(
                mode = if (parcel.readInt() == 0) null else NorvevelMode.valueOf(parcel.readString()!!),
                multiplier = if (parcel.readInt() != 0) parcel.readInt() else null,
            )
            23 -> {
                parcel.readInt()
                Queued
            }
            24 -> {
                parcel.readInt()
                Running
            }
            25 -> Failure(parcel.readString())
            26 -> {
                parcel.readInt()
                Finished
            }
            27 -> Warning(parcel.readString())
            28 -> {
                parcel.readInt()
                Cancelled
            }
            else -> {
                // Any kind outside 0 to 28, including negative numbers, falls here and yields
                // Expired.
                parcel.readInt()
                Expired
            }
        }
    }

    /**
     * Returns an array typed for the kind's class, so it can hold what createFromParcel builds for
     * that kind. The size is passed through unchanged, and every slot starts null.
     */
    fun newTypedArray(size: Int): Array<out Any?> {
        return when (kind) {
            0 -> arrayOfNulls<Future>(size)
            1 -> arrayOfNulls<Idle>(size)
            2 -> arrayOfNulls<Loading>(size)
            3 -> arrayOfNulls<Ready>(size)
            4 -> arrayOfNulls<Message>(size)
            5 -> arrayOfNulls<Empty>(size)
            6 -> arrayOfNulls<Hidden>(size)
            7 -> arrayOfNulls<Visible>(size)
            8 -> arrayOfNulls<Disabled>(size)
            9 -> arrayOfNulls<Label>(size)
            10 -> arrayOfNulls<Details>(size)
            11 -> arrayOfNulls<Note>(size)
            12 -> arrayOfNulls<Primary>(size)
            13 -> arrayOfNulls<Secondary>(size)
            14 -> arrayOfNulls<Tertiary>(size)
            15 -> arrayOfNulls<Standard>(size)
            16 -> arrayOfNulls<UpscaleAsync>(size)
            17 -> arrayOfNulls<UpscaleFast>(size)
            18 -> arrayOfNulls<UpscaleHDSmooth>(size)
            19 -> arrayOfNulls<UpscaleInstantRefiner>(size)
            20 -> arrayOfNulls<UpscaleRefiner>(size)
            21 -> arrayOfNulls<UpscaleUltra>(size)
            22 -> arrayOfNulls<UpscaleUniversal>(size)
            23 -> arrayOfNulls<Queued>(size)
            24 -> arrayOfNulls<Running>(size)
            25 -> arrayOfNulls<Failure>(size)
            26 -> arrayOfNulls<Finished>(size)
            27 -> arrayOfNulls<Warning>(size)
            28 -> arrayOfNulls<Cancelled>(size)
            else -> arrayOfNulls<Expired>(size)
        }
    }
}
