/*
 * Describes a query that polls the generation jobs matched by a where variable and returns only
 * each job's id and status. The per-job selections are declared first and then nested inside the
 * root generations field.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.Generations
import ai.leonardo.core.data.graphql.type.Job_status
import ai.leonardo.core.data.graphql.type.Query_root
import ai.leonardo.core.data.graphql.type.Uuid
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object Android_GenerationsStatusQuerySelections {
  /**
   * Both fields are non-null, so every returned job has a Uuid id and a Job_status value. This
   * lets a caller pair each status with the job it belongs to.
   */
  private val __generations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = Job_status.type.notNull()
    ).build()
  )

  /**
   * The result is a non-null list of non-null generations, so a filter that matches nothing gives
   * an empty list.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "generations",
      type = Generations.type.notNull().list().notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(Query_root.__generations_where).value(CompiledVariable("where")).build()
      )
    ).selections(__generations)
      .build()
  )
}
