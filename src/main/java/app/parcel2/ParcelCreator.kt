/*
 * Rebuilds many unrelated Parcelable types from a Parcel through one Parcelable.Creator whose
 * integer kind, fixed at construction, picks both the reader branch and the array element type.
 * Each branch reads fields strictly in the order the matching writer put them, so a branch's read
 * sequence is that type's wire format. Nested values come back either through another type's
 * CREATOR or through readParcelable with the owning class's loader. A kind without its own branch,
 * including 14 through 18, is treated as NoneAccess in both methods.
 */
package app.parcel2

import ai.leonardo.graphql.StrengthType
import android.os.Parcel
import android.os.Parcelable
import app.auth.BannedAccountViewModel
import app.auth.ResetPasswordContent
import app.blueprint.video.EditorContent
import app.blueprint.video.EditorLoading
import app.blueprint.video.UploadPicker
import app.blueprint.video.VideoMetadata
import app.blueprint.video.VideoPreview
import app.collections.ListFactory
import app.domain.models.CanvasSettings
import app.domain.models.ContentTransferReference
import app.domain.models.AlriRenDomain
import app.domain.models.CustomModelDomain
import app.domain.models.DefaultMode
import app.domain.models.DepthToImage
import app.domain.models.EdgeToImage
import app.domain.models.ElementDomain
import app.domain.models.EndFrame
import app.domain.models.FaceTransferReference
import app.domain.models.Future2
import app.domain.models.ImageReference
import app.domain.models.ImageToImage
import app.domain.models.NoneAccess
import app.domain.models.PoseMode
import app.domain.models.ReferenceSettings
import app.domain.models.StartFrameMode
import app.domain.models.StrengthOptions
import app.domain.models.StyleReferenceMode
import app.domain.models.TextImageInput
import app.domain.models.VideoReference
import app.domain.models.Weight
import app.designsystem.state.SnackbarState
import ai.leonardo.style.ModelVersion
import app.style.PresetStyle
import app.ui.password.EmailFieldState
import app.ui.password.PasswordFieldState
import app.upload.UploadItem

