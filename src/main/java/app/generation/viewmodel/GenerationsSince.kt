/*
 * The generation view model's read of the user's generations: the generation images use case the
 * singleton module builds for it (ConfigAction kind 2) asks the images repository for the signed-in
 * user's generations created before a cursor.
 */
package app.generation.viewmodel

import app.dispatch5.ConfigAction
import app.generation3.GenerationGroup
import kotlinx.coroutines.flow.Flow

/**
 * The signed-in user's generation groups, newest first, created before [since] (a timestamp;
 * null asks from now). The query runs when the returned flow is collected, and each emission is
 * one page of groups.
 */
@Suppress("UNCHECKED_CAST")
suspend fun ConfigAction.generationsSince(since: String?): Flow<List<GenerationGroup>> =
    repository.fetchUserGenerations(since) as Flow<List<GenerationGroup>>
