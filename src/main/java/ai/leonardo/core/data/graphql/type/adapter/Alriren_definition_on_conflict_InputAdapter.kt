package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Alriren_definition_on_conflict
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * "constraint" is mandatory and is always written first, before any optional key.
 */
object Alriren_definition_on_conflict_InputAdapter : rn.a_2<Alriren_definition_on_conflict> {
  override fun fromJson(reader: vn.f_2, customScalarAdapters: CustomScalarAdapters): Alriren_definition_on_conflict = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: vn.g_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Alriren_definition_on_conflict,
  ) {
    writer.name("constraint")
    Alriren_definition_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    // Each optional key is written only when its value is an rn.d0_2. Any other value leaves the
    // key out of the object entirely.
    if (value.update_columns is rn.d0_2<*>) {
      writer.name("update_columns")
      Alriren_definition_update_column_ResponseAdapter.list().present().toJson(writer, customScalarAdapters, value.update_columns)
    }
    if (value.where is rn.d0_2<*>) {
      writer.name("where")
      Alriren_definition_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.where)
    }
  }
}
