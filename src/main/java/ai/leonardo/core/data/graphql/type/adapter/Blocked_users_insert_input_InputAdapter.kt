package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Blocked_users_insert_input
import app.util.Strings
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Write-only adapter: fromJson always throws, so this type can be sent in a request but never read
 * back from a response.
 */
public object Blocked_users_insert_input_InputAdapter : Adapter<Blocked_users_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Blocked_users_insert_input = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Blocked_users_insert_input,
  ) {
    // A field is handled only when its value is a Present; any other value leaves its key out of the
    // output entirely.
    if (value.blockedById is Present) {
      writer.name("blockedById")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.blockedById)
    }
    if (value.blockingDetails is Present) {
      writer.name("blockingDetails")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.blockingDetails)
    }
    if (value.blockingId is Present) {
      writer.name("blockingId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.blockingId)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    // Both relation fields reuse Users_obj_rel_insert_input_InputAdapter, so a change there
    // affects user and userByBlockingid alike.
    if (value.user is Present) {
      writer.name("user")
      Strings.nullable(Users_obj_rel_insert_input_InputAdapter,
          false).toJson(writer, customScalarAdapters, value.user)
    }
    if (value.userByBlockingid is Present) {
      writer.name("userByBlockingid")
      Strings.nullable(Users_obj_rel_insert_input_InputAdapter,
          false).toJson(writer, customScalarAdapters, value.userByBlockingid)
    }
  }
}
