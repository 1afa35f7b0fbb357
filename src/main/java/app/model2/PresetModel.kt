/*
 * Pairs a model id with its SDVersion, which is null when the id is unrecognized.
 */
package app.model2

import ai.leonardo.graphql.SDVersion

data class PresetModel(
    val id: String,
    val sdVersion: SDVersion?
)
