/*
 * The generation-settings steps that stood on CoreUtils' companion: keeping the selected model,
 * style and size among the ones offered, and applying a model's defaults. They stand apart from
 * CoreUtils' purchase helpers (which the billing manager needs) because the settings classes they
 * work on are not all built yet; callers reach them as before, as CoreUtils.applyPromptOverrides
 * and CoreUtils.resolveSelection.
 */
package app.core.util

import io.OptionParsers
import io.sentry.android.core.internal.gestures.g_2
import matching.DimensionMatcher
import presets.PresetValue
import presets.PresetValues
import settings.DefaultDimensions
import settings.GenerationSettings
import settings.ResetGuidance
import settings.ResetReferences
import settings.SelectModel
import settings.SelectSize
import settings.SelectStyle
import settings.SetContrast
import settings.SetDimensions
import settings.SetExpanded
import settings.SetMode
import settings.SetNegativePromptEnabled
import settings.SetOutputCount
import settings.SetPhotoreal
import settings.SetPromptEnhance
import settings.SetPromptText
import settings.SetQuality
import settings.SetStyle
import settings.SetTiling
import settings.SetTransparency
import settings.SettingsReducer
import state.SettingsState
import models.PresetStyles

/** These settings with their selected model, style and size among the ones offered; null when a list is empty. */
fun GenerationSettings.ensureValidSelections(): GenerationSettings? {
    var state: SettingsState = this
    val sizes = this.sizes
    val selectedSize = this.selectedSize
    val styles = this.styles
    val selectedStyle = this.selectedStyle
    val models = this.models
    val reducer = SettingsReducer
    val selectedModel = this.selectedModel
    // A selected model missing from the list is replaced by the model with the given id,
    // else the first model. No models at all returns null.
    if (models.none { it.value == selectedModel?.value }) {
        val model = models.firstOrNull { it.id == "7b592283-e8a7-4c5a-9ba6-d18c31f258b9" }
            ?: models.firstOrNull()
            ?: return null
        state = reducer.reduce(this, SelectModel(model)).state
    }
    // Style and size are replaced only when one is selected but absent from the original
    // settings' lists; null selections are left alone. An empty list returns null.
    if (selectedStyle != null && styles.none { it.id == selectedStyle.id }) {
        val style = styles.firstOrNull() ?: return null
        state = reducer.reduce(state as GenerationSettings, SelectStyle(style)).state
    }
    if (selectedSize != null && sizes.none { it.id == selectedSize.id }) {
        val size = sizes.firstOrNull() ?: return null
        state = reducer.reduce(state as GenerationSettings, SelectSize(size)).state
    }
    return state as GenerationSettings
}

