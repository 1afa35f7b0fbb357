/*
 * Data holder wrapping one akUUID string as an elements screen event with value equality.
 */
package app.compose.items

internal data class OnElementShown(
    public val akUUID: String,
) : ElementsUiEvent
