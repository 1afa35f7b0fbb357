/*
 * Builds the selection lists for the insert_moderation_review field of Mutation_root. A single
 * non-null integer entry is read back. The objects argument follows, and __root is set last when
 * the object is first accessed.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLInt
import ai.leonardo.core.data.graphql.type.Moderation_review_mutation_response
import ai.leonardo.core.data.graphql.type.Mutation_root
import kotlin.collections.listOf as singletonListOf
import compiled.ArgumentSelection
import com.apollographql.apollo.api.CompiledField as FieldSelection
import com.apollographql.apollo.api.CompiledSelection as Selection

/**
 * Moderation review mutation selections
 */
object Android_ModerationReviewMutationSelections {
    private val __insert_moderation_review: List<Selection>

    val __root: List<Selection>

    init {
        // Each type is resolved before the selection built from it.
        __insert_moderation_review = singletonListOf(GraphQLInt.type.nonNullType().let { FieldSelection() })
        // The response type is left nullable.
        Moderation_review_mutation_response.type
        // A single argument, objects, carries the input.
        singletonListOf(Mutation_root.__insert_moderation_review_objects.let { ArgumentSelection(5) })
        __root = singletonListOf(FieldSelection())
    }
}
