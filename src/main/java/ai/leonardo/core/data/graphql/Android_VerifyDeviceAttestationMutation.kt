/*
 * Wraps a single mutation that submits a VerifyDeviceAttestationInput and reads back one proof
 * string. Callers take id(), document() and name() to identify the operation, write the input
 * through serializeVariables and decode the reply with adapter() into Data, whose
 * verifyDeviceAttestation holds proof.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_VerifyDeviceAttestationMutation_ResponseAdapter
import ai.leonardo.core.data.graphql.selections.Android_VerifyDeviceAttestationMutationSelections
import ai.leonardo.core.data.graphql.type.Mutation_root
import ai.leonardo.core.data.graphql.type.VerifyDeviceAttestationInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * input is the only variable and is required, matching the non-null VerifyDeviceAttestationInput!
 * in the document; with no Optional fields, every instance sends it.
 */
data class Android_VerifyDeviceAttestationMutation(
  val input: VerifyDeviceAttestationInput,
) : Mutation<Android_VerifyDeviceAttestationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  )
  .selections(selections = Android_VerifyDeviceAttestationMutationSelections.__root)
  .build()

  override fun adapter(): Adapter<Data> = Android_VerifyDeviceAttestationMutation_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The variables adapter receives this instance and so reads input from it, forwarding
    // withDefaultValues unchanged.
    ai.leonardo.core.data.graphql.adapter.Android_VerifyDeviceAttestationMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  data class Data(
    val verifyDeviceAttestation: VerifyDeviceAttestation,
  ) : Mutation.Data

  /**
   * proof is a non-nullable String and the only field the document selects under
   * verifyDeviceAttestation.
   */
  data class VerifyDeviceAttestation(
    val proof: kotlin.String,
  )

  companion object {
    const val OPERATION_ID: String = "71bf638cdc06d3f16ce193268404d8f8121b69787d0b12af9a4bc1375e35adf5"

    val OPERATION_DOCUMENT: String
      get() = "mutation android_VerifyDeviceAttestation(${'$'}input: VerifyDeviceAttestationInput!) { verifyDeviceAttestation(input: ${'$'}input) { proof } }"

    const val OPERATION_NAME: String = "android_VerifyDeviceAttestation"
  }
}
