/*
 * What the blueprint overview screen asks of the blueprints data: one blueprint, in full, by its id
 * (the blueprint with its cost, UI metadata and version id), which the overview's load decodes into
 * the flow's steps.
 */
package app.blueprints.source

import app.blueprint.BlueprintFull

/**
 * Answers one blueprint in full for the overview screen's load (BlueprintLoadCoroutine reads its
 * version id, blueprint name and description, cost and UI metadata).
 */
interface BlueprintsSource {
    /**
     * The blueprint with [blueprintId], with its cost, UI metadata and version id; a failure is
     * thrown to the caller, whose error handler shows the overview's Error state.
     */
    suspend fun getBlueprintSuspend(blueprintId: String): BlueprintFull
}
