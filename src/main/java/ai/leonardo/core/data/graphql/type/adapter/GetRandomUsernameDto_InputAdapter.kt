/*
 * Serializes a GetRandomUsernameDto into request input and cannot read one back. Its two optional
 * fields are written in a fixed order, username then usernameCount, and only when Present. They go
 * through the differently wrapped adapters Adapters.f and Adapters.h.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.GetRandomUsernameDto
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0

object GetRandomUsernameDto_InputAdapter : Adapter<GetRandomUsernameDto> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRandomUsernameDto {
    // Always throws IllegalStateException, so this adapter has no read path.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetRandomUsernameDto,
  ) {
    // An Absent field contributes no key at all. When both fields are Absent, toJson writes
    // nothing.
    if (value.username is Present) {
      writer.d0("username")
      Adapters.present(Adapters.f).toJson(writer, customScalarAdapters, value.username)
    }
    if (value.usernameCount is Present) {
      writer.d0("usernameCount")
      Adapters.present(Adapters.h).toJson(writer, customScalarAdapters, value.usernameCount)
    }
  }
}
