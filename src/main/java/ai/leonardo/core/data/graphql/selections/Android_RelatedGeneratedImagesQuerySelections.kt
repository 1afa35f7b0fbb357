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
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * The selections of Android_RelatedGeneratedImagesQuery, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_RelatedGeneratedImagesQuery.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_RelatedGeneratedImagesQuerySelections {
  private val __type_Image = ObjectType.Builder(name = "Image").build()

  private val __images: List<CompiledSelection> = listOf(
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
      name = "generated_images",
      type = __type_Image.notNull().list().notNull()
    ).alias("images").arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.generated_images.limit").build()).value(CompiledVariable("limit")).build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.generated_images.order_by").build()).value(listOf(mapOf("likeCount" to "desc"), mapOf("createdAt" to "desc"))).build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.generated_images.where").build()).value(CompiledVariable("where")).build()
    )).selections(__images).build()
  )
}
