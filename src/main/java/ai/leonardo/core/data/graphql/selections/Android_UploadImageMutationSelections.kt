package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLString
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType

/**
 * The selections of Android_UploadImageMutation, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_UploadImageMutation.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_UploadImageMutationSelections {
  private val __type_UploadImage = ObjectType.Builder(name = "UploadImage").build()

  private val __uploadImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "uploadId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "fields",
      type = GraphQLString.type
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "uploadImage",
      type = __type_UploadImage
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("mutation_root.uploadImage.arg1").build()).value(CompiledVariable("uploadImageInput")).build()
    )).selections(__uploadImage).build()
  )
}
