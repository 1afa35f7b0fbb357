package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_ProcessGoogleTransactionMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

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
    StringAdapter.toJson(writer, customScalarAdapters, value.paymentToken)
  }
}
