/*
 * Builds a fixed set of shared values on demand, with the value chosen by the integer given at
 * construction. Each call to invoke runs a when on that integer and builds the value then. The
 * values are field-key lists, group lists, a new map, a boolean state holder, log message strings,
 * model version lists and serializers for the ModelVersion hierarchy. Callers get Any and must
 * cast it to the type their index produces. The file-level suppression allows internal
 * kotlinx.serialization declarations such as ObjectSerializer to be used directly.
 */
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.video.guidance

import app.dispatch.stateOf
import app.model.FluxDevModel
import app.model.FluxModel
import app.model.FluxOmniModel
import app.model.Gemini25FlashModel
import app.model.GeminiImage2Model
import app.model.GptImage1Model
import app.model.Kino20Model
import app.model.KinoVersion
import app.model.ModelVersion
import app.model.ModelVersionV3
import app.model.ModelVersionVideo2
import app.model.NanoBananaVersion
import app.model.PhoenixVersion
import app.model.Sdxl08Version
import app.model.Sdxl09Version
import app.model.Sdxl10Version
import app.model.SdxlLightningVersion
import app.model.V15Version
import app.model.V2Version
import app.text.listOfElements
import auth2.EnvVarNames
import auth2.SystemPropertyNames
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
// The request parameters whose keys list 0 names, under the names that list gives them (matched
// as GuidanceFieldResolver matches them, and ModeFieldKey by its name).
import app.request.PromptParameter.INSTANCE as FieldValue
import app.request.NegativePromptParameter.INSTANCE as NegativePromptFieldKey
import app.request.ModeParameter.INSTANCE as ModeFieldKey
import app.request.DurationParameter.INSTANCE as PresetOptionsState
import app.request.SeedParameter.INSTANCE as ButtonState
import app.request.StyleIdsParameter.INSTANCE as DataStoreImpl
import app.request.FrameInterpolationFlag.INSTANCE as SliderState
import app.request.MotionHasAudioFlag.INSTANCE as FieldSideEffects
import app.request.MotionStrengthParameter.INSTANCE as FetchFlow
import app.request.GuidancesParameter.INSTANCE as QueryFlow
import app.request.ImageReferenceGuidance.INSTANCE as AuthUiState
import app.request.StartFrameGuidance.INSTANCE as FlagClient
import app.request.EndFrameGuidance.INSTANCE as Connection
import app.request.VideoReferenceBaseGuidance.INSTANCE as ComposerImpl
import app.request.QualityParameter.INSTANCE as ModelConfig
import app.request.WidthParameter.INSTANCE as NavAction
import app.request.HeightParameter.INSTANCE as DaldaZaCompanion
import app.request.ResolutionParameter.INSTANCE as PickerTab
import app.request.PublicFlag.INSTANCE as ProfileLoadingState
import app.request.DimensionsParameter.INSTANCE as PresetOptionsLoadedState

