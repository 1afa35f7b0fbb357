/*
 * Data holder wrapping one akUUID string as a Permissions value with value equality.
 */
package app.compose.items

internal data class OnElementShown(
    public val akUUID: String,
) : Permissions
