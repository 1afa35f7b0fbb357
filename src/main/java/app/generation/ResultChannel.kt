/*
 * Where the preset picker leaves its result for the image generation screen: a preset id or a
 * preset value, each taken once (getAndSet(null)) when the screen receives the result.
 */
package app.generation

import java.util.concurrent.atomic.AtomicReference

/** The preset picker's result channel; [results] holds what waits for the screen. */
class ResultChannel {
    val results = Results()

    /** The pending preset id (a default model id) and preset value (a preset id). */
    class Results {
        val pendingPresetId = AtomicReference<String?>(null)
        val pendingPresetValue = AtomicReference<Double?>(null)
    }
}
