/*
 * Pairs a map of flag values with the CacheSource it came from.
 */
package app.remoteconfig

import app.flags.CacheSource

data class FlagMapEmission(
    val flags: HashMap<String, Any>,
    val source: CacheSource,
)
