/*
 * Adapts ThreadLocalRandom to RandomBase by looking up the current thread's generator on every
 * call. Bounds follow ThreadLocalRandom's rules: nextInt and nextDouble need a positive bound, and
 * nextLong needs from to be below until.
 */
package platform.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import randomcore.RandomBase

public class ThreadLocalRandomAdapter : RandomBase() {
    // Resolved on every access so each thread gets its own generator.
    override val impl: Random
        get() = ThreadLocalRandom.current()

    override fun nextDouble(until: Double): Double = ThreadLocalRandom.current().nextDouble(until)

    override fun nextInt(until: Int): Int = ThreadLocalRandom.current().nextInt(0, until)

    override fun nextLong(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)
}
