/*
 * Ends one subscriber's share of a polling group: stops its collectors and removes it from the
 * group, which stops the group's polling once nobody is left.
 */
package app.polling

import coroutine.CoroutineHelpers
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

/**
 * Run when a subscriber's flow closes (formerly kind 0 of [PollingCallback]): cancels the result
 * and error collectors ([firstArg], [secondArg]) and, on the scope of [thirdArg] (the
 * [ApiSettings]) under its mutex, removes subscriber [fifthArg] from group [fourthArg].
 */
class PollingUnsubscribe(val firstArg: Any?, val secondArg: Any?, val thirdArg: Any?, val fourthArg: Any?, val fifthArg: Any?) : Function0<Any?> {

    override fun invoke(): Any? {
                val resultJob = firstArg as Job
                val errorJob = secondArg as Job
                val settings = thirdArg as ApiSettings
                val groupId = fourthArg as String
                val requestId = fifthArg as String
                resultJob.cancel(null)
                errorJob.cancel(null)
                CoroutineHelpers.asyncWithContext(settings.scope, null) {
                    settings.mutex.withLock {
                        settings.removeSubscriber(groupId, requestId)
                    }
                }
                return Unit
    }
}
