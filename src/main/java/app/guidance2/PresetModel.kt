/*
 * Pairs a preset model id with an optional SDVersion.
 */
package app.guidance2

import ai.leonardo.graphql.SDVersion

data class PresetModel(
    val id: String,
    val sdVersion: SDVersion?,
)
