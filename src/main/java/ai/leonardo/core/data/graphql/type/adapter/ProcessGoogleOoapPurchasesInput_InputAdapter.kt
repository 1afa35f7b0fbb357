/*
 * Serializes ProcessGoogleOoapPurchasesInput, a required list of candidates plus optional
 * subscription tokens. candidates is always written as a JSON array, with each element delegated
 * to GoogleOoapPurchaseCandidate_InputAdapter. currentGoogleSubscriptionTokens is written only
 * when Present.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.ProcessGoogleOoapPurchasesInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

object ProcessGoogleOoapPurchasesInput_InputAdapter : Adapter<ProcessGoogleOoapPurchasesInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProcessGoogleOoapPurchasesInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProcessGoogleOoapPurchasesInput,
  ) {
    writer.name("candidates")
    // The list adapter has no nullable layer, so candidates must be a non-null list. An empty list
    // is written as [].
    ApolloAdapters.list(ApolloAdapters.obj(GoogleOoapPurchaseCandidate_InputAdapter, false)).toJson(writer,
        customScalarAdapters, value.candidates)
    if (value.currentGoogleSubscriptionTokens is Present) {
      writer.name("currentGoogleSubscriptionTokens")
      // Read outward: strings, a list of them, nullable so that Present(null) can write null, then
      // present to unwrap. Absent omits the key entirely.
      ApolloAdapters.StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.currentGoogleSubscriptionTokens)
    }
  }
}
