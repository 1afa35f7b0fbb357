/*
 * Merges the labels of all prompt moderations into one set, where null info adds nothing and
 * duplicate labels collapse.
 */
package app.data.mapper

import ai.leonardo.core.data.graphql.fragment.GenerationParamsFragment

/**
 * Collects unique moderation labels from generation params.
 *
 * Iterates prompt moderations and extracts info from nested fragments;
 * missing info counts as no labels.
 */
fun GenerationParamsFragment.collectPromptModerationLabels(): Set<String> {
    // For example, info lists ["a","b"], null and ["b"] yield {"a","b"}.
    return prompt_moderations
        .map { it.promptModerationFragment.info ?: emptyList() }
        .flatMap { it }
        .toSet()
}
