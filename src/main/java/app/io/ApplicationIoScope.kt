/*
 * Pairs an IO coroutine scope with one channel created per instance.
 */
package app.io

import app.blueprint3.CommonUtils
import kotlinx.coroutines.CoroutineScope

class ApplicationIoScope(val applicationIoScope: CoroutineScope) {
    val channel = CommonUtils.createChannel(2147483647, 6, null)
}
