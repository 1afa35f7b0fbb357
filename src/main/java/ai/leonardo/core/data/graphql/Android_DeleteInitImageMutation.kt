/*
 * Builds an Apollo mutation that removes one init image by its uuid and returns the removed row's
 * id. The request text comes from document() or the id() string. serializeVariables passes this
 * instance to the variables adapter so its id fills the $id variable, and adapter() decodes the
 * reply into Data.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_DeleteInitImageMutation_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_DeleteInitImageMutation_VariablesAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import ai.leonardo.core.data.graphql.selections.Android_DeleteInitImageMutationSelections
import ai.leonardo.core.data.graphql.type.Mutation_root
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Mutation as x_2
import com.apollographql.apollo.api.Operation.Data as a0_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

data class Android_DeleteInitImageMutation(
  val id: String,
) : Mutation<Android_DeleteInitImageMutation.Data> {
  override fun id(): String = OPERATION_ID

  /**
   * Returns the operation name written in the document, android_DeleteInitImage, which drops the
   * Mutation suffix that the class name carries.
   */
  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  // Root type and selections are resolved before the root field is built.
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  )
  .selections(selections = Android_DeleteInitImageMutationSelections.__root)
  .build()

  override fun adapter(): a_2<Data> =
      c_2.c(
          Android_DeleteInitImageMutation_ResponseAdapter.Data, false
          )

  /**
   * withDefaults is forwarded untouched; this class does nothing with it itself.
   */
  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: m_2,
    withDefaults: Boolean,
  ) {
    Android_DeleteInitImageMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaults)
  }

  /**
   * delete_init_images_by_pk may come back null; Data then holds null and no deleted id can be
   * read from it.
   */
  data class Data(
    val delete_init_images_by_pk: Delete_init_images_by_pk?,
  ) : Mutation.Data

  data class Delete_init_images_by_pk(
    val id: String,
  )

  companion object {
    val OPERATION_DOCUMENT: String
      get() =
          "mutation android_DeleteInitImage(${'$'}id: uuid!) { delete_init_images_by_pk(id: ${'$'}id) { id } }"

    const val OPERATION_ID: String =
        "4630955e073f9751bad7b20a2fa4f764fed42fdde7bf17f246206fa8f104ac3e"

    const val OPERATION_NAME: String = "android_DeleteInitImage"
  }
}
