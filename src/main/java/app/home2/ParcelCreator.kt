/*
 * Rebuilds many parcelable types from a Parcel: the integer kind chooses which type
 * createFromParcel reads, and newArray chooses the matching array element type. Each branch reads
 * fields in a fixed order, and that order must match how the type writes itself, because reading
 * one field out of order shifts every field after it. Nullable values come after an int presence
 * marker, and enums are read as their name strings. Lists are filled through
 * ParcelListReader.readItem. Several kinds reuse the creator of another type, so a change to
 * HomeContent, ContentState or Content also changes how their loading wrappers are read.
 */
package app.home2

import kotlinx.parcelize.parcelableCreator
import ai.leonardo.core.presentation.navigation.ElmeNiaMode
import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.autofill.AutofillType
import app.blueprint.prompt.BlueprintStepTextUiState
import app.contentitems.ContentItem
import app.dialog.DeleteUploadDialogState
import app.dialog.ImageInUseDialogState
import app.domain.models.UploadedImageDomain
import app.feed.FeedSort
import app.flow2.FieldMessage
import app.state3.SavedStateFlowHolder
import app.flow2.StepSelection
import app.flow5.ImagePickerContent
import app.flow5.ImagePickerState
import app.flow5.PickerContent
import app.flow5.PreviewContent
import app.flow5.SelectedImage
import app.flow7.Content
import app.flow7.Loading
import app.nav.NavigationTarget
import app.home.OnboardingFlow
import app.onboarding.OnboardingStep
import app.parcelhelpers.ParcelListReader
import app.permissionrequest.OrganicPermissionRequest
import app.permissionrequest.PermissionRequest
import app.permissions.NotificationPermissionGateUiState
import app.permissions.NotificationPermissionUiState
import app.picker.ContentState
import app.picker.LoadingState
import app.picker.UploadedMediaItem
import app.records.ParcelEntry
import app.records.ParcelRecord
import app.tokens.ui.UiText
import app.ui.password.EmailFieldState
import app.ui.password.PasswordFieldState
import app.ui.password.PasswordRequirement
import app.generation.ui2.AutoAspectRatio
import app.generation.ui2.FourToFiveRatio
import app.generation.ui2.NineToSixteenRatio
import app.generation.ui2.OneToOneRatio
import app.generation.ui2.SixteenToNineRatio
import app.generation.ui2.TwoToThreeRatio
import java.util.ArrayList
import java.util.LinkedHashSet

/**
 * Shared [Parcelable.Creator]; [kind] selects which type is created.
 */
