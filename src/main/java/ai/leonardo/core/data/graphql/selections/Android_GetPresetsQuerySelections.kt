/*
 * Describes the preset query selection: a non-null list of non-null Preset objects, filtered by
 * where and sorted by order_by. Each preset has fourteen fields, two of which use the local Any
 * scalar.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLBoolean
import ai.leonardo.core.data.graphql.type.GraphQLFloat
import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.Preset
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * The selections of Android_GetPresetsQuery, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_GetPresetsQuery.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_GetPresetsQuerySelections {
  /**
   * Maps the schema's Any to kotlin.Any. Both ownerType and payload use it, and both are non-null.
   */
  private val __type_Any = CustomScalarType("Any", "kotlin.Any")

  /**
   * Nine fields are non-null: akUUID, createdAt, creatorUserId, id (a Float), isPremium, isPublic,
   * name, ownerType and payload. The other five may be null. isPremium carries the alias isPaid,
   * so the response key is isPaid while the schema field stays isPremium.
   */
  private val __preset: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "akUUID",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "brandMappingImgURL",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "creatorUserId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isPremium",
      type = GraphQLBoolean.type.notNull()
    ).alias("isPaid").build(),
    CompiledField.Builder(
      name = "isPublic",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "modelId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "ownerType",
      type = __type_Any.notNull()
    ).build(),
    CompiledField.Builder(
      name = "payload",
      type = __type_Any.notNull()
    ).build(),
    CompiledField.Builder(
      name = "teamId",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "thumbnailURL",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The root type comes from the imported Preset.type rather than a local ObjectType. Only where
   * and order_by are passed, each bound to the variable of the same name, so this selection takes
   * no limit or offset.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "preset",
      type = Preset.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.preset.where").build()).value(CompiledVariable("where")).build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.preset.order_by").build()).value(CompiledVariable("order_by")).build()
    )).selections(__preset).build()
  )
}
