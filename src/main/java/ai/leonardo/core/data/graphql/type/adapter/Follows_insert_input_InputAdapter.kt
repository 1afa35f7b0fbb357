package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Follows_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import support.Strings

public object Follows_insert_input_InputAdapter : Adapter<Follows_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Follows_insert_input {
      throw IllegalStateException("Input type used in output position") 
    }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Follows_insert_input,
  ) {
    // Every field is optional, so an input holding no Present values writes no keys.
    if (value.followerId is Present) {
      writer.name("followerId") 
      // The id fields go through NullableStringAdapter directly, with none of the object wrapping used by the
      // relation fields.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.followerId) 
    }
    if (value.followingId is Present) {
      writer.name("followingId") 
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.followingId) 
    }
    if (value.user is Present) {
      writer.name("user") 
      // The relation fields use Strings.presentObjectAdapter rather than the c_2 chain, and both
      // share Users_obj_rel_insert_input_InputAdapter.
      Users_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.user) 
    }
    if (value.userByFollowingid is Present) {
      writer.name("userByFollowingid") 
      Users_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.userByFollowingid) 
    }
  }
}
