/*
 * Sets up selections for the report-insert mutation when the object first initializes. Both the
 * nested field list and the root list hold exactly one FieldSideEffects entry. The response type
 * and the objects argument descriptor on Mutation_root are read in between.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLInt
import ai.leonardo.core.data.graphql.type.Mutation_root
import ai.leonardo.core.data.graphql.type.Reports_mutation_response
import fields.BasicAspectRatioSetting
import com.apollographql.apollo.api.CompiledField as FieldSideEffects
import app.interop.AppUtils
import interop.TypeModifiers

public object Android_ReportGenerationMutationSelections {
  private val __insert_reports: List<AppUtils>

  public val __root: List<AppUtils>

  init {
    // Type and argument values are evaluated here but not kept.
    TypeModifiers.nonNull(GraphQLInt.type)
    __insert_reports = listOf(FieldSideEffects())
    Reports_mutation_response.type
    Mutation_root.__insert_reports_objects
    listOf(BasicAspectRatioSetting(5))
    __root = listOf(FieldSideEffects())
  }
}
