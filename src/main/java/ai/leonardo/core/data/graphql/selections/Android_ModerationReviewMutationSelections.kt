package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLInt
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/**
 * The selections of Android_ModerationReviewMutation, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_ModerationReviewMutation.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_ModerationReviewMutationSelections {
  private val __type_Insert_moderation_review = ObjectType.Builder(name = "Insert_moderation_review").build()

  private val __insert_moderation_review: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "affected_rows",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "insert_moderation_review",
      type = __type_Insert_moderation_review
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("mutation_root.insert_moderation_review.objects").build()).value(CompiledVariable("objects")).build()
    )).selections(__insert_moderation_review).build()
  )
}
