/*
 * Exposes the Apollo object type descriptor for the schema type CheckImageOutput.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType as z_2

public class CheckImageOutput {
  public companion object {
    public val type: z_2 = z_2.Builder(name = "CheckImageOutput").build()
  }
}
