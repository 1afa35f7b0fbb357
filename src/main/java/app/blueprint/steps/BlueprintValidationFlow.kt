/*
 * The channel between the blueprint flow screen and the view model of its current step: the flow
 * screen asks the step to validate its input when the user moves on (a request of the step's own
 * kind), and the step answers on the same flow. One instance is shared app-wide (the DI graph keeps it as a singleton).
 */
package app.blueprint.steps

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Validation events of the blueprint flow, seen by every collector present when one is emitted
 * (no replay, so an event nobody collects is dropped).
 */
class BlueprintValidationFlow {
    private val shared = MutableSharedFlow<Any>()

    /** The validation events. */
    val flow: SharedFlow<Any> get() = shared

    /** The validation events; the same flow as [flow]. */
    val events: SharedFlow<Any> get() = shared

    /** The validation events; the same flow as [flow]. */
    val eventFlow: SharedFlow<Any> get() = shared

    /** Sends [event] to the collectors. */
    suspend fun emit(event: Any) = shared.emit(event)

    /** Sends the validation request [event] to the collectors. */
    suspend fun request(event: Any) = shared.emit(event)
}

/**
 * The flow screen asks the current text step to validate its input. Each kind of step has its own
 * request, so that only the current step's view model answers, though the view models of the steps
 * shown before stay alive beside it.
 */
data object ValidationRequested

/** The flow screen asks the current image step to validate its input. */
data object ImageValidationRequested

/** The flow screen asks the current group-of-images step to validate its input. */
data object ContinueRequested

/** The flow screen asks the current video step to validate its input. */
data object VideoValidationRequested

/** The flow screen asks the current preset-options step to validate its input. */
data object PresetValidationRequested

/** The flow screen hands Back to the current step, one that goes back within itself first. */
data object BackRequested

/** The current step did not go back within itself on [BackRequested]: the flow goes to the previous step. */
data object BackNotHandled

/** The current step's input is valid; the flow moves on. */
data object ValidationPassed
