package app.navigation4

/**
 * Defaults to null, so the route can be built and decoded without an id.
 */
@kotlinx.serialization.Serializable
public data class BlueprintOverview(val blueprintId: String? = null) : Navigation4Route
