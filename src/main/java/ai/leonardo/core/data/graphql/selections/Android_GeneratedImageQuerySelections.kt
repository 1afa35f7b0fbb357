package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.fragment.selections.GeneratedImageFragmentSelections
import ai.leonardo.core.data.graphql.type.GraphQLString
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/**
 * The selections of Android_GeneratedImageQuery, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_GeneratedImageQuery.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_GeneratedImageQuerySelections {
  private val __type_Image = ObjectType.Builder(name = "Image").build()

  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "generated_images",
      possibleTypes = listOf("generated_images")
    ).selections(GeneratedImageFragmentSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "generated_images_by_pk",
      type = __type_Image
    ).alias("image").arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.generated_images_by_pk.id").build()).value(CompiledVariable("id")).build()
    )).selections(__image).build()
  )
}
