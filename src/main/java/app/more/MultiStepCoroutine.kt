/*
 * Three suspend steps for the More feature. One loads the plan and profile into the screen state.
 * One merges the configuration and credential files into one config. One releases picker items and
 * then reapplies a selection.
 */
package app.more

import app.config.ConfigEntry
import app.config.ConfigFileType
import app.config.ConfigSection
import app.config.ConfigSource
import app.config.MergedConfig
import featureflags.RebrandPlanNamesFlag
import featureflags.TokenOverviewFlag
import app.parsing.parseConfig
import app.profile.buildProfileModel
import app.fenvelia.PickerSource
import app.fenvelia.FenveLiaConfig
import app.fenvelia.FenveLiaItem
import app.fenvelia.FenveLiaViewModel
import app.serialization.ConfigParser
import app.storage.KeyValueStore
import app.tasks.runTask
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

/**
 * Takes the first plan emission without forcing a refresh. The student-free-plan flag falls back
 * to false when the session flow ends with no value. The result is written as a copy of the
 * receiver Content, not of the holder's current value.
 */
internal suspend fun Content.runPlanStep(components: LoadedState) {
    val planResult        = components.planRepository.fetchPlan(forceRefresh = false).first()
    val isStudentFreePlan = components.analytics.startSession().firstOrNull() ?: false

    val rebrandEnabled = components.featureFlags.provider.isEnabled(RebrandPlanNamesFlag.instance)
    val userData       = buildProfileModel(
        user                  = planResult,
        isStudentFreePlan    = isStudentFreePlan,
        isPostRebrandEnabled = rebrandEnabled,
        fromMore              = true,
    )
    val tokenOverviewEnabled = components.featureFlags.provider.isEnabled(TokenOverviewFlag.instance)

    components.holder.value = copy(
        userDetails             = planResult,
        tokenInfoState          = userData,
        isTokenOverviewEnabled  = tokenOverviewEnabled,
        tokensSection           = components.buildTokensSection(planResult),
    )
}

internal suspend fun runConfigStep(
    parser: ConfigParser,
    store: KeyValueStore,
    source: ConfigSource,
): MergedConfig {
    // A missing key gives a null string for parseConfig. The configuration map comes first so
    // credential values override it.
    val maps = arrayOf(
        parseConfig(parser, ConfigFileType.CONFIGURATION, store.read(source.configurationKey)?.decodeToString()),
        parseConfig(parser, ConfigFileType.CREDENTIAL, store.read(source.credentialKey)?.decodeToString()),
    )

    // Entries with the same key are merged; values from later maps win.
    val merged = buildMap<ConfigSection, Map<String, ConfigEntry>> {
        // Every section gets an entry, possibly empty. Example: configuration "a" = {x=1, y=2} and
        // credential "a" = {y=3} give "a" = {x=1, y=3}, with the credential entry's section.
        for (section in ConfigSection.values()) {
            val sectionMaps = maps.mapNotNull { it[section] }
            val entries = buildMap<String, ConfigEntry> {
                for (sectionMap in sectionMaps) {
                    for ((key, entry) in sectionMap) {
                        val existing = this[key]?.values ?: emptyMap()
                        put(key, ConfigEntry(key, existing + entry.values, entry.section))
                    }
                }
            }
            put(section, entries)
        }
    }
    return MergedConfig(merged, source)
}

internal suspend fun FenveLiaViewModel.runReferenceStep(
    items: List<FenveLiaItem>,
    config: FenveLiaConfig,
    selected: ArrayList<FenveLiaItem>,
    source: PickerSource,
) {
    // Each item's id is released through runTask on the session's store before pending state is
    // cleared and the new selection is applied.
    for (item in items) {
        val store = session.client.store
        runTask { store.release(item.id) }
    }
    clearPending()
    applySelection(config, selected, source)
}
