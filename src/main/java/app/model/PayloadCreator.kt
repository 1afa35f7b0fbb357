/*
 * Rebuilds many unrelated Parcelable types from a Parcel, and the constructor argument kind picks
 * which type one instance produces. NorvevelMetadata's CREATOR, for example, is PayloadCreator(0),
 * so a single class acts as the factory for all of these types. Nested values are read either by
 * calling another CREATOR directly or through readParcelable. Each branch reads fields in the
 * exact order the matching writer wrote them, so a change to a writer must be mirrored here.
 * newArray uses the same kind numbering, and any unlisted kind falls through to a
 * SafeParcelReader-format branch that builds Binder2.
 */
package app.model

import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable
import app.api.SnackbarState
import app.api.TextFieldState
import app.auth2.EmailFieldState
import app.auth2.MediaRequest
import app.blueprint.steps.DefaultVideoUrl
import app.blueprint5.BlueprintStepTextUiState
import app.blueprints.overview.BlueprintOverview
import app.blueprints.overview.Content
import app.blueprints.overview.Discounted
import app.blueprints.overview.Error
import app.blueprints.overview.Loading
import app.blueprints.overview.Regular
import app.core2.UiText
import app.filter.Detail
import app.filter.MediaType
import app.functions2.ResetPasswordContent
import app.functions2.ResetPasswordLoading
import app.generation4.ContentState
import app.generation4.ErrorState
import app.generation4.LoadingState
import app.generation4.PresetSelectionResult
import app.generation4.PresetSelectionState
import app.generation4.Tab
import app.generation4.TabType
import app.generation4.TargetContext
import app.imagepicker.ImagePickerContent
import app.imagepicker.ImagePickerLoading
import app.intent.PendingIntentResult
import app.intent.PendingIntentResultImpl
import o6.OpenSourceLicensesUiState
import app.model2.Binder2
import app.model3.AlriRenDomain
import app.model3.PresetDomain
import app.model4.PresetCategoryDomain
import app.output.OutputState
import app.fenvelia.DaldaZaMenuItem
import app.fenvelia.FenveLiaHostState
import app.signup.SignUpContent
import app.signup.SignUpLoading
import app.video2.HasDefaults
import app.video2.LoadingContent
import app.video2.MediaContent
import app.video2.UploadPicker
import app.video2.VideoPreview
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import java.util.ArrayList
import java.util.LinkedHashSet

/**
 * kind is fixed at construction and both methods switch on it. Kind 0 always means
 * NorvevelMetadata, kind 28 means LoadingState, and every other value, negatives included, means
 * Binder2.
 * Kind 24 stands in a class of its own now, app.generation4.PresetSelectionUIStateCreator.
 */
class PayloadCreator(private val kind: Int) : Parcelable.Creator<Any> {

