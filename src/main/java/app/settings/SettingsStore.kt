/*
 * Keeps one process-wide BlueprintsStoreState: updateSettings replaces it wholesale, getSettings
 * reads it, and collectors of settingsFlow see each new value.
 */
package app.settings

import app.blueprint3.BlueprintsStoreState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds the current [BlueprintsStoreState] and exposes it as a read-only flow.
 */
object SettingsStore {
    /**
     * Starts from a default BlueprintsStoreState, so readers never get null.
     */
    private val mutableSettings: MutableStateFlow<BlueprintsStoreState> =
        MutableStateFlow(BlueprintsStoreState())

    val settingsFlow: StateFlow<BlueprintsStoreState> = mutableSettings.asStateFlow()

    fun getSettings(): BlueprintsStoreState = mutableSettings.value

    fun updateSettings(blueprintsStoreState: BlueprintsStoreState) {
        // The old value is ignored, so this is a plain replacement.
        mutableSettings.update { blueprintsStoreState }
    }
}
