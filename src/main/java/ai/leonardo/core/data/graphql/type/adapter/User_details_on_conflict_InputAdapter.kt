package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_details_bool_exp
import ai.leonardo.core.data.graphql.type.User_details_on_conflict
import ai.leonardo.core.data.graphql.type.User_details_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object User_details_on_conflict_InputAdapter : Adapter<User_details_on_conflict> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_details_on_conflict = throw IllegalStateException("Input type used in output position")

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
      User_details_on_conflict) {
    // The constraint key is written unconditionally, unlike the fields below, so every on_conflict
    // value carries exactly one constraint.
    writer.name("constraint")
    User_details_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)

    // update_columns and where are omitted entirely unless Present.
    if (value.update_columns is Present) {
      writer.name("update_columns")
      User_details_update_column_ResponseAdapter.list().present().toJson(writer,
          customScalarAdapters, value.update_columns>)
    }

    if (value.where is Present) {
      writer.name("where")
      // The where clause is delegated to User_details_bool_exp_InputAdapter, so its own optional
      // fields follow that adapter's rules.
      User_details_bool_exp_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.where)
    }
  }
}