class ParcelCreator(
    val kind: Int,
) : Parcelable.Creator<Any> {

    /**
     * Each branch reads the values of one instance of the chosen type in sequence, so a caller
     * reading nested values can keep reading from the same parcel afterwards.
     */
    override fun createFromParcel(parcel: Parcel): Any =
        when (kind) {

            // Booleans are stored as ints, where any non-zero value means true; the two UiText
            // fields are read back through Java serialization.
            0/* FeaturedItem */ -> FeaturedItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readSerializable() as UiText?,
                parcel.readSerializable() as UiText?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )

            1/* HomeContent */ -> {
                // A leading 0 means the optional Boolean is null and no value int follows;
                // otherwise the next int gives the value, so the ints 1 then 0 read as false.
                val flagPresent = parcel.readInt()
                val optionalFlag: Boolean? = if (flagPresent == 0) null else parcel.readInt() != 0
                // If the name string is null, !! throws; Enum.valueOf throws
                // IllegalArgumentException on a name that is not a FeedSort constant.
                val feedSort = FeedSort.valueOf(parcel.readString()!!)
                val setSize = parcel.readInt()
                // A LinkedHashSet keeps parcel order, but equal elements collapse into one entry,
                // so the set can end up smaller than setSize.
                val linkedHashSet = LinkedHashSet<Parcelable?>(setSize)
                for (i in 0 until setSize) {
                    linkedHashSet.add(parcel.readParcelable(HomeContent::class.java.classLoader))
                }
                val savedState = parcel.readParcelable<SavedStateFlowHolder>(HomeContent::class.java.classLoader)
                val target = parcel.readParcelable<NavigationTarget>(HomeContent::class.java.classLoader)
                val listSize = parcel.readInt()
                val featured = ArrayList<FeaturedItem>(listSize)
                var i = 0
                // The loop stops only when the index returned by readItem equals listSize; when
                // listSize is 0, no item is read at all.
                while (i != listSize) {
                    i = ParcelListReader.readItem(parcelableCreator<FeaturedItem>(), parcel, featured, i, 1)
                }
                val firstFlag = parcel.readInt() != 0
                val secondFlag = parcel.readInt() != 0
                // Both nested states use a presence marker. The banner is null on 0, and the
                // seasonal state is present on non-zero, so both branches test the same marker
                // from opposite sides.
                val banner = if (parcel.readInt() == 0) null else UpdateBannerUiState.CREATOR.createFromParcel(parcel)
                val seasonal = if (parcel.readInt() != 0) SeasonalBlueprintsUiState.CREATOR.createFromParcel(parcel) else null
                HomeContent(
                    optionalFlag,
                    feedSort,
                    linkedHashSet,
                    savedState,
                    target,
                    featured,
                    firstFlag,
                    secondFlag,
                    banner,
                    seasonal,
                )
            }

            // The parcel holds a full HomeContent here with no presence marker in front, so it can
            // never be null.
            2/* LoadingContent */ -> LoadingContent(parcelableCreator<HomeContent>().createFromParcel(parcel))

            3/* SeasonalBlueprintItem */ -> SeasonalBlueprintItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )

            4/* SeasonalBlueprintsUiState */ -> {
                // Parcel.createStringArrayList returns null when the list was written as null.
                val strings = parcel.createStringArrayList()
                val first = parcel.readString()
                val second = parcel.readString()
                val firstNumber = parcel.readInt()
                val secondNumber = parcel.readInt()
                val third = parcel.readString()
                val items: ArrayList<SeasonalBlueprintItem>?
                if (parcel.readInt() == 0) {
                    items = null
                } else {
                    val size = parcel.readInt()
                    items = ArrayList(size)
                    var i = 0
                    while (i != size) {
                        i = ParcelListReader.readItem(SeasonalBlueprintItem.CREATOR, parcel, items, i, 1)
                    }
                }
                SeasonalBlueprintsUiState(strings, first, second, firstNumber, secondNumber, third, items)
            }

            5/* UpdateBannerUiState */ -> UpdateBannerUiState(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )

            // These two types read their own fields through their Parcel constructors.
            6/* ParcelRecord */ -> ParcelRecord(parcel)

            7/* ParcelEntry */ -> ParcelEntry(parcel)

            8/* PickerContent */ -> PickerContent(
                parcel.readString(),
                parcel.readInt(),
                parcel.readParcelable<SavedStateFlowHolder>(PickerContent::class.java.classLoader),
                parcel.readInt() != 0,
            )

            9/* PreviewContent */ -> {
                val text = parcel.readString()
                val size = parcel.readInt()
                val images = ArrayList<SelectedImage>(size)
                var i = 0
                while (i != size) {
                    i = ParcelListReader.readItem(SelectedImage.CREATOR, parcel, images, i, 1)
                }
                val number = parcel.readInt()
                val flag = parcel.readInt() != 0
                val savedState = parcel.readParcelable<SavedStateFlowHolder>(PreviewContent::class.java.classLoader)
                PreviewContent(text, images, number, flag, savedState)
            }

            10/* ImagePickerContent */ -> ImagePickerContent(
                parcel.readParcelable<ImagePickerState>(ImagePickerContent::class.java.classLoader)
            )

            11/* SelectedImage */ -> SelectedImage(parcel.readString(), parcel.readString())

            12/* ContentState */ -> {
                // The mode name must be present; a null or unknown name makes !! or valueOf throw.
                val mode = ElmeNiaMode.valueOf(parcel.readString()!!)
                val set: LinkedHashSet<UploadedMediaItem>?
                if (parcel.readInt() == 0) {
                    set = null
                } else {
                    // Elements are read back to back with UploadedMediaItem.CREATOR, with no null
                    // marker per element; equal items collapse in the set.
                    val size = parcel.readInt()
                    set = LinkedHashSet(size)
                    for (i in 0 until size) {
                        set.add(UploadedMediaItem.CREATOR.createFromParcel(parcel))
                    }
                }
                val firstFlag = parcel.readInt() != 0
                val secondFlag = parcel.readInt() != 0
                val deleteDialog = if (parcel.readInt() == 0) null else DeleteUploadDialogState.CREATOR.createFromParcel(parcel)
                val inUseDialog = if (parcel.readInt() != 0) ImageInUseDialogState.CREATOR.createFromParcel(parcel) else null
                val savedState = parcel.readParcelable<SavedStateFlowHolder>(ContentState::class.java.classLoader)
                ContentState(mode, set, firstFlag, secondFlag, deleteDialog, inUseDialog, savedState)
            }

            13/* UploadedMediaItem */ -> UploadedMediaItem(
                parcel.readParcelable<UploadedImageDomain>(UploadedMediaItem::class.java.classLoader),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
            )

            14/* LoadingState */ -> LoadingState(ContentState.CREATOR.createFromParcel(parcel))

            15/* EmailFieldState */ -> EmailFieldState(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readParcelable<FieldMessage>(EmailFieldState::class.java.classLoader),
                parcel.readInt() != 0,
            )

            16/* PasswordFieldState */ -> {
                val text = parcel.readString()
                val firstNumber = parcel.readInt()
                val secondNumber = parcel.readInt()
                val message = parcel.readParcelable<FieldMessage>(PasswordFieldState::class.java.classLoader)
                val firstFlag = parcel.readInt() != 0
                val size = parcel.readInt()
                // Requirements come as enum names; a repeated name is stored once in the set.
                val requirements = LinkedHashSet<PasswordRequirement>(size)
                for (i in 0 until size) {
                    requirements.add(PasswordRequirement.valueOf(parcel.readString()!!))
                }
                val secondFlag = parcel.readInt() != 0
                // AutofillType is read back from its Compose enum name, so a renamed constant
                // makes valueOf throw.
                val autofillType = AutofillType.valueOf(parcel.readString()!!)
                PasswordFieldState(text, firstNumber, secondNumber, message, firstFlag, requirements, secondFlag, autofillType)
            }

            17/* Content */ -> {
                val first = parcel.readString()
                val size = parcel.readInt()
                val items = ArrayList<ContentItem>(size)
                var i = 0
                while (i != size) {
                    i = ParcelListReader.readItem(ContentItem.CREATOR, parcel, items, i, 1)
                }
                val second = parcel.readString()
                val savedState = parcel.readParcelable<SavedStateFlowHolder>(Content::class.java.classLoader)
                Content(first, items, second, savedState)
            }

            // Loading wraps a Content that is read directly with Content.CREATOR, with no presence
            // marker.
            18/* Loading */ -> Loading(Content.CREATOR.createFromParcel(parcel))

            19/* OnboardingFlow */ -> {
                val size = parcel.readInt()
                // Each step is an enum name, and the list keeps the parcel's order, including
                // repeated steps.
                val steps = ArrayList<OnboardingStep>(size)
                for (i in 0 until size) {
                    steps.add(OnboardingStep.valueOf(parcel.readString()!!))
                }
                OnboardingFlow(steps)
            }

            20/* NotificationPermissionUiState */ -> NotificationPermissionUiState(parcel)

            21/* NotificationPermissionGateUiState */ -> NotificationPermissionGateUiState(parcel)

            22/* OrganicPermissionRequest */ -> {
                // The intent is read with the class loader of PermissionRequest, and newArray for
                // this kind creates a PermissionRequest array.
                val intent = parcel.readParcelable<PendingIntent>(PermissionRequest::class.java.classLoader)
                val flag = parcel.readInt() != 0
                OrganicPermissionRequest(intent, flag)
            }

            23/* BlueprintStepTextUiState */ -> BlueprintStepTextUiState(
                parcel.readParcelable<StepSelection>(BlueprintStepTextUiState::class.java.classLoader),
                parcel.readParcelable<SavedStateFlowHolder>(BlueprintStepTextUiState::class.java.classLoader),
                parcel.createStringArrayList(),
            )

            24/* AutoAspectRatio */ -> {
                // The int is read and thrown away only to move the parcel past it; each ratio
                // branch returns its singleton object.
                parcel.readInt()
                AutoAspectRatio
            }

            25/* FourToFiveRatio */ -> {
                parcel.readInt()
                FourToFiveRatio
            }

            26/* NineToSixteenRatio */ -> {
                parcel.readInt()
                NineToSixteenRatio
            }

            27/* OneToOneRatio */ -> {
                parcel.readInt()
                OneToOneRatio
            }

            28/* SixteenToNineRatio */ -> {
                parcel.readInt()
                SixteenToNineRatio
            }

            else/* TwoToThreeRatio */ -> {
                parcel.readInt()
                TwoToThreeRatio
            }
        }

    /**
     * The cast is unchecked. Each branch creates an array of size nulls with the element type for
     * kind, matching createFromParcel's choice, and exposes it as Array<Any?>; a kind above 28
     * gets a TwoToThreeRatio array.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> =
        when (kind) {
            0 -> arrayOfNulls<FeaturedItem>(size)
            1 -> arrayOfNulls<HomeContent>(size)
            2 -> arrayOfNulls<LoadingContent>(size)
            3 -> arrayOfNulls<SeasonalBlueprintItem>(size)
            4 -> arrayOfNulls<SeasonalBlueprintsUiState>(size)
            5 -> arrayOfNulls<UpdateBannerUiState>(size)
            6 -> arrayOfNulls<ParcelRecord>(size)
            7 -> arrayOfNulls<ParcelEntry>(size)
            8 -> arrayOfNulls<PickerContent>(size)
            9 -> arrayOfNulls<PreviewContent>(size)
            10 -> arrayOfNulls<ImagePickerContent>(size)
            11 -> arrayOfNulls<SelectedImage>(size)
            12 -> arrayOfNulls<ContentState>(size)
            13 -> arrayOfNulls<UploadedMediaItem>(size)
            14 -> arrayOfNulls<LoadingState>(size)
            15 -> arrayOfNulls<EmailFieldState>(size)
            16 -> arrayOfNulls<PasswordFieldState>(size)
            17 -> arrayOfNulls<Content>(size)
            18 -> arrayOfNulls<Loading>(size)
            19 -> arrayOfNulls<OnboardingFlow>(size)
            20 -> arrayOfNulls<NotificationPermissionUiState>(size)
            21 -> arrayOfNulls<NotificationPermissionGateUiState>(size)
            22 -> arrayOfNulls<PermissionRequest>(size)
            23 -> arrayOfNulls<BlueprintStepTextUiState>(size)
            24 -> arrayOfNulls<AutoAspectRatio>(size)
            25 -> arrayOfNulls<FourToFiveRatio>(size)
            26 -> arrayOfNulls<NineToSixteenRatio>(size)
            27 -> arrayOfNulls<OneToOneRatio>(size)
            28 -> arrayOfNulls<SixteenToNineRatio>(size)
            else -> arrayOfNulls<TwoToThreeRatio>(size)
        } as Array<Any?>
}
