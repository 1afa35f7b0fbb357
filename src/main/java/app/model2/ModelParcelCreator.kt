/*
 * Rebuilds app models from a Parcel by reading their fields in a fixed sequence chosen by the
 * creator's type number, and allocates typed arrays under the same numbering. Each model's CREATOR
 * holds an instance of this class with its own number. Nested models are read by calling the
 * child's CREATOR inline, so parent and children share one parcel cursor. Because Parcel reads go
 * by position, each branch must consume exactly what the matching writer wrote, in the same order;
 * one extra or missing read shifts every later field. Singleton types read and discard one marker
 * int and return the shared instance.
 */
package app.model2

import ai.leonardo.blueprints.InputItem.SettingName
import ai.leonardo.style.Gemini25FlashModel
import ai.leonardo.style.GeminiImage2Model
import ai.leonardo.style.GenerationSettingsPayload
import ai.leonardo.style.FluxDevModel
import ai.leonardo.style.FluxModel
import ai.leonardo.style.FluxOmniModel
import ai.leonardo.style.GptImage1Model
import ai.leonardo.style.Kino20Model
import ai.leonardo.style.Kino21Model
import ai.leonardo.style.NanoBanana2Model
import ai.leonardo.style.OutputSettingsPayload
import ai.leonardo.style.PhoenixModel
import ai.leonardo.style.Sdxl08Model
import ai.leonardo.style.Sdxl09Model
import ai.leonardo.style.Sdxl10Model
import ai.leonardo.style.UnknownModel
import app.flow2.Content
import app.flow2.DefaultVideoUrlUiModel
import app.flow2.ImageStep
import app.flow2.ImagesStep
import app.flow2.Loading
import app.flow2.PresetOptionUiModel
import app.flow2.PresetOptionsStep
import app.flow2.TextStep
import app.flow2.VideoStep
import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime

// Shared creator for several parcelable types; [type] selects which one is read or allocated.
class ModelParcelCreator(@JvmField val type: Int) : Parcelable.Creator<Any> {

