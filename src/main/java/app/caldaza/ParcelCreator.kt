/*
 * Rebuilds many unrelated model, UI-state and binder types from a Parcel, using one generic
 * creator class whose integer kind, fixed at construction, picks the type. createFromParcel and
 * newArray both switch on that kind, so the two tables must name the same type for each kind. Each
 * branch reads values one after another in a fixed order, because a Parcel has a single read
 * position. A branch that reads one value too many or too few shifts every later read, both in its
 * own object and in any object that encloses it. Several branches pass the parcel to nested
 * creators, which keep reading from the same position.
 */
package app.caldaza

import app.parcel2.ResultReceiverInterface as BinderInterface
import app.parcel2.BinderProxy

/**
 * Each branch casts to T unchecked, so the kind given to a creator must match the type it is
 * declared for, or the cast fails where the result is used.
 */
// Kinds 0, 1 and 8 to 11 now stand in their own creators (VideoSettingCreators.kt).
@Suppress(names = ["UNCHECKED_CAST"])
class ParcelCreator<T>(val kind: Int) : android.os.Parcelable.Creator<T> {
    override fun createFromParcel(parcel: android.os.Parcel?): T {
        // Integers read as booleans follow one rule throughout: any nonzero value is true, so 1
        // and 7 both give true and only 0 gives false.
        return when (this.kind) {
            2 -> {
                // Arguments are read strictly left to right. The ParcelableState parcelable ends
                // in !!, so a null there throws NullPointerException. GenerationSettings has no
                // presence int and is always read. The progress value has one: 0 gives null and
                // reads nothing more, while 1 hands over to VideoDurationProgressCreator, whose
                // object carries its own field flags, so 1,1,2.5,0 gives remaining 2.5 and total
                // null.
                app.caldaza.VideoGenerationContent(
                    kotlinx.parcelize.parcelableCreator<app.generation3.GarteTixContentUiState>().createFromParcel(parcel),
                    (parcel!!.readInt() != 0),
                    (parcel.readInt() != 0),
                    parcel.readInt().let { size ->
                        LinkedHashSet<android.os.Parcelable?>(size).apply {
                            // The count comes first and that many parcelables follow. A
                            // LinkedHashSet drops equal elements, so a count of 3 with two equal
                            // items gives a set of 2, though all 3 are still consumed. A negative
                            // count makes the LinkedHashSet constructor throw
                            // IllegalArgumentException.
                            repeat(size) {
                                add(parcel.readParcelable(app.caldaza.VideoGenerationContent::class.java.classLoader))
                            }
                        }
                    } as Set<Nothing>,
                    parcel.readParcelable(
                        app.caldaza.VideoGenerationContent::class.java.classLoader
                    ),
                    parcel.readInt().let { size ->
                        ArrayList<android.os.Parcelable?>(size).apply {
                            // Same count-then-items layout as the set above, but an ArrayList
                            // keeps duplicates, nulls and order, so a count of 3 always gives 3
                            // elements.
                            repeat(size) {
                                add(parcel.readParcelable(app.caldaza.VideoGenerationContent::class.java.classLoader))
                            }
                        }
                    } as List<Nothing>,
                    parcel.readParcelable(
                        app.caldaza.VideoGenerationContent::class.java.classLoader
                    ),
                    (parcel.readInt() != 0),
                    (parcel.readInt() != 0),
                    (parcel.readInt() != 0),
                    (parcel.readInt() != 0),
                    (parcel.readInt() != 0),
                    (parcel.readInt() != 0),
                    parcel.readParcelable<app.generation3.ParcelableState>(
                        app.caldaza.VideoGenerationContent::class.java.classLoader
                    )!!,
                    parcel.readParcelable(
                        app.caldaza.VideoGenerationContent::class.java.classLoader
                    ),
                    parcel.readParcelable(
                        app.caldaza.VideoGenerationContent::class.java.classLoader
                    ),
                    if (parcel.readInt() == 0) null else app.caldaza.VideoDurationProgress.CREATOR.createFromParcel(
                        parcel
                    ),
                    app.caldaza.GenerationSettings.CREATOR.createFromParcel(parcel),
                    (parcel.readInt() != 0),
                    (parcel.readInt() != 0),
                    parcel.readParcelable(
                        app.caldaza.VideoGenerationContent::class.java.classLoader
                    ),
                ) as T
            }

            3 -> {
                // Eleven arguments in this order: two nullable parcelables, three flags, a
                // parcelable, four flags, then a parcelable that must be present because its !!
                // throws on null.
                app.caldaza.GenerationSettings(
                    parcel!!.readParcelable(app.caldaza.GenerationSettings::class.java.classLoader),
                    parcel.readParcelable(app.caldaza.GenerationSettings::class.java.classLoader),
                    (parcel.readInt() != 0),
                    (parcel.readInt() != 0),
                    (parcel.readInt() != 0),
                    parcel.readParcelable(app.caldaza.GenerationSettings::class.java.classLoader),
                    (parcel.readInt() != 0),
                    (parcel.readInt() != 0),
                    (parcel.readInt() != 0),
                    (parcel.readInt() != 0),
                    parcel.readParcelable(app.caldaza.GenerationSettings::class.java.classLoader)!!,
                ) as T
            }

            4 -> {
                // No presence int precedes the content, so the parcel must hold a full
                // VideoGenerationContent here, and its CREATOR consumes all of it before the
                // wrapper is built.
                app.caldaza.LoadingUiState(app.caldaza.VideoGenerationContent.CREATOR.createFromParcel(parcel)) as T
            }

            5 -> {
                // The int is discarded. Reading it only moves past one marker, matching a writer
                // that puts out a single int as the setting objects here do, so later reads stay
                // aligned. The same FastSpeed object is returned each time.
                parcel!!.readInt()
                app.caldaza.FastSpeed as T

            }

            6 -> {
                // A null string makes readString()!! throw, so FutureSpeed always gets a non-null
                // value.
                app.caldaza.FutureSpeed(parcel!!.readString()!!) as T
            }

            7 -> {
                // Same marker skip as kind 5, returning the shared QualitySpeed object.
                parcel!!.readInt()
                app.caldaza.QualitySpeed as T

            }

            12 -> {
                // Three nullable strings are followed by four int flags, so the ints 0,1,1,0 give
                // false, true, true, false.
                app.caldaza.VideoSizeChipUiModel(
                    parcel!!.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    (parcel.readInt() != 0),
                    (parcel.readInt() != 0),
                    (parcel.readInt() != 0),
                    (parcel.readInt() != 0),
                ) as T
            }

            13 -> {
                // readValue reads a type tag before the value, and the cast throws
                // ClassCastException if the stored value is not a StyleCategory. A nullable
                // string, a counted option list and another nullable string follow.
                app.caldaza.VideoStyleGroupUiModel(
                    parcel!!.readValue(app.caldaza.VideoStyleGroupUiModel::class.java.classLoader) as app.editor.fieldconfig.StyleCategory,
                    parcel.readString(),
                    parcel.readInt().let { size ->
                        ArrayList<app.caldaza.VideoStyleOptionUiModel>(size).apply {
                            repeat(size) {
                                // Each option is read in full by the creator that
                                // parcelableCreator returns for VideoStyleOptionUiModel before the
                                // next one starts, so the count must equal the number of options
                                // written.
                                add(kotlinx.parcelize.parcelableCreator<app.caldaza.VideoStyleOptionUiModel>().createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.readString(),
                ) as T
            }

            14 -> {
                // The first two strings must be non-null or !! throws. The third may be null, and
                // two int flags close the record.
                app.caldaza.VideoStyleOptionUiModel(
                    parcel!!.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    (parcel.readInt() != 0),
                    (parcel.readInt() != 0),
                ) as T
            }

            15 -> {
                // The enum is stored by name. A name with no matching BlueprintCategory constant
                // makes valueOf throw IllegalArgumentException, and a null name throws at !!.
                onboarding.NavigateToScreen(onboarding.BlueprintCategory.valueOf(parcel!!.readString()!!)) as T
            }

            16 -> {
                // Each nullable int is preceded by a presence int: 0 means null and no value is
                // read, otherwise the next int is the value, so 1,42 gives 42.
                // createStringArrayList gives null when the writer stored a null list.
                onboarding.FeatureOnboardingConfig(
                    parcel!!.readInt().let { size ->
                        ArrayList<onboarding.MediaConfig>(size).apply {
                            repeat(size) {
                                // Each media entry is read in full by its CREATOR before the next,
                                // with no per-item presence int.
                                add(onboarding.MediaConfig.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    onboarding.MediaType.valueOf(parcel.readString()!!),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                        ArrayList<Int>(size).apply {
                            // The optional int list has two headers, presence and then count:
                            // 1,2,7,9 gives [7, 9], 1,0 gives an empty list, and a lone 0 gives
                            // null.
                            repeat(size) {
                                add(parcel.readInt())
                            }
                        }
                    },
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.createStringArrayList(),
                    parcel.readSerializable() as app.tokens.ui.UiText?,
                    parcel.readInt().let { size ->
                        ArrayList<onboarding.DescriptionConfig>(size).apply {
                            repeat(size) {
                                // Descriptions follow the same inline layout as media entries,
                                // each consumed completely by DescriptionConfig.CREATOR.
                                add(onboarding.DescriptionConfig.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt(),
                    parcel.readParcelable(
                        onboarding.FeatureOnboardingConfig::class.java.classLoader
                    ),
                ) as T
            }

            17 -> {
                // One required int and one optional int, using the same presence rule as above, so
                // 5,0 gives 5 and null.
                onboarding.DescriptionConfig(
                    parcel!!.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                ) as T
            }

            18 -> {
                // Same marker skip as kind 5, returning the shared Compact object.
                parcel!!.readInt()
                onboarding.Compact as T

            }

            19 -> {
                // Same marker skip as kind 5, returning the shared Expanded object.
                parcel!!.readInt()
                onboarding.Expanded as T

            }

            20 -> {
                // A tagged value cast to ColorConverter, then a float and an optional media
                // parcelable. The cast throws ClassCastException for any other stored type.
                onboarding.MediaConfig(
                    parcel!!.readValue(onboarding.MediaConfig::class.java.classLoader) as app.theme.ColorConverter,
                    parcel.readFloat(),
                    parcel.readParcelable<onboarding.ParcelableMedia>(
                        onboarding.MediaConfig::class.java.classLoader
                    ),
                ) as T
            }


            22 -> {
                // A null binder leaves binder null.
                app.parcel2.ResultReceiver2().apply {
                    // The binder read here becomes the receiver's only state.
                    binder = parcel!!.readStrongBinder().run {
                        this?.let {
                            // queryLocalInterface returns an object only when the binder lives in
                            // this process and registered this descriptor. Calls then go to that
                            // object directly.
                            val queryBinder = it.queryLocalInterface(BinderInterface.descriptor)
                            // Otherwise the binder is remote or of another type, so it is wrapped
                            // in a BinderProxy that keeps the raw binder.
                            if ((queryBinder) is BinderInterface) queryBinder else BinderProxy().apply { binder = it }
                        }
                    }
                } as T
            }

            23 -> {
                // Kinds 23 to 28 hand the whole parcel to the target's constructor, which does its
                // own reads and must match its writer.
                app.parcel2.ParcelRecord(parcel!!) as T
            }

            24 -> {
                app.parcel2.ParcelEntry(parcel!!) as T
            }

            25 -> {
                app.parcel2.ParcelItem(parcel!!) as T
            }

            26 -> {
                app.parcel2.ParcelValue(parcel!!) as T
            }

            27 -> {
                app.parcel2.ParcelData(parcel!!) as T
            }

            28 -> {
                app.parcel2.ParcelPayload(parcel!!) as T
            }

            else -> {
                // Any kind without a branch, such as 21 or a negative value, builds a
                // ParcelDefault, so a wrong kind fails only later, when the unchecked cast meets
                // the declared type.
                app.parcel2.ParcelDefault(parcel!!) as T
            }
        }
    }

    /**
     * Returns an array of size nulls whose element type follows the kind table of
     * createFromParcel. JVM arrays keep their element type, so the unchecked cast to Array<T?>
     * fails at the caller if that type is not T.
     */
    override fun newArray(size: Int): Array<T?> {
        // Kinds missing from this list, such as 21, get a ParcelDefault array, matching the
        // fallback in createFromParcel.
        return when (this.kind) {
            2 -> arrayOfNulls<app.caldaza.VideoGenerationContent>(size)
            3 -> arrayOfNulls<app.caldaza.GenerationSettings>(size)
            4 -> arrayOfNulls<app.caldaza.LoadingUiState>(size)
            5 -> arrayOfNulls<app.caldaza.FastSpeed>(size)
            6 -> arrayOfNulls<app.caldaza.FutureSpeed>(size)
            7 -> arrayOfNulls<app.caldaza.QualitySpeed>(size)
            12 -> arrayOfNulls<app.caldaza.VideoSizeChipUiModel>(size)
            13 -> arrayOfNulls<app.caldaza.VideoStyleGroupUiModel>(size)
            14 -> arrayOfNulls<app.caldaza.VideoStyleOptionUiModel>(size)
            15 -> arrayOfNulls<onboarding.NavigateToScreen>(size)
            16 -> arrayOfNulls<onboarding.FeatureOnboardingConfig>(size)
            17 -> arrayOfNulls<onboarding.DescriptionConfig>(size)
            18 -> arrayOfNulls<onboarding.Compact>(size)
            19 -> arrayOfNulls<onboarding.Expanded>(size)
            20 -> arrayOfNulls<onboarding.MediaConfig>(size)
            22 -> arrayOfNulls<app.parcel2.ResultReceiver2>(size)
            23 -> arrayOfNulls<app.parcel2.ParcelRecord>(size)
            24 -> arrayOfNulls<app.parcel2.ParcelEntry>(size)
            25 -> arrayOfNulls<app.parcel2.ParcelItem>(size)
            26 -> arrayOfNulls<app.parcel2.ParcelValue>(size)
            27 -> arrayOfNulls<app.parcel2.ParcelData>(size)
            28 -> arrayOfNulls<app.parcel2.ParcelPayload>(size)
            else -> arrayOfNulls<app.parcel2.ParcelDefault>(size)
        } as Array<T?>
    }
}
