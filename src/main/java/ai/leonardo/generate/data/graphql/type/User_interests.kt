package ai.leonardo.generate.data.graphql.type

import y8.m_2

/**
 * columns and relationships of "user_interests"
 */
public class User_interests {
  public companion object {
    /**
     * One instance per process that every reference to this type receives.
     */
    public val type: m_2 = m_2()
  }
}