// Shared creator; [kind] selects the type. Object types read and drop a leading int.
class ParcelCreator(val kind: Int) : Parcelable.Creator<Any> {
    /**
     * Each branch must consume exactly its type's bytes; reading one field too many or too few
     * shifts every later read, both in this object and in whatever follows it in the same parcel.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        0 -> TimedRecord(parcel)
        1 -> BannedState(parcel)
        2 -> {
            // The !! makes a null name or a missing array fail with NullPointerException, while
            // the second string may stay null.
            val name = parcel.readString()!!
            val value = parcel.readString()
            val strings = parcel.createStringArray()!!
            val reasons = ListFactory.copyOf(strings)
            ActionResult(name, value, reasons)
        }
        3 -> BannedAccountUiState(parcel)
        4 -> {
            // Email and password states are read inline by their own creators, without the
            // class-name header that readParcelable expects, while the snackbar goes through
            // readParcelable and may come back null.
            val email = EmailFieldState.CREATOR.createFromParcel(parcel)
            val password = PasswordFieldState.CREATOR.createFromParcel(parcel)
            val snackbar = parcel.readParcelable<SnackbarState>(ResetPasswordContent::class.java.classLoader)
            ResetPasswordContent(email, password, snackbar)
        }
        5 -> {
            // Kind 5 reuses kind 4's layout: a BannedAccountViewModel is just the
            // ResetPasswordContent fields read through that type's CREATOR.
            val content = ResetPasswordContent.CREATOR.createFromParcel(parcel)
            BannedAccountViewModel(content)
        }
        6 -> {
            val first = parcel.readString()
            val second = parcel.readString()
            // The list is length-prefixed: an int count followed by that many UploadItem records,
            // so a count of 0 yields an empty list and reading goes straight on to the third
            // string.
            val count = parcel.readInt()
            val items = ArrayList<UploadItem>(count)
            for (i in 0 until count) {
                items.add(UploadItem.CREATOR.createFromParcel(parcel))
            }
            val third = parcel.readString()
            val snackbar = parcel.readParcelable<SnackbarState>(UploadPicker::class.java.classLoader)
            UploadPicker(first, second, items, third, snackbar)
        }
        7 -> {
            val first = parcel.readString()
            val second = parcel.readString()
            val snackbar = parcel.readParcelable<SnackbarState>(EditorLoading::class.java.classLoader)
            EditorLoading(first, second, snackbar)
        }
        8 -> {
            val first = parcel.readString()
            val second = parcel.readString()
            val snackbar = parcel.readParcelable<SnackbarState>(EditorContent::class.java.classLoader)
            EditorContent(first, second, snackbar)
        }
        9 -> {
            val preview = parcel.readParcelable<VideoPreview>(VideoMetadata::class.java.classLoader)
            VideoMetadata(preview)
        }
        // Constructor arguments are evaluated left to right, so the argument order here is also
        // the read order: string, ModelVersion, two strings, int, two strings, three parcelables,
        // int.
        10 -> AlriRenDomain(
            parcel.readString(),
            parcel.readParcelable<ModelVersion>(AlriRenDomain::class.java.classLoader),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable<ReferenceSettings>(AlriRenDomain::class.java.classLoader),
            parcel.readParcelable<CanvasSettings>(AlriRenDomain::class.java.classLoader),
            parcel.readParcelable<PresetStyle>(AlriRenDomain::class.java.classLoader),
            parcel.readInt(),
        )
        11 -> {
            // Skipping this read would leave the int in place for whatever the parcel holds next.
            parcel.readInt()
            DefaultMode
        }
        12 -> {
            // Entries are stored by enum name, and valueOf throws IllegalArgumentException on an
            // unknown name; repeated names collapse in the LinkedHashSet, which keeps first-seen
            // order, so count 3 with names first, second, first yields two entries, and the
            // selected name is read after all three.
            val count = parcel.readInt()
            val types = LinkedHashSet<StrengthType>(count)
            for (i in 0 until count) {
                types.add(StrengthType.valueOf(parcel.readString()!!))
            }
            val selected = StrengthType.valueOf(parcel.readString()!!)
            StrengthOptions(types, selected)
        }
        // The three doubles are read in constructor order; a Weight has no null or length markers.
        13 -> Weight(parcel.readDouble(), parcel.readDouble(), parcel.readDouble())
        19 -> Future2(parcel.readString())
        20 -> {
            parcel.readInt()
            ImageReference
        }
        21 -> {
            parcel.readInt()
            ImageToImage
        }
        22 -> {
            parcel.readInt()
            PoseMode
        }
        23 -> {
            parcel.readInt()
            StartFrameMode
        }
        24 -> {
            parcel.readInt()
            StyleReferenceMode
        }
        25 -> {
            parcel.readInt()
            TextImageInput
        }
        26 -> {
            parcel.readInt()
            VideoReference
        }
        27 -> {
            val id = parcel.readString()
            val name = parcel.readString()
            val modelUrl = parcel.readString()
            val firstInt = parcel.readInt()
            val secondInt = parcel.readInt()
            val modelVersion = parcel.readParcelable<ModelVersion>(CustomModelDomain::class.java.classLoader)
            // Any nonzero int means true, so 1 and 2 both give enabled = true.
            val enabled = parcel.readInt() != 0
            // A zero marker means null; otherwise a second int holds the value.
            val optionalFlag = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // The canvas URL follows one int when the optional flag was null and two ints
            // otherwise; for instance, the ints 1, 0 give false before this read.
            val canvasUrl = parcel.readString()
            CustomModelDomain(id, name, modelUrl, firstInt, secondInt, modelVersion, enabled, optionalFlag, canvasUrl)
        }
        28 -> {
            val first = parcel.readString()
            val modelVersion = parcel.readParcelable<ModelVersion>(ElementDomain::class.java.classLoader)
            val second = parcel.readString()
            val third = parcel.readString()
            val firstDouble = parcel.readDouble()
            val secondDouble = parcel.readDouble()
            val thirdDouble = parcel.readDouble()
            // All count items are read even though the set drops duplicates and accepts null
            // elements, so the set may end up smaller than count while the parcel position stays
            // correct.
            val count = parcel.readInt()
            val elements = LinkedHashSet<Parcelable?>(count)
            for (i in 0 until count) {
                elements.add(parcel.readParcelable<Parcelable>(ElementDomain::class.java.classLoader))
            }
            val fourth = parcel.readString()
            val fifth = parcel.readString()
            ElementDomain(first, modelVersion, second, third, firstDouble, secondDouble, thirdDouble, elements, fourth, fifth)
        }
        else -> {
            // Unknown kinds do not throw; they consume one int like the other singleton branches.
            parcel.readInt()
            NoneAccess
        }
    }

    /**
     * Array element types mirror the createFromParcel branches kind for kind, so an array made for
     * a kind can hold the objects that kind reads; every slot starts as null.
     */
    override fun newArray(size: Int): Array<out Any?> = when (kind) {
        0 -> arrayOfNulls<TimedRecord>(size)
        1 -> arrayOfNulls<BannedState>(size)
        2 -> arrayOfNulls<ActionResult>(size)
        3 -> arrayOfNulls<BannedAccountUiState>(size)
        4 -> arrayOfNulls<ResetPasswordContent>(size)
        5 -> arrayOfNulls<BannedAccountViewModel>(size)
        6 -> arrayOfNulls<UploadPicker>(size)
        7 -> arrayOfNulls<EditorLoading>(size)
        8 -> arrayOfNulls<EditorContent>(size)
        9 -> arrayOfNulls<VideoMetadata>(size)
        10 -> arrayOfNulls<AlriRenDomain>(size)
        11 -> arrayOfNulls<DefaultMode>(size)
        12 -> arrayOfNulls<StrengthOptions>(size)
        13 -> arrayOfNulls<Weight>(size)
        19 -> arrayOfNulls<Future2>(size)
        20 -> arrayOfNulls<ImageReference>(size)
        21 -> arrayOfNulls<ImageToImage>(size)
        22 -> arrayOfNulls<PoseMode>(size)
        23 -> arrayOfNulls<StartFrameMode>(size)
        24 -> arrayOfNulls<StyleReferenceMode>(size)
        25 -> arrayOfNulls<TextImageInput>(size)
        26 -> arrayOfNulls<VideoReference>(size)
        27 -> arrayOfNulls<CustomModelDomain>(size)
        28 -> arrayOfNulls<ElementDomain>(size)
        else -> arrayOfNulls<NoneAccess>(size)
    }
}
