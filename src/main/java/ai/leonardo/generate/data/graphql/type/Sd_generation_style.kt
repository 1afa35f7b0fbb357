/*
 * Keeps one shared n_2 instance in the companion object's type property.
 */
package ai.leonardo.generate.data.graphql.type

import rn.n_2

public class Sd_generation_style {
  public companion object {
    public val type: n_2 = n_2()
  }
}
