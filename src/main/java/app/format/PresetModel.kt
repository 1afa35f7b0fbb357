/*
 * Pairs a model id with an optional SDVersion; equality covers both.
 */
package app.format

import ai.leonardo.graphql.SDVersion

data class PresetModel(
    val id: String,
    val sdVersion: SDVersion?,
)
