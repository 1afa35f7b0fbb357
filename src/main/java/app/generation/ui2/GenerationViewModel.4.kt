/*
 * Builds the starting state of the video generation screen. fetch loads both feature lists and
 * warms models in parallel, then seeds the current CaldaZaStore state through a fixed chain of
 * reducer actions. It restores saved settings if they decode, checks the restored selections,
 * applies any preset handed over from another screen, and writes the result to the store once. It
 * then gathers status, pricing, availability and two preference toggles into the returned
 * FenveLiaState. Each reduce call's .state feeds the next call, so the order of actions
 * decides which value wins.
 */
package app.generation.ui2

import app.flags.PreferencesGateway
import app.flags.PrimaryToggleKey
import app.flags.SecondaryToggleKey
import app.billing2.UserDetails
import androidx.lifecycle.viewModelScope
import app.navigation.BaseViewModel
import app.state.CaldaZaStore
import app.generation2.toFeatureItem
import app.media.support.d0_2
import io.sentry.internal.debugmeta.c_2
import app.video.guidance.ParameterKey
import app.event.toSubscriptionPlan
import app.event.toTemplateItem
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import lx.f_2
import media.MediaLoader
import parameters.fromKey
import pricing.CostRepository
import app.presets.TokenBalance
import app.model2.Environment
import styles.parse
import text.promptValueOf
import app.generation6.GalleryRepository
import app.generation6.HandoffStore
import app.generation6.SettingsRepository
import app.generation6.StatusRepository
import app.generation6.UploadRepository
import app.schema.bridge.toModelItem
import app.editor.action.AddLayer
import app.editor.action.AddReference
import app.editor.action.Initialize
import app.editor.action.SavedVideoSettings
import app.editor.action.SelectEffect
import app.editor.action.SelectModel
import app.editor.action.SelectOverlayEffect
import app.editor.action.SelectQuality
import app.editor.action.SelectStyle
import app.editor.action.SetAudioId
import app.editor.action.SetCount
import app.editor.action.SetDuration
import app.editor.action.SetEnhanceEnabled
import app.editor.action.SetEnvironment
import app.editor.action.SetFrameRate
import app.editor.action.SetLoopEnabled
import app.editor.action.SetMotion
import app.editor.action.SetNegativePrompt
import app.editor.action.SetParameter
import app.editor.action.SetPrimaryFeatures
import app.editor.action.SetPrivateMode
import app.editor.action.SetPrompt
import app.editor.action.SetReferenceImageId
import app.editor.action.SetSecondaryFeatures
import app.editor.action.SetSoundEnabled
import app.editor.action.SetStyleKey
import app.editor.action.SetSubscription
import app.editor.action.SetTemplateKey
import app.editor.action.SetTokens
import app.editor.action.SetWatermarkEnabled
import app.editor.action.Style
import app.editor.action.UpdateLayer
import app.editor.action.UpdateReference
import app.editor.action.CaldaZaReducer
import app.editor.action.CaldaZaState
import app.editor.action.preferencesJson
import app.genai.ui.ParameterResolver
import app.genai.ui.StateProvider

/**
 * The constructor only holds dependencies; all work happens in fetch.
 */
