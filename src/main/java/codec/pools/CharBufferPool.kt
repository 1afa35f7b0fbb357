/*
 * Meets the pool contract without reuse: each acquire allocates a new 2,048-char array, and
 * release and close do nothing.
 */
package codec.pools

import pooling.ObjectPool

class CharBufferPool : ObjectPool<CharArray> {

    override fun acquire(): CharArray {
        return CharArray(2_048)
    }

    override fun release(instance: CharArray) {
        // no-op
    }

    override fun close() {
        // no-op
    }
}
