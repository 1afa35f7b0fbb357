/*
 * Builds an Apollo mutation that deletes one motion generation record, keyed by a bigint id, and
 * reads back the id that was deleted. Unlike the uuid-based deletes, both the input id and the
 * returned id are Kotlin Double values. document() or id() identify the request, and
 * serializeVariables hands this instance to the variables adapter. adapter() then parses the JSON
 * reply into Data.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_DeleteMotionGenerationMutation_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_DeleteMotionGenerationMutation_VariablesAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import ai.leonardo.core.data.graphql.selections.Android_DeleteMotionGenerationMutationSelections
import ai.leonardo.core.data.graphql.type.Mutation_root
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Mutation as x_2
import com.apollographql.apollo.api.Operation.Data as a0_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

/**
 * The GraphQL type is bigint!, and here a value such as 42.0 is the id this instance carries into
 * $id. The non-null Kotlin type rules out sending null.
 */
data class Android_DeleteMotionGenerationMutation(
  val id: Double,
) : Mutation<Android_DeleteMotionGenerationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  // Root type and selections are resolved before the root field is built.
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  )
  .selections(selections = Android_DeleteMotionGenerationMutationSelections.__root)
  .build()

  override fun adapter(): a_2<Data> =
      c_2.c(
          Android_DeleteMotionGenerationMutation_ResponseAdapter.Data, false
          )

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: m_2,
    withDefaults: Boolean,
  ) {
    Android_DeleteMotionGenerationMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaults)
  }

  /**
   * The field name refers to the variation motion table, not to the mutation's own name. A null
   * value means the reply carried no deleted row.
   */
  data class Data(
    val delete_generated_image_variation_motion_by_pk: Delete_generated_image_variation_motion_by_pk?,
  ) : Mutation.Data

  data class Delete_generated_image_variation_motion_by_pk(
    val id: Double,
  )

  companion object {
    val OPERATION_DOCUMENT: String
      get() =
          "mutation android_DeleteMotionGenerationMutation(${'$'}id: bigint!) { delete_generated_image_variation_motion_by_pk(id: ${'$'}id) { id } }"

    const val OPERATION_ID: String =
        "1c8ce01efe2d9aa8b84bb61d7ade68493c85041bd40fac774379624a6c3b66cd"

    const val OPERATION_NAME: String = "android_DeleteMotionGenerationMutation"
  }
}
