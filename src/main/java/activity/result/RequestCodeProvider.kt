package activity.result

import kotlin.random.Random

/**
 * Supplies a random request code that is at least 65536.
 */
internal object RequestCodeProvider : () -> Int {
    /**
     * nextInt's bound is exclusive, so results span 65536..2147483647. 2147418112 + 65536 is
     * exactly Int.MAX_VALUE + 1.
     */
    override operator fun invoke(): Int = Random.nextInt(2147418112) + 65536
}
