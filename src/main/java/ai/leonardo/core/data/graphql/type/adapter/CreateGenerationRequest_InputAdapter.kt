/*
 * Writes a CreateGenerationRequest as request JSON; reading one throws IllegalStateException.
 * collectionIds, public, source and teamId are written only when Present. model and parameters
 * have no such check, so their keys appear in every request, between collectionIds and public.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.CreateGenerationRequest
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import com.apollographql.apollo.api.json.writeAny

object CreateGenerationRequest_InputAdapter : Adapter<CreateGenerationRequest> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateGenerationRequest = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateGenerationRequest,
  ) {
    if (value.collectionIds is Present<*>) {
      writer.d0("collectionIds")
      Adapters.e(Adapters.b(Adapters.a(Adapters.c))).toJson(writer, customScalarAdapters, value.collectionIds)
    }
    // model is written through AnyAdapter with no Present check, so it is emitted on every call.
    writer.d0("model")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.model)
    // parameters skips the adapter objects and goes straight to Apollo's writeAny, which walks
    // maps, lists and primitive values itself.
    writer.d0("parameters")
    // Writes the parameters as an arbitrary JSON value
    writer.writeAny(value.parameters)
    if (value.`public` is Present<*>) {
      writer.d0("public")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.`public`)
    }
    if (value.source is Present<*>) {
      writer.d0("source")
      Adapters.e(Adapters.f).toJson(writer, customScalarAdapters, value.source)
    }
    if (value.teamId is Present<*>) {
      writer.d0("teamId")
      Adapters.e(Adapters.f).toJson(writer, customScalarAdapters, value.teamId)
    }
  }
}
