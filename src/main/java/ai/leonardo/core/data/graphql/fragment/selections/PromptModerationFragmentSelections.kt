package ai.leonardo.core.data.graphql.fragment.selections

import ai.leonardo.core.data.graphql.type.GraphQLString
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * The selections of PromptModerationFragment, as Apollo compiles its document for a normalized cache: rebuilt from
 * the fragment PromptModerationFragment of the operation documents (the field types as its response models read them).
 */
object PromptModerationFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "moderationClassification",
      type = GraphQLString.type.notNull().list()
    ).alias("info").build()
  )
}
