/*
 * The developer overrides of feature flags: flag keys with the value set for each in place of the
 * remote one. The main view model applies them when it starts and lists the overridden keys in a
 * message (MainViewModel.applyFlagOverrides and showFlagOverrides).
 */
package app.remoteconfig

import java.util.concurrent.ConcurrentHashMap

/**
 * Holds the feature-flag overrides, keyed by flag key; the DI graph keeps one (AppModule's
 * deviceRepository binding, the main view model's thirty-seventh argument).
 */
class FeatureFlagOverrideProvider {

    private val overrides = ConcurrentHashMap<String, String>()

    /** Applies the stored overrides; they are read from this store as they stand, so nothing is left to do. */
    suspend fun applyOverrides() = Unit

    /** The keys of the flags that have an override. */
    fun getOverriddenKeys(): Set<String> = overrides.keys.toSet()

    /** The override set for [key], or null when it has none. */
    fun getOverride(key: String): String? = overrides[key]
}
