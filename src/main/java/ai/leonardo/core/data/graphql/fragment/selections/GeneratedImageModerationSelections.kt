package ai.leonardo.core.data.graphql.fragment.selections

import ai.leonardo.core.data.graphql.type.GraphQLString
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * The selections of GeneratedImageModeration, as Apollo compiles its document for a normalized cache: rebuilt from
 * the fragment GeneratedImageModeration of the operation documents (the field types as its response models read them).
 */
object GeneratedImageModerationSelections {
  private val __type_Generated_image_moderation = ObjectType.Builder(name = "Generated_image_moderation").build()

  private val __generated_image_moderation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "moderationClassification",
      type = GraphQLString.type.notNull().list()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "generated_image_moderation",
      type = __type_Generated_image_moderation
    ).selections(__generated_image_moderation).build()
  )
}
