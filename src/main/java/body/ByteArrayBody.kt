/*
 * Exposes a byte array as repeatable content whose length is the array size, fixed at
 * construction.
 */
package body

import content.ByteContent

public class ByteArrayBody(public val bytes: ByteArray) : ByteContent() {
    private val length: Long = bytes.size.toLong()

    public override fun contentLength(): Long = length

    public override fun isOneShot(): Boolean = false
}
