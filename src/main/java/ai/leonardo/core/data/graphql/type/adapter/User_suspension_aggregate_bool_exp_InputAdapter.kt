package ai.leonardo.core.data.graphql.type.adapter

import B1.w0_2
import ai.leonardo.core.data.graphql.type.User_suspension_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Aggregate filter over user_suspension rows. count is its only field and is written only when it
 * is a Present; otherwise the object is empty.
 */
internal object User_suspension_aggregate_bool_exp_InputAdapter : Adapter<User_suspension_aggregate_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User_suspension_aggregate_bool_exp {
    throw w0_2.i(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: User_suspension_aggregate_bool_exp) {
    if (value.count is Present) {
      writer.name("count")
      User_suspension_aggregate_bool_exp_count_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.count)
    }
  }
}
