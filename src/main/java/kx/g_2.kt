/*
 * For a Long and a nullable k_2, returns k_2(p1, p2, 0), just as f_2 does.
 */
package kx

object g_2 : Function2<Long, k_2?, k_2>  {
    override fun invoke(p1: Long, p2: k_2?): k_2 {
        return k_2(p1, p2, 0)
    }
}
