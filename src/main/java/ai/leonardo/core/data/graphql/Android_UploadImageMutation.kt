/*
 * Describes the image upload mutation for the Apollo client, with one UploadImageInput as its only
 * variable. The companion constants supply the operation text, id and name, and serializeVariables
 * writes the input when a request is built. The reply is read into Data, whose optional
 * UploadImage carries nullable uploadId, url and fields strings.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_UploadImageMutation_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_UploadImageMutation_VariablesAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import ai.leonardo.core.data.graphql.selections.Android_UploadImageMutationSelections
import ai.leonardo.core.data.graphql.type.Mutation_root
import ai.leonardo.core.data.graphql.type.UploadImageInput
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Mutation as x_2
import com.apollographql.apollo.api.Operation.Data as a0_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

data class Android_UploadImageMutation(
  val uploadImageInput: UploadImageInput,
) : Mutation<Android_UploadImageMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The root is named data and typed Mutation_root, and its children come from the upload
   * selections, which must match the uploadId, url and fields requested in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  )
  .selections(selections = Android_UploadImageMutationSelections.__root)
  .build()

  override fun adapter(): a_2<Data> = c_2.c(Android_UploadImageMutation_ResponseAdapter.Data, false)

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: m_2,
    withDefaultValues: Boolean,
  ) {
    // The adapter reads uploadImageInput from this instance, and the scalar adapters and the
    // default-values flag pass through unchanged.
    Android_UploadImageMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * All three strings are nullable, so callers must check each one before use.
   */
  data class UploadImage(
    val uploadId: String?,
    val url: String?,
    val fields: String?,
  )

  data class Data(
    val uploadImage: UploadImage?,
  ) : Mutation.Data

  companion object {
    /**
     * The string is rebuilt on each read, and the server field receives the input under the
     * argument name arg1, so that name has to match the schema.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation android_UploadImageMutation(${'$'}uploadImageInput: UploadImageInput!) { uploadImage(arg1: ${'$'}uploadImageInput) { uploadId url fields } }"

    const val OPERATION_ID: String = "9b5ea1c7fb48d45e29d8f1e559dbbcea7cf6329b28c33a41ce59ec579e658bf9"

    const val OPERATION_NAME: String = "android_UploadImageMutation"
  }
}
