package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Follows_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Keys are written in the fixed order below, each only when its value is a Present. Absent fields
 * produce no key at all.
 */
public object Follows_bool_exp_InputAdapter : Adapter<Follows_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Follows_bool_exp {
      throw IllegalStateException("Input type used in output position") 
    }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Follows_bool_exp,
  ) {
    if (value._and is Present) {
      writer.name("_and") 
      // _and and _or wrap this same adapter in a list, so nested expressions recurse through it to
      // any depth.
      Follows_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer,
          customScalarAdapters, value._and) 
    }
    if (value._not is Present) {
      writer.name("_not") 
      // _not nests a single expression of this type, not a list.
      Follows_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value._not) 
    }
    if (value._or is Present) {
      writer.name("_or") 
      Follows_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer,
          customScalarAdapters, value._or) 
    }
    if (value.followerId is Present) {
      writer.name("followerId") 
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.followerId) 
    }
    if (value.followingId is Present) {
      writer.name("followingId") 
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.followingId) 
    }
    if (value.user is Present) {
      writer.name("user") 
      // user and userByFollowingid share one users filter adapter; only the key written differs.
      Users_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.user) 
    }
    if (value.userByFollowingid is Present) {
      writer.name("userByFollowingid") 
      Users_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.userByFollowingid) 
    }
  }
}
