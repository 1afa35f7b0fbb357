package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLFloat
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
 * The selections of Android_GetUploadedVideosQuery, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_GetUploadedVideosQuery.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_GetUploadedVideosQuerySelections {
  private val __type_Uploaded_medium = ObjectType.Builder(name = "Uploaded_medium").build()

  private val __uploaded_media: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createdAt",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "duration",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "thumbnailUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "uploaded_media",
      type = __type_Uploaded_medium.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.uploaded_media.where").build()).value(CompiledVariable("where")).build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.uploaded_media.order_by").build()).value(CompiledVariable("orderBy")).build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.uploaded_media.limit").build()).value(CompiledVariable("limit")).build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.uploaded_media.offset").build()).value(CompiledVariable("offset")).build()
    )).selections(__uploaded_media).build()
  )
}
