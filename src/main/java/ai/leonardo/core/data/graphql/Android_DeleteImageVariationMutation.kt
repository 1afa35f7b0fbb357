/*
 * Builds an Apollo mutation that deletes one generated image variation by its uuid and reads back
 * the id of the deleted row. The client identifies the request through document() or the id()
 * string. serializeVariables then writes the single id variable through the variables adapter, and
 * adapter() turns the JSON reply into Data. The only state is the immutable id, so one instance
 * can be sent more than once; as a data class, two instances with equal ids compare equal.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_DeleteImageVariationMutation_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_DeleteImageVariationMutation_VariablesAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import ai.leonardo.core.data.graphql.selections.Android_DeleteImageVariationMutationSelections
import ai.leonardo.core.data.graphql.type.Mutation_root
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Mutation as x_2
import com.apollographql.apollo.api.Operation.Data as a0_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

data class Android_DeleteImageVariationMutation(
  val id: String,
) : Mutation<Android_DeleteImageVariationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  // Root type and selections are resolved before the root field is built.
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  )
  .selections(selections = Android_DeleteImageVariationMutationSelections.__root)
  .build()

  override fun adapter(): a_2<Data> =
      c_2.c(
          Android_DeleteImageVariationMutation_ResponseAdapter.Data, false
          )

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: m_2,
    withDefaults: Boolean,
  ) {
    Android_DeleteImageVariationMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaults)
  }

  /**
   * The by_pk field is nullable, so a reply carrying null there decodes to Data(null) rather than
   * failing. Callers must check it before reading id.
   */
  data class Data(
    val delete_generated_image_variation_generic_by_pk: Delete_generated_image_variation_generic_by_pk?,
  ) : Mutation.Data

  data class Delete_generated_image_variation_generic_by_pk(
    val id: String,
  )

  companion object {
    /**
     * This is a getter rather than a const. ${'$'} emits a literal dollar sign, so the text holds
     * $id as a GraphQL variable instead of a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation android_DeleteImageVariationMutation(${'$'}id: uuid!) { delete_generated_image_variation_generic_by_pk(id: ${'$'}id) { id } }"

    const val OPERATION_ID: String =
        "16efb6b54791cfc9f9765b67ea2c6e31ad5c29f573d2bb8ee9180d1763443f04"

    const val OPERATION_NAME: String = "android_DeleteImageVariationMutation"
  }
}
