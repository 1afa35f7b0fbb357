/*
 * Rebuilds generation-related values from an Android Parcel, where the kind number fixed at
 * construction picks the type to build. Reads are positional, so the argument order in each branch
 * is the layout of the parcel, and moving one read shifts every later field. Nullable scalars sit
 * behind an int presence flag, lists are an int count followed by elements, and nested values are
 * read either inline through another type's CREATOR or through readParcelable. newArray uses the
 * same kind numbers for typed arrays, and both methods send every unlisted kind to
 * UpscaleAlternate.
 */
package app.generation2

import android.os.Parcel
import android.os.Parcelable
import graphql.GraphQlHelpers
import java.time.LocalDateTime
import java.time.ZonedDateTime

// Shared creator for several parcelable types; kind selects the type to read.
internal class ParcelCreator(private val kind: Int) : Parcelable.Creator<Any> {
    /**
     * Kinds 0 through 28 each have a branch, and any other value, negative ones included, falls to
     * the final branch. Every read advances the shared parcel, so a branch must consume exactly
     * its own fields before anything after it is read.
     */
    override fun createFromParcel(p: Parcel): Any = when (kind) {
        0 -> {
            // The id uses !!, so a stored null throws NullPointerException, while the username may
            // stay null; strings "u1" then null give BasicUser("u1", null).
            BasicUser(p.readString()!!, p.readString())
        }
        1 -> {
            // The first two strings are required and the third, the thumbnail URL, may be null.
            BlueprintGenerationDetails(p.readString()!!, p.readString()!!, p.readString())
        }
        2 -> {
            ContextImage(p.readDouble())
        }
        3 -> {
            // The third argument is a nullable double behind a presence int: flag 0 gives null and
            // reads no double, while flag 1 followed by 0.75 gives 0.75. The parcelable in second
            // place may come back null.
            AlriRenWeight(
                p.readString()!!,
                p.readParcelable(AlriRenWeight::class.java.classLoader),
                if (p.readInt() == 0) null else p.readDouble(),
                p.readString()!!
            )
        }
        4 -> {
            // The two leading strings are required, while both nested parcelables are read with
            // this class's loader and may be null.
            GeneratedImageVariation(
                p.readString()!!,
                p.readString()!!,
                p.readParcelable(GeneratedImageVariation::class.java.classLoader),
                p.readParcelable(GeneratedImageVariation::class.java.classLoader)
            )
        }
        5 -> {
            // Order is three required strings, a serialized LocalDateTime (another stored type
            // throws ClassCastException), a boolean as an int where non-zero means true, then the
            // details read inline with no presence flag. The user, int and double after the first
            // list each have their own presence flag.
            Generation(
                p.readString()!!,
                p.readString()!!,
                p.readString()!!,
                p.readSerializable() as LocalDateTime,
                p.readInt() != 0,
                GenerationDetails.CREATOR.createFromParcel(p),
                run {
                    // A count of 0 skips the loop and yields an empty list, while a negative count
                    // makes the ArrayList constructor throw IllegalArgumentException.
                    val cap = p.readInt()
                    val arr = ArrayList<GeneratedImageVariation>(cap)
                    var seen = 0
                    // seen is replaced by the helper's return value on each pass, and the loop
                    // ends only when that value equals cap.
                    while (seen != cap) {
                        seen = GraphQlHelpers.readAndAddParcelable(
                            GeneratedImageVariation.CREATOR, p, arr, seen, 1
                        )
                    }
                    arr as java.util.List<GeneratedImageVariation>
                },
                if (p.readInt() == 0) null else BasicUser.CREATOR.createFromParcel(p),
                if (p.readInt() == 0) null else p.readInt(),
                if (p.readInt() == 0) null else p.readDouble(),
                p.readInt() != 0,
                run {
                    // This list comes after the nullable user, int and double and the boolean that
                    // follow the image list, and it uses the same count-then-elements layout.
                    val cap = p.readInt()
                    val arr = ArrayList<ImageMotionVariation>(cap)
                    var seen = 0
                    while (seen != cap) {
                        seen = GraphQlHelpers.readAndAddParcelable(
                            ImageMotionVariation.CREATOR, p, arr, seen, 1
                        )
                    }
                    arr as java.util.List<ImageMotionVariation>
                },
                p.readInt() != 0,
                if (p.readInt() == 0) null else p.readDouble()
            )
        }
        6 -> {
            // Required parcelables use !!, so a stored null throws NullPointerException. Nullable
            // booleans take two ints, a presence flag and then the value, so (1, 0) gives false
            // while (0) gives null after one read. The DepthLevel name must match a constant, or
            // valueOf throws IllegalArgumentException.
            GenerationDetails(
                p.readString()!!,
                p.readInt(),
                p.readParcelable(GenerationDetails::class.java.classLoader)!!,
                p.readSerializable() as ZonedDateTime,
                p.readString()!!,
                p.readInt(),
                p.readInt(),
                if (p.readInt() == 0) null else p.readInt(),
                if (p.readInt() == 0) null else p.readInt(),
                p.readInt() != 0,
                p.readInt() != 0,
                p.readParcelable(GenerationDetails::class.java.classLoader)!!,
                if (p.readInt() == 0) null else p.readDouble(),
                p.readInt() != 0,
                p.readInt() != 0,
                p.readString()!!,
                p.readParcelable(GenerationDetails::class.java.classLoader)!!,
                p.readString()!!,
                p.readParcelable(GenerationDetails::class.java.classLoader)!!,
                if (p.readInt() == 0) null else p.readInt(),
                p.readParcelable(GenerationDetails::class.java.classLoader)!!,
                if (p.readInt() == 0) null else p.readDouble(),
                if (p.readInt() == 0) null else p.readDouble(),
                p.readInt() != 0,
                p.readInt() != 0,
                p.readInt() != 0,
                p.readParcelable(GenerationDetails::class.java.classLoader)!!,
                if (p.readInt() == 0) null else DepthLevel.valueOf(p.readString()!!),
                p.readParcelable(GenerationDetails::class.java.classLoader)!!,
                if (p.readInt() == 0) null else p.readInt() != 0,
                if (p.readInt() == 0) null else p.readInt() != 0,
                if (p.readInt() == 0) null else p.readDouble(),
                p.readString()!!,
                p.readInt() != 0,
                run {
                    // The element list and the weight list after it are required and read no
                    // presence flag before their counts.
                    val cap = p.readInt()
                    val arr = ArrayList<GenerationElementModel>(cap)
                    var seen = 0
                    while (seen != cap) {
                        seen = GraphQlHelpers.readAndAddParcelable(
                            GenerationElementModel.CREATOR, p, arr, seen, 1
                        )
                    }
                    arr as java.util.List<GenerationElementModel>
                },
                p.readString()!!,
                if (p.readInt() == 0) null else p.readDouble(),
                if (p.readInt() == 0) null else p.readDouble(),
                run {
                    val cap = p.readInt()
                    val arr = ArrayList<AlriRenWeight>(cap)
                    var seen = 0
                    while (seen != cap) {
                        seen = GraphQlHelpers.readAndAddParcelable(
                            AlriRenWeight.CREATOR, p, arr, seen, 1
                        )
                    }
                    arr as java.util.List<AlriRenWeight>
                },
                if (p.readInt() == 0) null else run {
                    // Reached only after a non-zero presence flag; a zero flag gives a null list
                    // and no count is read.
                    val cap = p.readInt()
                    val arr = ArrayList<ContextImage>(cap)
                    var seen = 0
                    while (seen != cap) {
                        seen = GraphQlHelpers.readAndAddParcelable(
                            ContextImage.CREATOR, p, arr, seen, 1
                        )
                    }
                    arr as java.util.List<ContextImage>
                },
                p.readString()!!,
                if (p.readInt() == 0) null else p.readInt(),
                p.readParcelable(GenerationDetails::class.java.classLoader)!!,
                if (p.readInt() == 0) null else p.readInt() != 0,
                if (p.readInt() == 0) null else p.readInt(),
                if (p.readInt() == 0) null else p.readInt() != 0,
                run {
                    // Strings go into a LinkedHashSet, which keeps insertion order and drops
                    // duplicates. seen counts reads rather than set size, so a count of 3 with
                    // "a", "b", "a" consumes three strings and yields {a, b}.
                    val cap = p.readInt()
                    val arr = LinkedHashSet<String>(cap)
                    var seen = 0
                    while (seen != cap) {
                        arr.add(p.readString()!!)
                        seen++
                    }
                    arr as java.util.Set<String>
                },
                if (p.readInt() == 0) null else run {
                    // Reached only after a non-zero presence flag, as with the context images.
                    val cap = p.readInt()
                    val arr = ArrayList<PresetUsed>(cap)
                    var seen = 0
                    while (seen != cap) {
                        seen = GraphQlHelpers.readAndAddParcelable(
                            PresetUsed.CREATOR, p, arr, seen, 1
                        )
                    }
                    arr as java.util.List<PresetUsed>
                },
                p.readParcelable(GenerationDetails::class.java.classLoader)!!
            )
        }
        7 -> {
            // A required string, a double, then a required parcelable read with this class's
            // loader.
            GenerationElementModel(
                p.readString()!!,
                p.readDouble(),
                p.readParcelable(GenerationElementModel::class.java.classLoader)!!
            )
        }
        8 -> {
            // Reads and discards one int before returning the shared object. The value does not
            // change the result, but the read still moves the parcel past that int.
            p.readInt()
            ContentSafety
        }
        9 -> {
            // A stored null name throws NullPointerException from !!, and a name matching no
            // ProviderErrorCode constant makes valueOf throw IllegalArgumentException.
            ProviderFailure2(ProviderErrorCode.valueOf(p.readString()!!))
        }
        10 -> {
            // The single nested parcelable may be null.
            UnknownOutput(p.readParcelable(UnknownOutput::class.java.classLoader))
        }
        11 -> {
            // Details are read inline first, then the Generation list, then the notes set, then a
            // nullable parcelable.
            GenerationGroup(
                GenerationDetails.CREATOR.createFromParcel(p),
                run {
                    val cap = p.readInt()
                    val arr = ArrayList<Generation>(cap)
                    var seen = 0
                    while (seen != cap) {
                        seen = GraphQlHelpers.readAndAddParcelable(
                            Generation.CREATOR, p, arr, seen, 1
                        )
                    }
                    arr as java.util.List<Generation>
                },
                run {
                    val cap = p.readInt()
                    // Notes are built directly by GenerationNote.CREATOR into a LinkedHashSet, so
                    // notes that compare equal collapse while seen still counts every read.
                    val arr = LinkedHashSet<GenerationNote>(cap)
                    var seen = 0
                    while (seen != cap) {
                        arr.add(GenerationNote.CREATOR.createFromParcel(p))
                        seen++
                    }
                    arr as java.util.Set<GenerationNote>
                },
                p.readParcelable(GenerationGroup::class.java.classLoader)
            )
        }
        12 -> {
            // All three fields after the parcelable sit behind presence ints. A non-zero last flag
            // followed by an unknown name throws IllegalArgumentException.
            GenerationNote(
                p.readParcelable(GenerationNote::class.java.classLoader),
                if (p.readInt() == 0) null else p.readInt(),
                if (p.readInt() == 0) null else p.readInt(),
                if (p.readInt() == 0) null else ProviderErrorCode.valueOf(p.readString()!!)
            )
        }
        13 -> {
            // Discards one int, as the ContentSafety branch does.
            p.readInt()
            ContentSafetyTotalFailure
        }
        14 -> {
            // Wraps one required string, so a stored null throws NullPointerException.
            FutureResult(p.readString()!!)
        }
        15 -> {
            p.readInt()
            ParallelPartialFailure
        }
        16 -> {
            p.readInt()
            ProviderFailure
        }
        17 -> {
            p.readInt()
            Audio
        }
        18 -> {
            // Same single required string as FutureResult.
            FutureRawValue(p.readString()!!)
        }
        19 -> {
            p.readInt()
            Image
        }
        20 -> {
            p.readInt()
            ThreeD
        }
        21 -> {
            p.readInt()
            Video
        }
        22 -> {
            p.readInt()
            BlueprintSource
        }
        23 -> {
            // Same single required string as FutureResult.
            FutureSource(p.readString()!!)
        }
        24 -> {
            // Order is string, double, string, two ints, parcelable, string, parcelable, string;
            // every string and both parcelables must be non-null.
            ImageMotionVariation(
                p.readString()!!,
                p.readDouble(),
                p.readString()!!,
                p.readInt(),
                p.readInt(),
                p.readParcelable(ImageMotionVariation::class.java.classLoader)!!,
                p.readString()!!,
                p.readParcelable(ImageMotionVariation::class.java.classLoader)!!,
                p.readString()!!
            )
        }
        25 -> {
            // Same single required string as FutureResult.
            FutureType2(p.readString()!!)
        }
        26 -> {
            p.readInt()
            NoBackground
        }
        27 -> {
            p.readInt()
            Original2
        }
        28 -> {
            p.readInt()
            Unzoom
        }
        else -> {
            // Catches any kind outside 0 to 28, so an unknown kind still discards one int and
            // returns UpscaleAlternate rather than failing.
            p.readInt()
            UpscaleAlternate
        }
    }
    /**
     * Builds an array of size nulls whose element type matches the kind, using the same numbering
     * and fallback as createFromParcel. Kind 5 with size 3 gives a Generation array of three
     * nulls, and a negative size throws NegativeArraySizeException.
     */
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        0 -> arrayOfNulls<BasicUser>(size)
        1 -> arrayOfNulls<BlueprintGenerationDetails>(size)
        2 -> arrayOfNulls<ContextImage>(size)
        3 -> arrayOfNulls<AlriRenWeight>(size)
        4 -> arrayOfNulls<GeneratedImageVariation>(size)
        5 -> arrayOfNulls<Generation>(size)
        6 -> arrayOfNulls<GenerationDetails>(size)
        7 -> arrayOfNulls<GenerationElementModel>(size)
        // For singleton kinds the element type is the object's class, so the array holds only that
        // object or null.
        8 -> arrayOfNulls<ContentSafety>(size)
        9 -> arrayOfNulls<ProviderFailure2>(size)
        10 -> arrayOfNulls<UnknownOutput>(size)
        11 -> arrayOfNulls<GenerationGroup>(size)
        12 -> arrayOfNulls<GenerationNote>(size)
        13 -> arrayOfNulls<ContentSafetyTotalFailure>(size)
        14 -> arrayOfNulls<FutureResult>(size)
        15 -> arrayOfNulls<ParallelPartialFailure>(size)
        16 -> arrayOfNulls<ProviderFailure>(size)
        17 -> arrayOfNulls<Audio>(size)
        18 -> arrayOfNulls<FutureRawValue>(size)
        19 -> arrayOfNulls<Image>(size)
        20 -> arrayOfNulls<ThreeD>(size)
        21 -> arrayOfNulls<Video>(size)
        22 -> arrayOfNulls<BlueprintSource>(size)
        23 -> arrayOfNulls<FutureSource>(size)
        24 -> arrayOfNulls<ImageMotionVariation>(size)
        25 -> arrayOfNulls<FutureType2>(size)
        26 -> arrayOfNulls<NoBackground>(size)
        27 -> arrayOfNulls<Original2>(size)
        28 -> arrayOfNulls<Unzoom>(size)
        else -> arrayOfNulls<UpscaleAlternate>(size)
    } as Array<Any?>
}
