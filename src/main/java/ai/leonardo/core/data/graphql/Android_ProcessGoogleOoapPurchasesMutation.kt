/*
 * Defines a GraphQL mutation that sends a ProcessGoogleOoapPurchasesInput to the server and turns
 * the reply into typed Kotlin objects through Apollo's Mutation interface. The variables adapter
 * writes the input as JSON, document() supplies the query text, and adapter() parses the response
 * into Data, whose nested classes mirror the selection set field for field.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_ProcessGoogleOoapPurchasesMutation_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_ProcessGoogleOoapPurchasesMutation_VariablesAdapter
import ai.leonardo.core.data.graphql.selections.Android_ProcessGoogleOoapPurchasesMutationSelections
import ai.leonardo.core.data.graphql.type.GoogleOoapFrequency
import ai.leonardo.core.data.graphql.type.GoogleOoapOverallStatus
import ai.leonardo.core.data.graphql.type.GoogleOoapPlan
import ai.leonardo.core.data.graphql.type.GoogleOoapSubscriptionReason
import ai.leonardo.core.data.graphql.type.GoogleOoapSubscriptionResult
import ai.leonardo.core.data.graphql.type.Mutation_root
import ai.leonardo.core.data.graphql.type.ProcessGoogleOoapPurchasesInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj



data class Android_ProcessGoogleOoapPurchasesMutation(
  val input: ProcessGoogleOoapPurchasesInput,
) : Mutation<Android_ProcessGoogleOoapPurchasesMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    // Passes this instance so the adapter can read the input property; withDefaults is forwarded
    // unchanged.
    Android_ProcessGoogleOoapPurchasesMutation_VariablesAdapter.serializeVariables(writer,
        this, customScalarAdapters, withDefaults)
  }

  override fun adapter(): Adapter<Data> =
      Android_ProcessGoogleOoapPurchasesMutation_ResponseAdapter.Data.obj(false)

  /**
   * Links the root "data" field to Mutation_root and to the shared selections, which must list the
   * same fields as OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  )
  .selections(selections = Android_ProcessGoogleOoapPurchasesMutationSelections.__root)
  .build()

  /**
   * processGoogleOoapPurchases is nullable, so callers must handle a null result.
   */
  data class Data(
    val processGoogleOoapPurchases: ProcessGoogleOoapPurchases?,
  ) : Mutation.Data

  data class ProcessGoogleOoapPurchases(
    val overallStatus: GoogleOoapOverallStatus,
    val subscription: Subscription,
    val topUps: TopUps,
  )

  /**
   * plan, frequency and reason may be null, while result and refundedCount are always present.
   */
  data class Subscription(
    val result: GoogleOoapSubscriptionResult,
    val plan: GoogleOoapPlan?,
    val frequency: GoogleOoapFrequency?,
    val reason: GoogleOoapSubscriptionReason?,
    val refundedCount: Int,
  )

  /**
   * All four counters are non-null Ints.
   */
  data class TopUps(
    val appliedCount: Int,
    val appliedTokens: Int,
    val refundedCount: Int,
    val deferredCount: Int,
  )

  companion object {
    const val OPERATION_NAME: String = "android_ProcessGoogleOoapPurchasesMutation"

    const val OPERATION_ID: String =
        "30ad2abc3607866cec1c0e073f22211b1b65c974738019550ad00c9c08c19965"

    /**
     * The getter builds the text on each access; ${'$'} emits a literal dollar sign so $input is
     * not read as a Kotlin template. Editing the fields here means updating the Data classes,
     * selections and adapters to match.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation android_ProcessGoogleOoapPurchasesMutation(${'$'}input: ProcessGoogleOoapPurchasesInput!) { processGoogleOoapPurchases(input: ${'$'}input) { overallStatus subscription { result plan frequency reason refundedCount } topUps { appliedCount appliedTokens refundedCount deferredCount } } }"
  }
}
