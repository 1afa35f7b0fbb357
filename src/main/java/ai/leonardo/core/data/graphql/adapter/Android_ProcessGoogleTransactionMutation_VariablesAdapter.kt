package ai.leonardo.core.data.graphql.adapter

import V8.Adapter
import V8.Adapters
import V8.CustomScalarAdapters
import Z8.JsonReader
import Z8.JsonWriter
import ai.leonardo.core.data.graphql.Android_ProcessGoogleTransactionMutation

/**
 * @see Android_ProcessGoogleTransactionMutation
 */
object Android_ProcessGoogleTransactionMutation_VariablesAdapter : Adapter<Android_ProcessGoogleTransactionMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_ProcessGoogleTransactionMutation {
    // Variables are only ever written. Reading them always throws.
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_ProcessGoogleTransactionMutation) {
    // This key must match the $paymentToken variable declared in OPERATION_DOCUMENT.
    writer.name("paymentToken")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.paymentToken)
  }
}