    /**
     * Fields carry no tags here, except in the fallback branch, so one mismatched read shifts
     * every read after it. Nullable values use an int presence flag: 0 means null and nothing more
     * is read, and any other value means the value follows.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        when (kind) {
            0 -> {
                // similarity comes before norvevelStyle in the parcel, matching
                // NorvevelMetadata.writeToParcel. For example, the ints 1, 7 give similarity 7,
                // while a single 0 gives null.
                val similarity = if (parcel.readInt() == 0) null else parcel.readInt()
                val norvevelStyle = parcel.readString()
                val detailContrast = if (parcel.readInt() == 0) null else parcel.readInt()
                // The arguments are (String?, Int?, Int?), so this call resolves to
                // NorvevelMetadata's secondary constructor, which reorders them into the primary
                // one.
                return NorvevelMetadata(norvevelStyle, similarity, detailContrast)
            }

            // A count int comes before the strings. The LinkedHashSet keeps first-seen order and
            // drops repeats, so a count of 3 with two equal strings yields 2 entries. enumValueOf
            // throws for a name MediaType lacks, and the casts fail on a null string or UiText.
            1 -> return DaldaZaMenuItem(
                parcel.readParcelable(DaldaZaMenuItem::class.java.classLoader) as AlriRenDomain?,
                enumValueOf<MediaType>(parcel.readString() as String), parcel.readInt(), parcel.readInt(),
                parcel.readInt().let { count ->
                    LinkedHashSet<String?>(count).apply { repeat(count) { add(parcel.readString()) } }
                },
                parcel.readSerializable() as UiText, parcel.readInt() != 0, parcel.readInt() != 0
            )

            // Menu items are read inline through DaldaZaMenuItem.CREATOR with no per-item
            // null flag, so each item uses exactly kind 1's layout. A negative count makes the
            // ArrayList constructor throw. The trailing Detail has its own presence flag.
            2 -> return FenveLiaHostState(
                parcel.readInt() != 0,
                parcel.readInt().let { count ->
                    ArrayList<DaldaZaMenuItem>(count).apply {
                        repeat(count) { add(DaldaZaMenuItem.CREATOR.createFromParcel(parcel)) }
                    }
                },
                if (parcel.readInt() == 0) null else Detail.CREATOR.createFromParcel(parcel)
            )

            // OutputState's constructor reads its own fields from the parcel.
            3 -> return OutputState(parcel)

            // createStringArrayList gives null when a negative length was written, so the list may
            // be null.
            4 -> return BlueprintStepTextUiState(
                parcel.readParcelable(BlueprintStepTextUiState::class.java.classLoader) as TextFieldState?,
                parcel.readParcelable(BlueprintStepTextUiState::class.java.classLoader) as SnackbarState?,
                parcel.createStringArrayList()
            )
            5 -> return ImagePickerContent(
                parcel.readInt() != 0,
                parcel.createStringArrayList(),
                parcel.readParcelable(ImagePickerContent::class.java.classLoader) as SnackbarState?
            )
            // The wrapped content is read directly with no presence flag, so the loading state
            // always holds a non-null ImagePickerContent in kind 5's layout.
            6 -> return ImagePickerLoading(ImagePickerContent.CREATOR.createFromParcel(parcel))
            // The email field and the media request are read inline, in that order, through their
            // CREATORs. No class name is stored for them, unlike the readParcelable snackbar that
            // follows.
            7 -> return ResetPasswordContent(
                EmailFieldState.CREATOR.createFromParcel(parcel), MediaRequest.CREATOR.createFromParcel(parcel),
                parcel.readParcelable<SnackbarState>(ResetPasswordContent::class.java.classLoader)
            )
            // As with kind 6, the content is read inline in kind 7's layout and is never null.
            8 -> return ResetPasswordLoading(ResetPasswordContent.CREATOR.createFromParcel(parcel))
            // The DefaultVideoUrl list is count-prefixed and read inline, and it sits between the
            // second and third strings. The final int is a boolean where any nonzero value is
            // true.
            9 -> return HasDefaults(
                parcel.readString() as String?,
                parcel.readString() as String?,
                parcel.readInt().let { count ->
                    ArrayList<DefaultVideoUrl>(count).apply {
                        repeat(count) { add(DefaultVideoUrl.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readString() as String?,
                parcel.readParcelable<SnackbarState>(HasDefaults::class.java.classLoader), parcel.readInt() != 0
            )
            10 -> return UploadPicker(
                parcel.readString() as String?, parcel.readString() as String?, parcel.readParcelable(
                    UploadPicker::class.java.classLoader) as SnackbarState?, parcel.readInt() != 0
            )
            11 -> return VideoPreview(
                parcel.readString() as String?, parcel.readString() as String?, parcel.readParcelable(
                    VideoPreview::class.java.classLoader) as SnackbarState?, parcel.readInt() != 0
            )
            // The MediaContent is written with its class name through readParcelable, so any
            // subtype can come back, or null.
            12 -> return LoadingContent(parcel.readParcelable(LoadingContent::class.java.classLoader) as MediaContent?)

            // The PendingIntent is read with PendingIntentResult's class loader, and the boolean
            // int follows it.
            13 -> return PendingIntentResultImpl(
                parcel.readParcelable<PendingIntent>(PendingIntentResult::class.java.classLoader) as PendingIntent?,
                parcel.readInt() != 0
            )
            // The two ints come first and then the UiText. The non-null cast fails if the
            // serializable was written as null.
            14 -> return Discounted(parcel.readInt(), parcel.readInt(), parcel.readSerializable() as UiText)

            15 -> return Regular(parcel.readInt())

            16 -> return BlueprintOverview(
                parcel.readString() as String?, parcel.readString() as String?, parcel.readString() as String?,
                parcel.readString() as String?, parcel.readInt(), parcel.readInt(),
                parcel.readParcelable(BlueprintOverview::class.java.classLoader),
                parcel.readInt() != 0
            )
            17 -> return Content(
                if (parcel.readInt() == 0) null else BlueprintOverview.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(Content::class.java.classLoader), parcel.readInt() != 0,
                parcel.readSerializable() as UiText, parcel.readInt() != 0
            )
            // Error is a shared instance. One int is read and discarded so the read position moves
            // past it, and kinds 20, 27 and 28 follow the same pattern.
            18 -> return Error.also { parcel.readInt() }
            19 -> return Loading(Content.CREATOR.createFromParcel(parcel))

            20 -> return OpenSourceLicensesUiState.also { parcel.readInt() }

            21 -> return SignUpContent(parcel.readParcelable(SignUpContent::class.java.classLoader), parcel.readInt() != 0)

            22 -> return SignUpLoading(SignUpContent.CREATOR.createFromParcel(parcel))

            // The target context is read by its enum name, so renaming a TargetContext constant
            // breaks reading of already-written parcels.
            23 -> return PresetSelectionResult(
                parcel.readParcelable(PresetSelectionResult::class.java.classLoader),
                enumValueOf<TargetContext>(parcel.readString() as String),
                parcel.readInt() != 0
            )

            25 -> return Tab(
                enumValueOf<TabType>(parcel.readString() as String), parcel.readSerializable() as UiText,
                parcel.readParcelable(Tab::class.java.classLoader)
            )

            // There are three count-prefixed lists of readParcelable entries, and any entry may be
            // null. A PresetCategoryDomain sits between the second and third lists, and a PresetDomain comes
            // last. Element types are not checked here.
            26 -> return ContentState(
                parcel.readInt().let { count ->
                    ArrayList<Parcelable?>(count).apply {
                        repeat(count) { add(parcel.readParcelable(ContentState::class.java.classLoader)) }
                    }
                },
                parcel.readInt().let { count ->
                    ArrayList<Parcelable?>(count).apply {
                        repeat(count) { add(parcel.readParcelable(ContentState::class.java.classLoader)) }
                    }
                },
                parcel.readParcelable(ContentState::class.java.classLoader) as PresetCategoryDomain?,
                parcel.readInt().let { count ->
                    ArrayList<Parcelable?>(count).apply {
                        repeat(count) { add(parcel.readParcelable(ContentState::class.java.classLoader)) }
                    }
                },
                parcel.readParcelable(ContentState::class.java.classLoader) as PresetDomain?
            )
            27 -> return ErrorState.also { parcel.readInt() }
            28 -> return LoadingState.also { parcel.readInt() }

            else -> {
                // validateObjectHeader reads the object header and returns the position where its
                // fields end. That position bounds the loop below.
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var value = false
                // Field 1 holds the boolean; every other field is skipped.
                while (parcel.dataPosition() < end) {
                    // Each header keeps the field id in its low 16 bits, which toChar extracts.
                    // Unknown ids are skipped by their encoded size, so extra fields do not derail
                    // the read, and value stays false when field 1 is absent.
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> value = SafeParcelReader.readBoolean(parcel, header)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                // ensureAtEnd throws unless reading stopped exactly at end.
                SafeParcelReader.ensureAtEnd(parcel, end)
                return Binder2(value)
            }
        }
    }

    /**
     * Returns an all-null array of length i, typed to the class that the same kind builds in
     * createFromParcel, so the two mappings must stay in step.
     */
    override fun newArray(i: Int): Array<out Any?> {
        when (kind) {
            0 -> return arrayOfNulls<app.model.NorvevelMetadata>(i)
            1 -> return arrayOfNulls<app.fenvelia.DaldaZaMenuItem>(i)
            2 -> return arrayOfNulls<app.fenvelia.FenveLiaHostState>(i)
            3 -> return arrayOfNulls<app.output.OutputState>(i)
            4 -> return arrayOfNulls<app.blueprint5.BlueprintStepTextUiState>(i)
            5 -> return arrayOfNulls<app.imagepicker.ImagePickerContent>(i)
            6 -> return arrayOfNulls<app.imagepicker.ImagePickerLoading>(i)
            7 -> return arrayOfNulls<app.functions2.ResetPasswordContent>(i)
            8 -> return arrayOfNulls<app.functions2.ResetPasswordLoading>(i)
            9 -> return arrayOfNulls<app.video2.HasDefaults>(i)
            10 -> return arrayOfNulls<app.video2.UploadPicker>(i)
            11 -> return arrayOfNulls<app.video2.VideoPreview>(i)
            12 -> return arrayOfNulls<app.video2.LoadingContent>(i)
            // This array is typed to PendingIntentResult, not to PendingIntentResultImpl, the
            // class kind 13 creates.
            13 -> return arrayOfNulls<app.intent.PendingIntentResult>(i)
            14 -> return arrayOfNulls<app.blueprints.overview.Discounted>(i)
            15 -> return arrayOfNulls<app.blueprints.overview.Regular>(i)
            16 -> return arrayOfNulls<app.blueprints.overview.BlueprintOverview>(i)
            17 -> return arrayOfNulls<app.blueprints.overview.Content>(i)
            18 -> return arrayOfNulls<app.blueprints.overview.Error>(i)
            19 -> return arrayOfNulls<app.blueprints.overview.Loading>(i)
            20 -> return arrayOfNulls<o6.OpenSourceLicensesUiState>(i)
            21 -> return arrayOfNulls<app.signup.SignUpContent>(i)
            22 -> return arrayOfNulls<app.signup.SignUpLoading>(i)
            23 -> return arrayOfNulls<app.generation4.PresetSelectionResult>(i)
            25 -> return arrayOfNulls<app.generation4.Tab>(i)
            26 -> return arrayOfNulls<app.generation4.ContentState>(i)
            27 -> return arrayOfNulls<app.generation4.ErrorState>(i)
            28 -> return arrayOfNulls<app.generation4.LoadingState>(i)
            else -> return arrayOfNulls<app.model2.Binder2>(i)
        }
    }
}
