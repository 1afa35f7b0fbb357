package ai.leonardo.core.data.graphql.fragment.selections

import ai.leonardo.core.data.graphql.type.GraphQLString
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * The selections of UpscaleVariationFragment, as Apollo compiles its document for a normalized cache: rebuilt from
 * the fragment UpscaleVariationFragment of the operation documents (the field types as its response models read them).
 */
object UpscaleVariationFragmentSelections {
  private val __type_Upscale_detail = ObjectType.Builder(name = "Upscale_detail").build()

  private val __upscale_details: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "oneClicktype",
      type = GraphQLString.type
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "generatedImageId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "transformType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "upscale_details",
      type = __type_Upscale_detail.notNull().list().notNull()
    ).selections(__upscale_details).build()
  )
}
