package ai.leonardo.core.data.graphql.fragment.selections

import ai.leonardo.core.data.graphql.type.GraphQLInt
import ai.leonardo.core.data.graphql.type.GraphQLString
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * The selections of GeneratedImageFragment, as Apollo compiles its document for a normalized cache: rebuilt from
 * the fragment GeneratedImageFragment of the operation documents (the field types as its response models read them).
 */
object GeneratedImageFragmentSelections {
  private val __type_IsLiked = ObjectType.Builder(name = "IsLiked").build()

  private val __isLiked: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "generatedImageId",
      type = GraphQLString.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "image_width",
      type = GraphQLInt.type
    ).alias("finalWidth").build(),
    CompiledField.Builder(
      name = "image_height",
      type = GraphQLInt.type
    ).alias("finalHeight").build(),
    CompiledFragment.Builder(
      typeCondition = "generated_images",
      possibleTypes = listOf("generated_images")
    ).selections(GeneratedImageFragment_UnauthenticatedSelections.__root).build(),
    CompiledField.Builder(
      name = "user_liked_generated_images",
      type = __type_IsLiked.notNull().list().notNull()
    ).alias("isLiked").arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("generated_images.user_liked_generated_images.limit").build()).value(1).build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("generated_images.user_liked_generated_images.where").build()).value(mapOf("userId" to mapOf("_eq" to CompiledVariable("currentUserId")))).build()
    )).selections(__isLiked).build()
  )
}