class GenerationViewModel(
    val primaryHandoff: HandoffStore,
    val presetHandoff: HandoffStore,
    val secondaryHandoff: HandoffStore,
    val settingsRepository: SettingsRepository,
    val pricingRepository: CostRepository,
    val statusRepository: StatusRepository,
    val secondaryStatusRepository: StatusRepository,
    val galleryRepository: GalleryRepository,
    val uploadRepository: UploadRepository,
    val mediaLoader: MediaLoader,
    val store: CaldaZaStore,
    val reducer: CaldaZaReducer,
    val environment: Environment,
    val availabilitySource: c_2,
    val preferencesGateway: PreferencesGateway,
    val statusSink: f_2,
    val defaults: GenerationDefaults,
) : BaseViewModel(), ParameterResolver, StateProvider {

    /**
     * user supplies tokens, plan and flags. A null parameters map means the parameters come from
     * defaults.source.config, and preset is then ignored. This method suspends, and it throws
     * IllegalStateException when neither restoration nor the q fallback yields a state.
     */
    suspend fun fetch(
        user: UserDetails,
        parameters: Map<String, Any?>?,
        preset: Int?,
    ): FenveLiaState {
        // The three jobs start together and are all awaited before any state is built, so seeding
        // always sees both feature lists. They run in viewModelScope, not the caller's coroutine,
        // so cancelling the caller does not cancel them. A failure in any of them is rethrown by
        // its await.
        val primaryJob = viewModelScope.async { loadPrimaryFeatures() }
        val secondaryJob = viewModelScope.async { loadSecondaryFeatures() }
        // Its result is discarded, but it is awaited so that the warm-up finishes before the store
        // is touched.
        val warmUpJob = viewModelScope.async { warmUpModels() }
        val primaryFeatures = primaryJob.await()
        val secondaryFeatures = secondaryJob.await()
        warmUpJob.await()

        // Applied twice: once during seeding, and again after the preset step through the injected
        // reducer.
        val tokens = TokenBalance(user.tokens, user.bonusTokens, user.dailyTokens, user.flags.unlimited)
        // Read before any update, so anything the store already holds survives unless a later
        // action overwrites it.
        val current = store.state
        val savedBytes = settingsRepository.loadSavedSettings()

        val subscriptionPlan = user.subscription.toSubscriptionPlan()
        val enhanceByDefault = user.flags.enhanceByDefault
        val restricted = user.flags.restricted
        val primaryItems = primaryFeatures.map { it.toFeatureItem() }
        val secondaryItems = secondaryFeatures.map { it.toFeatureItem() }

        // Seed the current store state with the environment, plan, features and tokens.
        val defaultReducer = CaldaZaReducer.Default
        // Seeding order is environment, subscription, Initialize, primary features, secondary
        // features, then tokens. For example, with restricted true the subscription action
        // receives (plan, enhanceByDefault, true, false).
        var prepared = defaultReducer.reduce(current, SetEnvironment(environment)).state
        prepared = defaultReducer.reduce(
            prepared,
            SetSubscription(subscriptionPlan, enhanceByDefault, restricted, !restricted),
        ).state
        prepared = defaultReducer.reduce(prepared, Initialize).state
        prepared = defaultReducer.reduce(prepared, SetPrimaryFeatures(primaryItems)).state
        prepared = defaultReducer.reduce(prepared, SetSecondaryFeatures(secondaryItems)).state
        prepared = defaultReducer.reduce(prepared, SetTokens(tokens)).state

        // Unreadable or broken saved settings are ignored.
        val saved =
            if (savedBytes != null) {
                // Any Exception from decoding or migrate becomes null, so fetch continues exactly
                // as if nothing had been saved.
                try {
                    SavedVideoSettings.migrate(
                        preferencesJson.decodeFromString(
                            SavedVideoSettings.serializer(),
                            savedBytes.decodeToString(),
                        ),
                    )
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }

        val resolved: CaldaZaState
        // Saved settings are restored only when they name a model. Otherwise they are ignored
        // entirely, and the state comes from q applied to the seeded state.
        if (saved?.modelId != null) {
            var restored: CaldaZaState = prepared
            // The saved model is matched by id. If it has disappeared, restoration continues
            // without selecting it, and the check below chooses a model instead.
            val savedModel = prepared.models.firstOrNull { it.id == saved.modelId }
            if (savedModel != null) {
                restored = defaultReducer.reduce(prepared, SelectModel(savedModel)).state
            }
            val savedParameters = saved.parameters
            val styleKey = saved.styleKey
            // A saved quality is used only when there is no saved parameters map. With a map, each
            // entry whose key ParameterKey.fromKey recognises is applied in map order, and
            // unrecognised keys are skipped silently.
            if (savedParameters == null) {
                val beforeQuality = restored
                val savedQuality = beforeQuality.qualityOptions().firstOrNull { it.key == saved.quality }
                if (savedQuality != null) {
                    restored = defaultReducer.reduce(beforeQuality, SelectQuality(savedQuality)).state
                }
            } else {
                for ((key, value) in savedParameters) {
                    val parameterKey = ParameterKey.fromKey(key)
                    if (parameterKey != null) {
                        restored = defaultReducer.reduce(restored, SetParameter(parameterKey, value)).state
                    }
                }
            }
            val beforeEffect = restored
            // The saved effect is selected only if an equal entry is still offered; otherwise the
            // current selection stays as it is.
            val savedEffect = beforeEffect.effects.firstOrNull { it == saved.effect }
            if (savedEffect != null) {
                restored = defaultReducer.reduce(beforeEffect, SelectEffect(savedEffect)).state
            }
            val beforeOverlay = restored
            val savedOverlay = beforeOverlay.overlayEffects.firstOrNull { it == saved.overlayEffect }
            if (savedOverlay != null) {
                restored = defaultReducer.reduce(beforeOverlay, SelectOverlayEffect(savedOverlay)).state
            }
            // From here on, each saved field is applied only when it is non-null. A null field
            // leaves the seeded or model-derived value in place.
            val negativePrompt = saved.negativePrompt
            if (negativePrompt != null) {
                restored = defaultReducer.reduce(restored, SetNegativePrompt(negativePrompt)).state
            }
            val referenceImageId = saved.referenceImageId
            if (referenceImageId != null) {
                restored = defaultReducer.reduce(restored, SetReferenceImageId(referenceImageId)).state
            }
            val prompt = saved.prompt
            if (prompt != null) {
                val promptValue = promptValueOf(prompt, Int.MAX_VALUE, "", "")
                restored = defaultReducer.reduce(restored, SetPrompt(promptValue)).state
            }
            // Style.parse is applied unconditionally. The raw key, however, is set further down
            // only after it passes the catalog check.
            if (styleKey != null) {
                val style = Style.parse(styleKey)
                restored = defaultReducer.reduce(restored, SelectStyle(style)).state
            }
            val audioId = saved.audioId
            if (audioId != null) {
                restored = defaultReducer.reduce(restored, SetAudioId(audioId)).state
            }
            val motion = saved.motion
            if (motion != null) {
                restored = defaultReducer.reduce(restored, SetMotion(motion)).state
            }
            // Example: a saved key "Noir" passes if the catalog has an entry whose key or name
            // equals "noir" ignoring case. If current() returns null, the key is not set.
            if (styleKey != null) {
                val beforeStyleKey = restored
                // The saved key is only kept when the catalog still lists it by key or by name.
                val catalogStyles = beforeStyleKey.catalog.source.current()?.styles
                val supported =
                    catalogStyles != null &&
                        catalogStyles.any { (key, entry) ->
                            key.equals(styleKey, ignoreCase = true) || entry.name.equals(styleKey, ignoreCase = true)
                        }
                if (supported) {
                    restored = defaultReducer.reduce(beforeStyleKey, SetStyleKey(styleKey)).state
                }
            }
            val enhanceEnabled = saved.enhanceEnabled
            if (enhanceEnabled != null) {
                restored = defaultReducer.reduce(restored, SetEnhanceEnabled(enhanceEnabled)).state
            }
            val soundEnabled = saved.soundEnabled
            if (soundEnabled != null) {
                restored = defaultReducer.reduce(restored, SetSoundEnabled(soundEnabled)).state
            }
            val loopEnabled = saved.loopEnabled
            if (loopEnabled != null) {
                restored = defaultReducer.reduce(restored, SetLoopEnabled(loopEnabled)).state
            }
            val savedReferences = saved.references
            if (savedReferences != null) {
                // A reference whose id already exists is updated, and any other is added. If the
                // saved list repeats an id, the first copy is added and the later copy updates it.
                for (reference in savedReferences) {
                    val beforeReference = restored
                    restored =
                        if (beforeReference.references.any { it.id == reference.id }) {
                            defaultReducer.reduce(beforeReference, UpdateReference(reference)).state
                        } else {
                            defaultReducer.reduce(beforeReference, AddReference(reference)).state
                        }
                }
            }
            val duration = saved.duration
            if (duration != null) {
                restored = defaultReducer.reduce(restored, SetDuration(duration)).state
            }
            val count = saved.count
            if (count != null) {
                restored = defaultReducer.reduce(restored, SetCount(count)).state
            }
            val privateMode = saved.privateMode
            if (privateMode != null) {
                restored = defaultReducer.reduce(restored, SetPrivateMode(privateMode)).state
            }
            val templateKey = saved.templateKey
            if (templateKey != null) {
                restored = defaultReducer.reduce(restored, SetTemplateKey(templateKey)).state
            }
            val watermarkEnabled = saved.watermarkEnabled
            if (watermarkEnabled != null) {
                restored = defaultReducer.reduce(restored, SetWatermarkEnabled(watermarkEnabled)).state
            }
            val frameRate = saved.frameRate
            if (frameRate != null) {
                restored = defaultReducer.reduce(restored, SetFrameRate(frameRate)).state
            }
            val savedLayers = saved.layers
            if (savedLayers != null) {
                // Layers follow the same rule as references: update on a matching id, add
                // otherwise.
                for (layer in savedLayers) {
                    val beforeLayer = restored
                    restored =
                        if (beforeLayer.layers.any { it.id == layer.id }) {
                            defaultReducer.reduce(beforeLayer, UpdateLayer(layer)).state
                        } else {
                            defaultReducer.reduce(beforeLayer, AddLayer(layer)).state
                        }
                }
            }

            // Drop selections that are no longer available in the restored state.
            val restoredState = restored
            // The restored model is kept only if it is still listed and not locked. Otherwise the
            // model returned by F is selected, and if F returns null, validated stays null.
            val selectedModel = restoredState.selectedModel
            var validated: CaldaZaState?
            if (selectedModel != null &&
                restoredState.models.any { it.id == selectedModel.id } &&
                !restoredState.isLocked(selectedModel)
            ) {
                validated = restoredState
            } else {
                val fallbackModel = d0_2.F(restoredState)
                validated =
                    if (fallbackModel == null) {
                        null
                    } else {
                        defaultReducer.reduce(restoredState, SelectModel(fallbackModel)).state
                    }
            }
            // The quality, effect and overlay checks read restoredState, the state before any
            // fallback model was chosen, and apply their resets to validated.
            if (validated != null) {
                if (restoredState.qualityOptions().none { it.key == restoredState.selectedQuality?.key }) {
                    validated = defaultReducer.reduce(validated, SelectQuality(null)).state
                }
                if (restoredState.effects.none { it.id == restoredState.selectedEffect?.id }) {
                    validated = defaultReducer.reduce(validated, SelectEffect(null)).state
                }
                if (restoredState.overlayEffects.none { it.id == restoredState.selectedOverlayEffect?.id }) {
                    validated = defaultReducer.reduce(validated, SelectOverlayEffect(null)).state
                }
            }
            // Fallback chain: the validated state, else q applied to the restored state, else an
            // exception.
            resolved = validated
                ?: d0_2.q(restoredState, true)
                ?: throw IllegalStateException("Failed to get default state")
        } else {
            resolved = d0_2.q(prepared, true)
                ?: throw IllegalStateException("Failed to get default state")
        }

        // Enhance is forced on only when the user's flag asks for it and nothing saved says
        // otherwise. For example, with no saved settings and enhanceByDefault true, enhance ends
        // up true; a saved false stays false.
        var latest =
            if (saved?.enhanceEnabled == null && enhanceByDefault) {
                defaultReducer.reduce(resolved, SetEnhanceEnabled(true)).state
            } else {
                resolved
            }
        // Reapplies the tokens with the injected reducer rather than CaldaZaReducer.Default, on
        // top of all restoration steps.
        latest = reducer.reduce(latest, SetTokens(tokens)).state

        // A preset handed over from another screen is consumed once.
        val pendingId = presetHandoff.pending.presetId.getAndSet(null)
        val pendingValue = presetHandoff.pending.presetValue.getAndSet(null)
        if (pendingId == null) {
            if (pendingValue != null) {
                val found = findPresetByValue(latest, pendingValue)
                if (found != null) {
                    latest = found
                }
            }
        } else {
            val found = findPresetByIdentifier(latest, pendingId)
            if (found != null) {
                latest = found
            }
        }
        // This is the only write to the store in fetch; every later store.state read sees this
        // state.
        store.update(latest)

        // With explicit parameters, preset is passed along; without them, the configured default
        // parameters are resolved.
        val resolvedParameters =
            if (parameters == null) {
                resolveParameters(defaults.source.config.parameters)
            } else {
                resolveParameters(parameters, preset)
            }
        // The status is fetched and handed to statusSink before the remaining data is gathered.
        val status = statusRepository.fetchStatus(false)
        statusSink.f0(status)
        val modelItems = store.state.models.map { it.toModelItem() }
        // first() suspends until the flow emits once and uses only that first value.
        val available = availabilitySource.B().first()
        val primaryToggle = preferencesGateway.preferences.getBoolean(PrimaryToggleKey)
        val templateItems = store.state.templates.map { it.toTemplateItem() }
        val storeState = store.state
        val modelKeys = modelItems.toSet()
        val selected = latest.selectedModel
        // The quote uses the final duration and a flag that is true only when a model is selected
        // and that model is not free. With no model selected, the flag is false.
        val quote = pricingRepository.fetchQuote(latest.duration, selected != null && !selected.isFree)
        val secondaryToggle = preferencesGateway.preferences.getBoolean(SecondaryToggleKey)
        // createState receives the store state read after the update, plus the feature, parameter,
        // template, pricing and toggle data gathered above.
        return createState(
            storeState,
            user,
            modelKeys,
            primaryFeatures,
            resolvedParameters,
            templateItems,
            quote,
            available,
            primaryToggle,
            secondaryToggle,
        )
    }
}
