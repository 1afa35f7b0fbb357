package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.GetRandomUsernameDto
import rn.Adapter
import rn.Adapters
import rn.CustomScalarAdapters
import rn.Present
import vn.JsonReader
import vn.JsonWriter

object GetRandomUsernameDto_InputAdapter : Adapter<GetRandomUsernameDto> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRandomUsernameDto {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetRandomUsernameDto,
  ) {
    // Both fields are optional and written only when Present, so an empty DTO adds nothing.
    if (value.username is Present) {
      writer.d0("username")
      Adapters.present(Adapters.f).toJson(writer, customScalarAdapters, value.username)
    }
    if (value.usernameCount is Present) {
      writer.d0("usernameCount")
      // usernameCount uses a different inner adapter from username, so the two value types differ.
      Adapters.present(Adapters.h).toJson(writer, customScalarAdapters, value.usernameCount)
    }
  }
}
