package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_accepted_terms_of_services_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

public object User_accepted_terms_of_services_insert_input_InputAdapter :
    Adapter<User_accepted_terms_of_services_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_accepted_terms_of_services_insert_input {
    // Input-only type, so fromJson always throws IllegalStateException.
    throw error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: User_accepted_terms_of_services_insert_input,
  ) {
    // All three columns go through the same NullableStringAdapter adapter. A field that is not a Present sends no key
    // at all.
    if (value.acceptedAt is Present) {
      writer.name("acceptedAt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.acceptedAt)
    }
    if (value.tosHash is Present) {
      writer.name("tosHash")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tosHash)
    }
    if (value.userId is Present) {
      writer.name("userId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
