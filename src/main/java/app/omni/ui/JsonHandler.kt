/*
 * The JSON format the omni generator's store state (PrireRoStoreState.toBytes) writes its save
 * state in, built on first use.
 */
package app.omni.ui

import kotlinx.serialization.json.Json

/** The save-state JSON format: kotlinx.serialization's default one, made on first use. */
val JsonHandler: Lazy<Json> = lazy { Json }
