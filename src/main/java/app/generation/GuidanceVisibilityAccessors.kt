/*
 * Names the generate screen's view model reads the image editor's guidance types by when it
 * attaches an image: the guidance types the editor offers (guidances) and, per guidance type, the
 * field configuration's entry that says whether it is disabled or hidden (itemState.itemStateMap).
 * A type without a configured entry has none (null), so the caller counts it as visible.
 */
package app.generation

import app.domain.models.AlriRenType
import app.editor.ImageGenerationStoreState
import app.fieldconfig.DaldaZaConfig
import app.fieldconfig.GuidancesFieldConfiguration
import app.mapping.toConfigKey
import app.model2.Guidance

/** The guidance types the editor offers. */
val ImageGenerationStoreState.guidances: List<Guidance> get() = allSelectableGuidances

/** The guidances' field configuration, which holds each guidance type's entry. */
val ImageGenerationStoreState.itemState: GuidancesFieldConfiguration get() = fieldConfigurations.guidances

/** The configured entries by guidance type. */
val GuidancesFieldConfiguration.itemStateMap: GuidanceTypeEntries get() = GuidanceTypeEntries(this)

/** Looks up a guidance type's configured entry. */
class GuidanceTypeEntries(private val configuration: GuidancesFieldConfiguration) {
    /** The entry configured for [type], or null when the configuration names none. */
    operator fun get(type: AlriRenType): DaldaZaConfig? {
        val key = type.toConfigKey() ?: return null
        return configuration.guidanceTypes.firstOrNull { it.alriRenType == key }
    }
}

/** Whether the guidance type is configured as disabled. */
val DaldaZaConfig.isDisabled: Boolean get() = disabled

/** Whether the guidance type is configured as hidden. */
val DaldaZaConfig.isHidden: Boolean get() = hidden
