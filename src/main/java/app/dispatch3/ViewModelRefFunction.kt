/*
 * Adapts a two-argument call to a target chosen by kind, and casts the receiver and arguments to
 * suit it. Kinds 0 to 2 pass the first argument as a FailureException to processUploadResult. Kind
 * 3 starts message-like processing, and any other kind invokes a ComposableLambda. A kind paired
 * with the wrong receiver or argument types throws ClassCastException, and every branch returns
 * Unit.
 */
package app.dispatch3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.messages.MessageViewModel
import app.error2.FailureException
import app.values.LongValue
import kotlinx.coroutines.launch

class ViewModelRefFunction(val kind: Int,
                           val receiver: Any,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> { (receiver as PickerComponentViewModel).processUploadResult(
                uploadResult = p1 as FailureException,
            )
            return Unit
            }
            1 -> { (receiver as PickerComponentViewModel).processUploadResult(
                uploadResult = p1 as FailureException,
            )
            return Unit
            }
            2 -> { (receiver as PickerComponentViewModel).processUploadResult(
                uploadResult = p1 as FailureException,
            )
            return Unit
            }
            3 -> { val owner = receiver as MessageViewModel
            val playerId = (p1 as LongValue).value
            // The launch is not awaited, so Unit is returned before processMessageLikeEvent
            // finishes.
            owner.scopeProvider.scope().launch {
                owner.processMessageLikeEvent(playerId = playerId)
            }
            return Unit
            }
            else -> { (receiver as ComposableLambda).invoke(p1 as Composer, (p2 as Number).toInt())
            return Unit
            }
        }
    }
}
