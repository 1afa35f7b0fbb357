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
 * The selections of Android_GetUploadedMediaSourceQuery, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_GetUploadedMediaSourceQuery.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_GetUploadedMediaSourceQuerySelections {
  private val __type_Uploaded_media_by_pk = ObjectType.Builder(name = "Uploaded_media_by_pk").build()

  private val __uploaded_media_by_pk: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "statusReason",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "thumbnailUrl",
      type = GraphQLString.type
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "uploaded_media_by_pk",
      type = __type_Uploaded_media_by_pk
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.uploaded_media_by_pk.id").build()).value(CompiledVariable("id")).build()
    )).selections(__uploaded_media_by_pk).build()
  )
}
