package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers
import ai.leonardo.core.data.graphql.type.ProcessGoogleOoapPurchasesInput
import adapterutils.Strings
import rn.Adapter
import rn.Present
import rn.CustomScalarAdapters
import vn.JsonReader
import vn.JsonWriter

/**
 * Google purchase-processing input. candidates is required, and the current subscription tokens
 * are optional.
 */
object ProcessGoogleOoapPurchasesInput_InputAdapter : Adapter<ProcessGoogleOoapPurchasesInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProcessGoogleOoapPurchasesInput = throw ExpressionHelpers.illegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProcessGoogleOoapPurchasesInput,
  ) {
    // Always written, even when the list is empty ([]). Each element is encoded with the candidate
    // input adapter.
    writer.name("candidates")
    rn.Adapters.list(rn.Adapters.obj(GoogleOoapPurchaseCandidate_InputAdapter, false)).toJson(writer,
        customScalarAdapters, value.candidates)
    // Absent means no key is sent at all, which is not the same as sending an empty or null list.
    if (value.currentGoogleSubscriptionTokens is Present) {
      writer.name("currentGoogleSubscriptionTokens")
      Strings.optionalList(rn.Adapters.StringAdapter).toJson(writer, customScalarAdapters,
          value.currentGoogleSubscriptionTokens)
    }
  }
}
