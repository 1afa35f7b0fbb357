package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.Release
import ai.leonardo.core.data.graphql.type.ReleaseStatus
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.notNull

/**
 * The selections of Android_GetReleaseQuery, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_GetReleaseQuery.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_GetReleaseQuerySelections {
  private val __type_List_SchemaReference_ = CustomScalarType("List<SchemaReference>", "kotlin.Any")

  private val __type_Any = CustomScalarType("Any", "kotlin.Any")

  private val __release_schemaReferences: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "schemaId",
      type = __type_Any
    ).build(),
    CompiledField.Builder(
      name = "schemaData",
      type = __type_Any
    ).build(),
    CompiledField.Builder(
      name = "md5Hash",
      type = __type_Any
    ).build()
  )

  private val __release: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = ReleaseStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "releasedAt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "deprecatedAt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "schemaReferences",
      type = __type_List_SchemaReference_.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("release.schemaReferences.schemaIds").build()).value(listOf("https://leonardo.ai/platform/requests/generate/meta")).build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("release.schemaReferences.recursive").build()).value(true).build()
    )).selections(__release_schemaReferences).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "release",
      type = Release.type
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.release.id").build()).value(CompiledVariable("version")).build()
    )).selections(__release).build()
  )
}
