/*
 * Builds selections for the user generations query on first access. It reads the generation
 * fragment selections and the non-null Timestamp type before the field list is formed. It then
 * reads the limit, order-by and where descriptors on Query_root. The field list holds three
 * entries and the root list one.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.fragment.selections.GenerationFragmentSelections
import ai.leonardo.core.data.graphql.type.Generations
import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.Query_root
import ai.leonardo.core.data.graphql.type.Timestamp
import app.blueprint.BlueprintHelpers
import fields.BasicAspectRatioSetting
import com.apollographql.apollo.api.CompiledField as FieldSideEffects
import fields.TypenameField
import app.interop.AppUtils
import interop.TypeModifiers

public object Android_UserGenerationsQuerySelections {
  private val __generations: List<AppUtils>

  public val __root: List<AppUtils>

  init {
    // Type and argument values are evaluated here but not kept.
    val generationsField = BlueprintHelpers.createStringTypeWithValue(GraphQLString, "generations")
    // Reading this property makes the generation fragment object initialize before its selections
    // are needed here.
    GenerationFragmentSelections.__root
    val typenameField = TypenameField()
    TypeModifiers.nonNull(Timestamp.type)
    // The field list holds three entries in this order: field value, typename, then a
    // FieldSideEffects.
    __generations = listOf(generationsField, typenameField, FieldSideEffects())
    TypeModifiers.nonNull(TypeModifiers.listType(TypeModifiers.nonNull(Generations.type)))
    Query_root.__generations_limit
    val limitArgument = BasicAspectRatioSetting(5)
    Query_root.__generations_order_by
    val orderByArgument = BasicAspectRatioSetting(5)
    Query_root.__generations_where
    // createdAt and userId hold nested operator maps (_lt and _eq). The other keys map straight to
    // a setting. The map is built and dropped before whereArgument is created.
    mapOf(
      Pair("_and", BasicAspectRatioSetting(6)),
      Pair("canvasRequest", BasicAspectRatioSetting(6)),
      Pair("createdAt", mapOf(Pair("_lt", BasicAspectRatioSetting(6)))),
      Pair("source", BasicAspectRatioSetting(6)),
      Pair("teamId", BasicAspectRatioSetting(6)),
      Pair("userId", mapOf(Pair("_eq", BasicAspectRatioSetting(6))))
    )
    val whereArgument = BasicAspectRatioSetting(5)
    listOf(limitArgument, orderByArgument, whereArgument)
    __root = listOf(FieldSideEffects())
  }
}
