/*
 * Keeps one m_2 instance in the companion, shared by every reader of type.
 */
package ai.leonardo.generate.data.graphql.type

import y8.m_2

public class Timestamp {
  public companion object {
    public val type: m_2 = m_2()
  }
}