/** Shared initializer; [index] selects which value is produced. */
internal class CaldaZaDefaultsSupplier(private val index: Int) : Function0<Any> {
    /**
     * Every call builds its result anew and nothing is cached. For example, index 2 yields a
     * distinct empty LinkedHashMap on each call, so a caller that needs one shared instance must
     * keep the first result.
     */
    override fun invoke(): Any {
        // index is fixed for the life of the instance. Any value outside 0..28, negatives
        // included, falls to the else branch and gets the SDXL0_8 object serializer.
        when (this.index) {
            // This list has 24 keys in a fixed order. Seventeen of them are mapped by
            // CaldaZaFieldConfiguration.getFieldValue. The other seven (PickerTab, NavAction,
            // DaldaZaCompanion, AuthUiState, FlagClient, Connection and ComposerImpl) make
            // that method return null.
            0 -> return listOfElements(FieldValue.key, NegativePromptFieldKey.key, ProfileLoadingState.key, SliderState.key, FieldSideEffects.key, ModeFieldKey.key, PresetOptionsState.key, ElementsRequest.key, ModelConfig.key, DataStoreImpl.key, PickerTab.key, FetchFlow.key, AuthContentState.key, ButtonState.key, NavAction.key, DaldaZaCompanion.key, PresetOptionsLoadedState.key, Permissions.key, ElementsFieldKey.key, QueryFlow.key, AuthUiState.key, FlagClient.key, Connection.key, ComposerImpl.key)
            // The three group instances are returned in this order, so anything that depends on
            // list position sees VibeGroup first.
            1 -> return listOfElements(VibeGroup.instance, LightingGroup.instance, ColorGroup.instance)
            2 -> return LinkedHashMap<Any, Any>()
            // Each call gives a new state holder that starts at false, so holders from separate
            // calls do not share updates.
            3 -> return stateOf(false)
            4 -> return "retrieving container credentials"
            5 -> return "failed to obtain credentials from container metadata service"
            // The variable names are read from EnvVarNames each time invoke runs and are joined
            // with "/" in access key, secret key, session token order.
            6 -> return "Attempting to load credentials from env vars " + EnvVarNames.accessKeyVar + "/" + EnvVarNames.secretKeyVar + "/" + EnvVarNames.sessionTokenVar
            7 -> return "Attempting credential expiration extension due to a credential service availability issue. A refresh of these credentials will be attempted again in 15 minutes."
            8 -> return "Received 404 from IMDS when loading profile information. Hint: This instance may not have an IAM role associated."
            9 -> return "token refresh failed"
            10 -> return "Attempting to load token from file using legacy format"
            11 -> return "retrieving assumed credentials"
            12 -> return "sts refused to grant assumed role credentials"
            13 -> return "retrieving assumed credentials via web identity"
            14 -> return "sts refused to grant assumed role credentials from web identity"
            // This message is built the same way as index 6, but it reads the names from
            // SystemPropertyNames.
            15 -> return "Attempting to load credentials from system properties " + SystemPropertyNames.accessKeyProperty + "/" + SystemPropertyNames.secretKeyProperty + "/" + SystemPropertyNames.sessionTokenProperty
            // Lists the four SDXL-family versions in ascending order, with Lightning last.
            16 -> return listOfElements(Sdxl08Version, Sdxl09Version, Sdxl10Version, SdxlLightningVersion)
            17 -> return listOfElements(FluxModel, FluxDevModel, FluxOmniModel)
            // The subclass array and the serializer array are paired by position, so each of the
            // 18 classes gets the ObjectSerializer at the same index. Adding or reordering a
            // version means editing both arrays in step, because SealedClassSerializer rejects
            // arrays of unequal length. The serial name strings are what identify each version in
            // serialized data. The final empty array means no class annotations.
            18 -> return SealedClassSerializer("ai.leonardo.core.domain.models.SDVersion", ModelVersion::class, arrayOf(FluxModel::class, FluxDevModel::class, FluxOmniModel::class, Gemini25FlashModel::class, GeminiImage2Model::class, GptImage1Model::class, Kino20Model::class, KinoVersion::class, NanoBananaVersion::class, PhoenixVersion::class, Sdxl08Version::class, Sdxl09Version::class, Sdxl10Version::class, SdxlLightningVersion::class, V15Version::class, V2Version::class, ModelVersionV3::class, ModelVersionVideo2::class), arrayOf(ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.FLUX", FluxModel, arrayOf()), ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.FLUX_DEV", FluxDevModel, arrayOf()), ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.FLUX_OMNI", FluxOmniModel, arrayOf()), ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.GEMINI_2_5_FLASH", Gemini25FlashModel, arrayOf()), ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.GEMINI_IMAGE_2", GeminiImage2Model, arrayOf()), ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.GPT_IMAGE_1", GptImage1Model, arrayOf()), ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.KINO_2_0", Kino20Model, arrayOf()), ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.KINO_2_1", KinoVersion, arrayOf()), ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.NANO_BANANA_2", NanoBananaVersion, arrayOf()), ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.PHOENIX", PhoenixVersion, arrayOf()), ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.SDXL0_8", Sdxl08Version, arrayOf()), ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.SDXL0_9", Sdxl09Version, arrayOf()), ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.SDXL1_0", Sdxl10Version, arrayOf()), ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.SDXL_Lightning", SdxlLightningVersion, arrayOf()), ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.V1_5", V15Version, arrayOf()), ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.V2", V2Version, arrayOf()), ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.V3", ModelVersionV3, arrayOf()), ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.VIDEO2_0", ModelVersionVideo2, arrayOf())), arrayOf())
            // Indices 19 to 28, plus the else branch, return standalone serializers for the first
            // eleven versions only. Their serial names must stay identical to the matching entries
            // in index 18, or data written by one will not decode with the other.
            19 -> return ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.FLUX", FluxModel, arrayOf())
            20 -> return ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.FLUX_DEV", FluxDevModel, arrayOf())
            21 -> return ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.FLUX_OMNI", FluxOmniModel, arrayOf())
            22 -> return ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.GEMINI_2_5_FLASH", Gemini25FlashModel, arrayOf())
            23 -> return ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.GEMINI_IMAGE_2", GeminiImage2Model, arrayOf())
            24 -> return ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.GPT_IMAGE_1", GptImage1Model, arrayOf())
            25 -> return ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.KINO_2_0", Kino20Model, arrayOf())
            26 -> return ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.KINO_2_1", KinoVersion, arrayOf())
            27 -> return ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.NANO_BANANA_2", NanoBananaVersion, arrayOf())
            28 -> return ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.PHOENIX", PhoenixVersion, arrayOf())
            else -> return ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.SDXL0_8", Sdxl08Version, arrayOf())
        }
    }
}
