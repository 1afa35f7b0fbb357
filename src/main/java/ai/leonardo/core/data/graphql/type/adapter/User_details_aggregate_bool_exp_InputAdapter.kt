package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_details_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * This adapter only writes. fromJson always throws, since this type is only ever sent as input.
 */
public object User_details_aggregate_bool_exp_InputAdapter :
    Adapter<User_details_aggregate_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_details_aggregate_bool_exp = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: User_details_aggregate_bool_exp) {
    // Each field is written only when it is a Present. Otherwise neither its name nor its value
    // reaches the writer. Output order stays bool_and, bool_or, count.
    if (value.bool_and is Present) {
      writer.name("bool_and")
      User_details_aggregate_bool_exp_bool_and_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.bool_and) }
    if (value.bool_or is Present) {
      writer.name("bool_or")
      User_details_aggregate_bool_exp_bool_or_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.bool_or) }
    if (value.count is Present) {
      writer.name("count")
      User_details_aggregate_bool_exp_count_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.count) }
  }
}