/** [settings] with the defaults of the selected (or, with [selectDefaultModel], the default) model applied. */
fun CoreUtils.Companion.applyModelDefaults(settings: GenerationSettings, selectDefaultModel: Boolean): GenerationSettings? {
    var state: SettingsState = settings
    val models = settings.models
    val reducer = SettingsReducer
    if (selectDefaultModel) {
        // The model with this id is preferred over the first; an empty model list returns
        // null. Selecting a model also clears the prompt text.
        val model = models.firstOrNull { it.id == "7b592283-e8a7-4c5a-9ba6-d18c31f258b9" }
            ?: models.firstOrNull()
            ?: return null
        state = reducer.reduce(
            reducer.reduce(settings, SelectModel(model)).state as GenerationSettings,
            SetPromptText("")
        ).state
    }
    val current = state as GenerationSettings
    val catalogModel = reducer.currentModel(current)
    if (catalogModel != null) {
        val defaults = catalogModel.defaultsFor(current)
        @Suppress("UNCHECKED_CAST")
        val values = defaults.values as LinkedHashMap<String, PresetValue>
        // Missing preset values fall back to "AUTO" for prompt enhance, "MEDIUM" for
        // contrast, "" for text and false for flags.
        val promptEnhance = values["prompt_enhance"]?.let { PresetValues.asString(it) } ?: "AUTO"
        val enhanceMode = g_2.s(promptEnhance, Int.MAX_VALUE, "", "")
        val withEnhance = reducer.reduce(current, SetPromptEnhance(enhanceMode)).state as GenerationSettings
        val contrastName = values["contrast"]?.let { PresetValues.asString(it) } ?: "MEDIUM"
        val contrast = OptionParsers.parseContrast(contrastName, Int.MAX_VALUE, "", "")
        val withContrast = reducer.reduce(withEnhance, SetContrast(contrast)).state as GenerationSettings
        val negativePrompt = values["negative_prompt"]?.let { PresetValues.asString(it) } ?: ""
        // The negative prompt is enabled only when the preset supplies non-empty text.
        val withNegative = reducer.reduce(
            withContrast,
            SetNegativePromptEnabled(negativePrompt.length > 0)
        ).state as GenerationSettings
        val modeName = values["mode"]?.let { PresetValues.asString(it) } ?: ""
        val mode = g_2.r(Int.MAX_VALUE, modeName, "", true)
        val withMode = reducer.reduce(withNegative, SetMode(mode)).state as GenerationSettings
        val qualityName = values["quality"]?.let { PresetValues.asString(it) } ?: ""
        val quality = OptionParsers.parseQuality(Int.MAX_VALUE, qualityName, "", true)
        val withQuality = reducer.reduce(withMode, SetQuality(quality)).state as GenerationSettings
        val photoreal = values["photoreal"]?.let { PresetValues.asBoolean(it) } ?: false
        val withPhotoreal = reducer.reduce(withQuality, SetPhotoreal(photoreal)).state as GenerationSettings
        val transparency = values["transparency"]?.let { PresetValues.asBoolean(it) } ?: false
        val withTransparency =
            reducer.reduce(withPhotoreal, SetTransparency(transparency)).state as GenerationSettings
        val tiling = values["tiling"]?.let { PresetValues.asBoolean(it) } ?: false
        val withTiling = reducer.reduce(withTransparency, SetTiling(tiling)).state as GenerationSettings
        val outputCount = defaults.outputCount()
        val withCount = reducer.reduce(withTiling, SetOutputCount(outputCount)).state as GenerationSettings
        val groups = withCount.canvas.dimensionGroups
        val match = DimensionMatcher.match(
            groups.primary() + groups.secondary(),
            null,
            null,
            null,
            null,
            defaults.size().value
        )
        var next: SettingsState
        // A dimension match supplies both dimensions and, if present, a style. Without a
        // match the preset's style name (or none) is used with the default dimensions.
        if (match != null) {
            next = reducer.reduce(withCount, SetDimensions(match.dimensions())).state
            val style = match.style()
            if (style != null) {
                next = reducer.reduce(next as GenerationSettings, SetStyle(style)).state
            }
        } else {
            val styleName = defaults.styleName as String?
            val style = if (styleName != null) {
                OptionParsers.parseStyle(styleName, "")
            } else {
                PresetStyles.none
            }
            val withStyle = reducer.reduce(withCount, SetStyle(style)).state as GenerationSettings
            next = reducer.reduce(withStyle, SetDimensions(DefaultDimensions.DEFAULT)).state
        }
        state = next
    }
    // Collapsing and resetting guidance and references happen on every call, even when no
    // catalog model was found.
    return reducer.reduce(
        reducer.reduce(
            reducer.reduce(state as GenerationSettings, SetExpanded(false)).state as GenerationSettings,
            ResetGuidance
        ).state as GenerationSettings,
        ResetReferences
    ).state as GenerationSettings
}

/** The name ImageGenerationStoreState calls [applyModelDefaults] by. */
fun CoreUtils.Companion.applyPromptOverrides(settings: GenerationSettings, selectDefaultModel: Boolean): GenerationSettings? =
    applyModelDefaults(settings, selectDefaultModel)

/** The plain-call name ImageGenerationStoreState calls [ensureValidSelections] by. */
fun CoreUtils.Companion.resolveSelection(settings: GenerationSettings): GenerationSettings? = settings.ensureValidSelections()
