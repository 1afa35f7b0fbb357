/*
 * Describes, as a tree of compiled fields, what the delete-uploaded-media mutation asks for: one
 * root field filtered by the ids variable, which returns the id of each deleted row. Only __root
 * is public, and the private lists are its leaves. Each list is declared before the list that
 * nests it, because an object's properties are initialized in textual order.
 */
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
 * The selections of Android_DeleteUploadedMediaMutation, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_DeleteUploadedMediaMutation.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_DeleteUploadedMediaMutationSelections {
  private val __type_Delete_uploaded_media = ObjectType.Builder(name = "Delete_uploaded_media").build()

  private val __type_Returning = ObjectType.Builder(name = "Returning").build()

  private val __delete_uploaded_media_returning: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The chain notNull().list().notNull() reads from the inside out as [Returning!]!, a list that
   * is required and whose entries are never null.
   */
  private val __delete_uploaded_media: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "returning",
      type = __type_Returning.notNull().list().notNull()
    ).selections(__delete_uploaded_media_returning).build()
  )

  /**
   * The ids variable sits inside an object literal, so where becomes {id: {_in: $ids}} rather than
   * taking the variable whole.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "delete_uploaded_media",
      type = __type_Delete_uploaded_media
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("mutation_root.delete_uploaded_media.where").build()).value(mapOf("id" to mapOf("_in" to CompiledVariable("ids")))).build()
    )).selections(__delete_uploaded_media).build()
  )
}
