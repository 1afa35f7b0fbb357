package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.GetRandomUsernameDto
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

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
      writer.name("username")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.username)
    }
    if (value.usernameCount is Present) {
      writer.name("usernameCount")
      // usernameCount uses a different inner adapter from username, so the two value types differ.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.usernameCount)
    }
  }
}
