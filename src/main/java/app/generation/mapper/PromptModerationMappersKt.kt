/*
 * Gathers every prompt moderation's info strings into one deduplicated set, treating missing info
 * as empty.
 */
package app.generation.mapper

import ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment

fun GenerationParamsFragment.collectPromptModerationInfo(): Set<String>
    = this.prompt_moderations.flatMap { it.promptModerationFragment.info.orEmpty() }.toSet()
