package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLString
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/**
 * The selections of Android_GetInitImageSourceQuery, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_GetInitImageSourceQuery.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_GetInitImageSourceQuerySelections {
  private val __type_Init_images_by_pk = ObjectType.Builder(name = "Init_images_by_pk").build()

  private val __init_images_by_pk: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "init_images_by_pk",
      type = __type_Init_images_by_pk
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.init_images_by_pk.id").build()).value(CompiledVariable("id")).build()
    )).selections(__init_images_by_pk).build()
  )
}