    /**
     * Dispatches on type, and any number not matched, including negatives, reads as Sdxl10Model.
     * Optional values are a presence int, where 0 means null, followed by the value. Lists are a
     * count int followed by that many child records.
     */
    override fun createFromParcel(source: Parcel): Any = when (type) {
        // Returns the shared ManualLock and discards the marker int that its writeToParcel writes,
        // so the cursor lines up for whatever follows.
        0 -> ManualLock.also { source.readInt() }
        1 -> PermanentLock.also { source.readInt() }
        2 -> TemporaryLock.also { source.readInt() }
        3 -> WarnedLock.also { source.readInt() }
        // Reads 21 fields in constructor order. Booleans are ints where any nonzero value is true,
        // and dates are Serializable values cast to ZonedDateTime?. The billing cycle is a
        // presence int and then an enum name, so an unknown name makes valueOf throw
        // IllegalArgumentException. modelFlag is read inline by FlagState.CREATOR with no presence
        // int before it.
        4 -> UserDetails(
            id = source.readString(),
            username = source.readString(),
            email = source.readString(),
            subscriptionSource = source.readString(),
            subscriptionGptTokens = source.readInt(),
            rolloverTokens = source.readInt(),
            subscriptionGptTokenLimit = source.readInt(),
            subscriptionRolloverTokenLimit = source.readInt(),
            interests = source.createStringArrayList(),
            timeoutPolicy = source.readParcelable(UserDetails::class.java.classLoader),
            createdAt = source.readSerializable() as ZonedDateTime?,
            subscriptionIsPaid = source.readInt() != 0,
            subscriptionRenewAt = source.readSerializable() as ZonedDateTime?,
            subscriptionExpiresAt = source.readSerializable() as ZonedDateTime?,
            given = source.readParcelable(UserDetails::class.java.classLoader),
            subscriptionBillingCycle = if (source.readInt() == 0) null else BillingCycle.valueOf(source.readString()!!),
            subscriptionPlanId = source.readString(),
            lastLogin = source.readSerializable() as ZonedDateTime?,
            warning = source.readParcelable(UserDetails::class.java.classLoader),
            isTokenMigrated = source.readInt() != 0,
            modelFlag = FlagState.CREATOR.createFromParcel(source)
        )
        // stepContent and the dialog and snackbar states go through readParcelable with Content's
        // class loader, so each can come back null.
        5 -> Content(
            blueprintVersionId = source.readString(),
            blueprintName = source.readString(),
            currentStepIndex = source.readInt(),
            totalSteps = source.readInt(),
            stepContent = source.readParcelable(Content::class.java.classLoader),
            showExitDialog = source.readInt() != 0,
            upsellDialogState = source.readParcelable(Content::class.java.classLoader),
            remainingTextCharacters = source.readInt(),
            isLastStep = source.readInt() != 0,
            isFirstStep = source.readInt() != 0,
            canSkip = source.readInt() != 0,
            loading = source.readInt() != 0,
            isContentVisible = source.readInt() != 0,
            exitDialogState = source.readParcelable(Content::class.java.classLoader),
            snackbarState = source.readParcelable(Content::class.java.classLoader)
        )

        6 -> DefaultVideoUrlUiModel(
            url = source.readString(),
            thumbnailUrl = source.readString()
        )

        // settingName must be a non-null string that names a SettingName constant. A null string
        // fails the !! with NullPointerException, and an unknown name makes valueOf throw.
        7 -> ImageStep(
            id = source.readString(),
            nodeId = source.readString(),
            defaultImageUrls = source.createStringArrayList(),
            alchemy = source.readInt() != 0,
            settingName = SettingName.valueOf(source.readString()!!),
            selectedImageUrl = source.readString()
        )

        // images is a count and then that many ImageStep bodies back to back. For example, 2 reads
        // two bodies, and 0 gives an empty list.
        8 -> ImagesStep(
            groupId = source.readString(),
            images = List(source.readInt()) { ImageStep.CREATOR.createFromParcel(source) },
            selected = source.readInt() != 0
        )

        9 -> PresetOptionUiModel(
            title = source.readString(),
            description = source.readString(),
            url = source.readString(),
            thumbnailUrl = source.readString()
        )

        // options uses the same count-then-records layout, placed after settingName and before
        // description.
        10 -> PresetOptionsStep(
            id = source.readString(),
            nodeId = source.readString(),
            alchemy = source.readInt() != 0,
            label = source.readString(),
            settingName = SettingName.valueOf(source.readString()!!),
            options = List(source.readInt()) { PresetOptionUiModel.CREATOR.createFromParcel(source) },
            description = source.readString()
        )

        // Each character limit is a presence int and then the value. The ints 1, 50 give 50, while
        // a lone 0 gives null, and the next int is then the maxCharacters presence flag.
        11 -> TextStep(
            id = source.readString(),
            nodeId = source.readString(),
            placeholder = source.readString(),
            alchemy = source.readInt() != 0,
            minCharacters = if (source.readInt() == 0) null else source.readInt(),
            maxCharacters = if (source.readInt() == 0) null else source.readInt(),
            defaultPrompt = source.readString(),
            settingName = SettingName.valueOf(source.readString()!!),
            stepTitle = source.readString(),
            stepDescription = source.readString()
        )

        // nodeId is read before id here, the reverse of the other steps, so the written order must
        // match.
        12 -> VideoStep(
            nodeId = source.readString(),
            id = source.readString(),
            placeholder = source.readString(),
            defaultVideoUrlSet = List(source.readInt()) { DefaultVideoUrlUiModel.CREATOR.createFromParcel(source) },
            flagState = source.readInt() != 0,
            settingName = SettingName.valueOf(source.readString()!!),
            description = source.readString()
        )

        // Loading adds nothing of its own to the parcel; it is just a Content body read inline
        // with no marker.
        13 -> Loading(Content.CREATOR.createFromParcel(source))
        // Each nullable Boolean takes two ints, presence and then value, so 1, 0 yields false and
        // a lone 0 yields null. styleStrength is a presence int and then a double.
        14 -> GenerationSettingsPayload(
            isTiling = if (source.readInt() == 0) null else source.readInt() != 0,
            alchemy = if (source.readInt() == 0) null else source.readInt() != 0,
            aiEnhance = if (source.readInt() == 0) null else source.readInt() != 0,
            isPrivate = if (source.readInt() == 0) null else source.readInt() != 0,
            styleStrength = if (source.readInt() == 0) null else source.readDouble()
        )

        // Width and height are optional doubles with the same presence-int layout.
        15 -> OutputSettingsPayload(
            width = if (source.readInt() == 0) null else source.readDouble(),
            height = if (source.readInt() == 0) null else source.readDouble()
        )

        // Model singletons read and discard one int, the same way as the lock objects.
        16 -> FluxModel.also { source.readInt() }
        17 -> FluxDevModel.also { source.readInt() }
        18 -> FluxOmniModel.also { source.readInt() }
        // UnknownModel is the only model branch that carries data: one string, with no marker int.
        19 -> UnknownModel(source.readString())
        20 -> Gemini25FlashModel.also { source.readInt() }
        21 -> GeminiImage2Model.also { source.readInt() }
        22 -> GptImage1Model.also { source.readInt() }
        23 -> Kino20Model.also { source.readInt() }
        24 -> Kino21Model.also { source.readInt() }
        25 -> NanoBanana2Model.also { source.readInt() }
        26 -> PhoenixModel.also { source.readInt() }
        27 -> Sdxl08Model.also { source.readInt() }
        28 -> Sdxl09Model.also { source.readInt() }
        else -> Sdxl10Model.also { source.readInt() }
    }

