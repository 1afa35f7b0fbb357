/*
 * Describes one GraphQL mutation that sends a RegisterDeviceKeyInput and gets back a single ok
 * flag under registerDeviceKey. A caller reads the id, document text and name from this class. It
 * has the class write its variables through the generated variables adapter. It then decodes the
 * reply into Data with the adapter that adapter() returns.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_RegisterDeviceKeyMutation_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_RegisterDeviceKeyMutation_VariablesAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters
import ai.leonardo.core.data.graphql.selections.Android_RegisterDeviceKeyMutationSelections
import ai.leonardo.core.data.graphql.type.Mutation_root
import ai.leonardo.core.data.graphql.type.RegisterDeviceKeyInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class Android_RegisterDeviceKeyMutation(
    val input: RegisterDeviceKeyInput,
) : Mutation<Android_RegisterDeviceKeyMutation.Data> {
  data class Data(
      val registerDeviceKey: RegisterDeviceKey,
  ) : Mutation.Data

  data class RegisterDeviceKey(
      val ok: Boolean,
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The adapter receives this object so it can read input; withDefaultValues is passed on
    // unchanged.
    Android_RegisterDeviceKeyMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      ApolloAdapters.obj(Android_RegisterDeviceKeyMutation_ResponseAdapter.Data,
      false)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  )
  .selections(selections = Android_RegisterDeviceKeyMutationSelections.__root)
  .build()

  companion object {
    const val OPERATION_ID: String =
        "25b24136d1e116e64ad6aeaef12606c72e19e783c2da5f7d4fb9eb40a985502d"

    /**
     * This is a getter rather than a const, so the string is built on each read; ${'$'} gives a
     * literal dollar sign, so Kotlin does not treat $input as a template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation android_RegisterDeviceKey(${'$'}input: RegisterDeviceKeyInput!) { registerDeviceKey(input: ${'$'}input) { ok } }"

    const val OPERATION_NAME: String = "android_RegisterDeviceKey"
  }
}
