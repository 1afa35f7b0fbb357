/*
 * Builds the selection lists for the insert_moderation_review field of Mutation_root. A single
 * non-null integer entry is read back. The objects argument follows, and __root is set last when
 * the object is first accessed.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLInt
import ai.leonardo.core.data.graphql.type.Moderation_review_mutation_response
import ai.leonardo.core.data.graphql.type.Mutation_root
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import compiled.ArgumentSelection

/**
 * Moderation review mutation selections
 */
object Android_ModerationReviewMutationSelections {
    private val __insert_moderation_review: List<CompiledSelection>

    val __root: List<CompiledSelection>

    init {
        // Each type is resolved before the selection built from it.
        __insert_moderation_review = listOf(GraphQLInt.type.nonNullType().let { CompiledField() })
        // The response type is left nullable.
        Moderation_review_mutation_response.type
        // A single argument, objects, carries the input.
        listOf(Mutation_root.__insert_moderation_review_objects.let { ArgumentSelection(5) })
        __root = listOf(CompiledField())
    }
}
