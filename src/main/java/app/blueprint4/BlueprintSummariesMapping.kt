/*
 * Turns the blueprint summaries query's answer into the blueprints the blueprint service returns
 * for a list of ids.
 */
package app.blueprint4

import ai.leonardo.core.data.graphql.Android_GetBlueprintSummariesQuery
import app.switchmap.toBlueprintItem

/**
 * The blueprints of this answer, in the server's edge order, each mapped from its blueprint
 * fragment as the blueprint lists map theirs.
 */
fun Android_GetBlueprintSummariesQuery.Data.toBlueprintSummaries(): List<Blueprint> =
    blueprints.edges.map { edge -> edge.node.blueprintGenerationFragment.toBlueprintItem() }
