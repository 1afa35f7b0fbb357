/*
 * Describes the result shape of the uploadInitImage mutation for Apollo's normalized cache. The
 * root holds one uploadInitImage field of object type UploadInitImage, whose argument is bound to
 * the operation variable info. Its nested selection lists four string fields, and Apollo walks
 * __root to read or write this mutation's result in the cache.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLString
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType

/**
 * The selections of Android_CreateUploadInitImageMutation, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_CreateUploadInitImageMutation.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_CreateUploadInitImageMutationSelections {
  /**
   * Only the type name is set, so the field's object carries the name UploadInitImage and nothing
   * else is declared about it.
   */
  private val __type_UploadInitImage = ObjectType.Builder(name = "UploadInitImage").build()

  /**
   * All four subfields are nullable strings, so a null in any of them is a valid value.
   */
  private val __uploadInitImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "fields",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The argument value is a CompiledVariable, so it is taken from the mutation's info variable at
   * execution time rather than from a literal.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "uploadInitImage",
      type = __type_UploadInitImage
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("mutation_root.uploadInitImage.arg1").build()).value(CompiledVariable("info")).build()
    )).selections(__uploadInitImage).build()
  )
}
