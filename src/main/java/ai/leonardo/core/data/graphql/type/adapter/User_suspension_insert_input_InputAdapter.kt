/*
 * Writes the values for inserting one user suspension row into GraphQL variable JSON. A key is
 * written only for fields whose Optional is Present, in the order id, suspendedAt,
 * suspensionEndingAt, userId. Reading is rejected, because this type only ever travels from client
 * to server.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_suspension_insert_input

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object User_suspension_insert_input_InputAdapter : Adapter<User_suspension_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_suspension_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_suspension_insert_input,
  ) {
    // A Present null still comes out as a JSON null through the nullable wrapper. Only Absent
    // fields are left out of the object.
    if (value.id is Present) {
      writer.name("id")
      Adapters.present(Adapters.nullable(Adapters.StringAdapter)).toJson(writer, customScalarAdapters,
          value.id)
    }
    if (value.suspendedAt is Present) {
      writer.name("suspendedAt")
      // The timestamp and uuid fields go through AnyAdapter rather than a typed scalar adapter, so
      // their JSON form is whatever AnyAdapter writes for the value held in the field.
      Adapters.present(Adapters.nullable(Adapters.AnyAdapter)).toJson(writer, customScalarAdapters,
          value.suspendedAt)
    }
    if (value.suspensionEndingAt is Present) {
      writer.name("suspensionEndingAt")
      Adapters.present(Adapters.nullable(Adapters.AnyAdapter)).toJson(writer, customScalarAdapters,
          value.suspensionEndingAt)
    }
    if (value.userId is Present) {
      writer.name("userId")
      Adapters.present(Adapters.nullable(Adapters.AnyAdapter)).toJson(writer, customScalarAdapters,
          value.userId)
    }
  }
}
