package app.analytics

import feature.flags.LoadSource

/**
 * Snapshot of a raw flag map plus the [LoadSource] it was loaded from.
 */
data class FlagMapEmission(
    val flags: HashMap<String, Any?>,
    val source: LoadSource,
)
