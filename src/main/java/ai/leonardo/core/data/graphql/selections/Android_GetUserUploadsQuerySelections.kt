package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLString
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * The selections of Android_GetUserUploadsQuery, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_GetUserUploadsQuery.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_GetUserUploadsQuerySelections {
  private val __type_Init_image = ObjectType.Builder(name = "Init_image").build()

  private val __init_images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = GraphQLString.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "init_images",
      type = __type_Init_image.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.init_images.where").build()).value(CompiledVariable("where")).build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.init_images.order_by").build()).value(CompiledVariable("orderBy")).build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.init_images.limit").build()).value(CompiledVariable("limit")).build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.init_images.offset").build()).value(CompiledVariable("offset")).build()
    )).selections(__init_images).build()
  )
}
