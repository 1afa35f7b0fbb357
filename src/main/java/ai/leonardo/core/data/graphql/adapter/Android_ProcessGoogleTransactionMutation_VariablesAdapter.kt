/*
 * Writes the mutation's variables as JSON: only the paymentToken string, under the name
 * paymentToken. Reading variables back is not supported, and fromJson always throws.
 */
package ai.leonardo.core.data.graphql.adapter

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.Android_ProcessGoogleTransactionMutation

/**
 * @see Android_ProcessGoogleTransactionMutation
 */
object Android_ProcessGoogleTransactionMutation_VariablesAdapter : Adapter<Android_ProcessGoogleTransactionMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_ProcessGoogleTransactionMutation {
    // error throws IllegalStateException, so this adapter works in one direction only.
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_ProcessGoogleTransactionMutation) {
    // The key must match the $paymentToken variable name in the operation document.
    writer.name("paymentToken")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.paymentToken)
  }
}
