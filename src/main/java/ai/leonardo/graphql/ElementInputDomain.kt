/*
 * One element (a trained style or character add-on) chosen for an image generation, as the
 * domain's GenerationInputs carries it: the element's id, its weight and an optional focus.
 */
package ai.leonardo.graphql

/**
 * An element of a generation request: [akUUID] names the element, [weight] sets how strongly it
 * applies and [focus] optionally says whether it shapes a character or the whole image.
 */
data class ElementInputDomain(
    val akUUID: String,
    val weight: Double,
    val focus: LoraFocusType? = null,
)
