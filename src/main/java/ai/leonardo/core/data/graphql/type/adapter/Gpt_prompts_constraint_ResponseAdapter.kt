package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.`data`.graphql.type.Gpt_prompts_constraint
import rn.a_2
import rn.m_2
import app.config.ExpressionHelpers
import vn.f_2
import vn.g_2

/**
 * Enum adapter: reads the raw value and maps it with safeValueOf. toJson writes rawValue back, so
 * a value round-trips through its raw form.
 */
public object Gpt_prompts_constraint_ResponseAdapter: a_2<Gpt_prompts_constraint> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Gpt_prompts_constraint {
    val rawValue = ExpressionHelpers.requireNonNullValue(reader, "reader", customScalarAdapters,
        "customScalarAdapters")
    return Gpt_prompts_constraint.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Gpt_prompts_constraint,
  ) {
    writer.m0(value.rawValue)
  }
}