    /**
     * Returns a null-filled array typed to the class for the same type number, so Parcel array
     * reads get the right component type. A size of 0 yields an empty array.
     */
    override fun newArray(size: Int): Array<out Any?> = when (type) {
        0 -> arrayOfNulls<ManualLock>(size)
        1 -> arrayOfNulls<PermanentLock>(size)
        2 -> arrayOfNulls<TemporaryLock>(size)
        3 -> arrayOfNulls<WarnedLock>(size)
        4 -> arrayOfNulls<UserDetails>(size)
        5 -> arrayOfNulls<Content>(size)
        6 -> arrayOfNulls<DefaultVideoUrlUiModel>(size)
        7 -> arrayOfNulls<ImageStep>(size)
        8 -> arrayOfNulls<ImagesStep>(size)
        9 -> arrayOfNulls<PresetOptionUiModel>(size)
        10 -> arrayOfNulls<PresetOptionsStep>(size)
        11 -> arrayOfNulls<TextStep>(size)
        12 -> arrayOfNulls<VideoStep>(size)
        13 -> arrayOfNulls<Loading>(size)
        14 -> arrayOfNulls<GenerationSettingsPayload>(size)
        15 -> arrayOfNulls<OutputSettingsPayload>(size)
        16 -> arrayOfNulls<FluxModel>(size)
        17 -> arrayOfNulls<FluxDevModel>(size)
        18 -> arrayOfNulls<FluxOmniModel>(size)
        19 -> arrayOfNulls<UnknownModel>(size)
        20 -> arrayOfNulls<Gemini25FlashModel>(size)
        21 -> arrayOfNulls<GeminiImage2Model>(size)
        22 -> arrayOfNulls<GptImage1Model>(size)
        23 -> arrayOfNulls<Kino20Model>(size)
        24 -> arrayOfNulls<Kino21Model>(size)
        25 -> arrayOfNulls<NanoBanana2Model>(size)
        26 -> arrayOfNulls<PhoenixModel>(size)
        27 -> arrayOfNulls<Sdxl08Model>(size)
        28 -> arrayOfNulls<Sdxl09Model>(size)
        else -> arrayOfNulls<Sdxl10Model>(size)
    }
}
