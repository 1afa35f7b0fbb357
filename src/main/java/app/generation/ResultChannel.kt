/*
 * Where a preset waits for a generate screen (an imagegen or caldaza deep link leaves its preset
 * id or model id here): a model id or a preset id, each taken once (getAndSet(null)) when the
 * screen receives it.
 */
package app.generation

import java.util.concurrent.atomic.AtomicReference

/** The pending-preset channel of one generate screen; [results] holds what waits for the screen. */
class ResultChannel {
    val results = Results()

    /** The pending preset id (a default model id) and preset value (a preset id). */
    class Results {
        val pendingPresetId = AtomicReference<String?>(null)
        val pendingPresetValue = AtomicReference<Double?>(null)
    }

    /** Leaves a link's [presetId] and [modelId] (either may be null) for the screen. */
    fun leave(presetId: Double?, modelId: String?) {
        results.pendingPresetId.set(modelId)
        results.pendingPresetValue.set(presetId)
    }
}
