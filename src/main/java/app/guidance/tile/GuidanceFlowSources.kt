/*
 * Where the guidance type screen reads the guidance state of the flow it was opened from (the
 * video, image or omni editor): the flow's latest store state, the guidances already added there,
 * and the flow's settings of each guidance type, read from the flow's field configuration.
 */
package app.guidance.tile

import app.dimensions.ItemStateMap
import app.dimensions2.ImageGuidanceKinds
import app.domain.models.AlriRenType
import app.editor.ImageGenerationStoreState
import app.editor.action.CaldaZaStoreState
import app.fieldconfig.GuidancesFieldConfiguration
import app.model2.AddedGuidance
import app.presets.PrireRoState

/**
 * One guidance type's settings in a flow's field configuration, as the screen shows them: whether
 * the type is [hidden], whether it needs a paid plan ([upgradeRequired]), its [tooltip], and how
 * many of it may be added ([getMaxItemCount], null when the configuration does not say).
 */
data class GuidanceTypeConfig(
    val hidden: Boolean,
    val upgradeRequired: Boolean,
    val tooltip: String?,
    private val maxItemCount: Int?,
) {
    /** How many guidances of this type may be added; null when the configuration gives no limit. */
    fun getMaxItemCount(): Int? = maxItemCount
}

/**
 * A flow's guidance type settings: [isModelMatrixDriven] when they come from the selected model's
 * schema, and each type's settings through [getAlriRenConfig] (null for a type it does not list).
 */
class GuidanceTypeConfigs(
    val isModelMatrixDriven: Boolean,
    private val lookup: (AlriRenType) -> GuidanceTypeConfig?,
) {
    /** The settings of guidance [type], or null when the configuration does not list it. */
    fun getAlriRenConfig(type: AlriRenType): GuidanceTypeConfig? = lookup(type)
}

/**
 * The flow the guidance type screen serves (the view model picks one by the flow type of its
 * navigation arguments); each reads its editor's state anew on every call.
 */
sealed class GuidanceFlowSource {
    /** The guidances already added in the flow. */
    abstract fun getRequests(): List<AddedGuidance>

    /** The flow's guidance type settings, or null when the flow has none. */
    abstract fun getFieldConfiguration(): GuidanceTypeConfigs?
}

/**
 * The video flow, over the video editor's state that [read] gives (the view model's video state
 * holder): its image and video guidances, and the guidance types of its field configuration.
 */
class VideoGuidanceSource(private val read: () -> CaldaZaStoreState) : GuidanceFlowSource() {

    /** The video editor's current state. */
    fun latestStoreState(): CaldaZaStoreState = read()

    override fun getRequests(): List<AddedGuidance> = read().getAllGuidances()

    /**
     * The video model's guidance types: these always come from the model's schema, so they count
     * as schema-driven once the schema lists any. A type's count defaults to one, as the video
     * configuration documents; the video schema gives no tooltips.
     */
    override fun getFieldConfiguration(): GuidanceTypeConfigs {
        val guidances: ItemStateMap = read().caldaZaFieldConfiguration.guidances
        return GuidanceTypeConfigs(guidances.options.isNotEmpty()) { type ->
            guidances.getState(type)?.let { option ->
                GuidanceTypeConfig(
                    hidden = guidances.isHidden || option.isHidden,
                    upgradeRequired = option.isPremium,
                    tooltip = null,
                    maxItemCount = option.maxCount ?: 1,
                )
            }
        }
    }
}

/**
 * The image flow, over the image editor's state that [read] gives (the view model's image state
 * holder): its added guidances, and the guidance types of its field configuration, looked up by
 * each type's generated form ([ImageGuidanceKinds]).
 */
class ImageGuidanceSource(private val read: () -> ImageGenerationStoreState) : GuidanceFlowSource() {

    /** The image editor's current state. */
    fun latestStoreState(): ImageGenerationStoreState = read()

    override fun getRequests(): List<AddedGuidance> = read().addedGuidances

    override fun getFieldConfiguration(): GuidanceTypeConfigs {
        val guidances: GuidancesFieldConfiguration = read().fieldConfigurations.guidances
        return GuidanceTypeConfigs(guidances.isModelMatrixDriven) { type ->
            ImageGuidanceKinds.all.firstOrNull { it.kind == type }
                ?.let { guidances.findDaldaZa(it.controlInput) }
                ?.let { config ->
                    GuidanceTypeConfig(
                        hidden = config.hidden,
                        upgradeRequired = config.upgradeRequired,
                        tooltip = config.tooltip,
                        maxItemCount = config.maxItems,
                    )
                }
        }
    }
}

/**
 * The omni editing flow, over the omni editor's state that [read] gives. The screen offers no
 * guidance types for it (see the view model), so it has no settings to read and no added
 * guidances are counted.
 */
class OmniGuidanceSource(private val read: () -> PrireRoState) : GuidanceFlowSource() {

    /** The omni editor's current state. */
    fun latestStoreState(): PrireRoState = read()

    override fun getRequests(): List<AddedGuidance> = emptyList()

    override fun getFieldConfiguration(): GuidanceTypeConfigs? = null
}
