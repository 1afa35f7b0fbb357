/*
 * Serializes a DeleteUserRequestDTO into request JSON and rejects any attempt to read one back.
 * deletedUserId is always written. adminDescription and initiateAt are written only when set, each
 * as a string through stringAdapter. All pairs go into an object that the caller opened.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.DeleteUserRequestDTO
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters

public object DeleteUserRequestDTO_InputAdapter :
    Adapter<DeleteUserRequestDTO> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeleteUserRequestDTO {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeleteUserRequestDTO
  ) {
    // adminDescription appears only when it is a Present instance. For example, a value
    // with just deletedUserId set produces only the "deletedUserId" pair.
    if (value.adminDescription is Present) {
      writer.name("adminDescription")
      ApolloAdapters.present(ApolloAdapters.StringAdapter).toJson(writer, customScalarAdapters,
          value.adminDescription)
    }
    // The name has to be written before the value that idAdapter then emits, or the pair would be
    // misaligned.
    writer.name("deletedUserId")
    ApolloAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.deletedUserId)
    if (value.initiateAt is Present) {
      writer.name("initiateAt")
      ApolloAdapters.present(ApolloAdapters.StringAdapter).toJson(writer, customScalarAdapters,
          value.initiateAt)
    }
  }
}
