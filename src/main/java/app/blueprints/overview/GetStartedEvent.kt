/*
 * The analytics event the blueprint overview sends when the user starts a blueprint: the
 * blueprint_started event, under the parameter names the overview's view model gives it.
 */
package app.blueprints.overview

import app.analytics.events.BlueprintStartedEvent
import app.metadata.AnalyticsEvent

/**
 * The blueprint_started event for the blueprint [blueprintId] named [blueprintName]: its number of
 * steps ([blueprintInputs]), token cost, whether it is public, its two input counts and its image
 * and video output counts, sent with the parameters [BlueprintStartedEvent] gives them (the
 * other versions of the overview send that event with the same values in the same order).
 */
class GetStartedEvent(
    blueprintId: String,
    blueprintName: String,
    blueprintInputs: Int,
    blueprintCost: Int,
    isPublic: Boolean,
    blueprintInputsNonMandatory: Int,
    blueprintInputsList: Int,
    blueprintOutputsImageNum: Int,
    blueprintOutputsVideoNum: Int,
) : AnalyticsEvent {
    private val event = BlueprintStartedEvent(
        blueprintId,
        blueprintName,
        blueprintInputs,
        blueprintCost,
        isPublic,
        blueprintInputsNonMandatory,
        blueprintInputsList,
        blueprintOutputsImageNum,
        blueprintOutputsVideoNum,
    )

    override val eventName: String get() = event.eventName

    override val parameters: Map<String, Any?> get() = event.attributes
}
