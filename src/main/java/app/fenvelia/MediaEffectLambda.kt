package app.fenvelia

import app.di.ActionRunnable
import app.functions.MediaCallback
import app.model4.SelectedGuidanceMedia

// Selector 0 is a DisposableEffect body; any other selector passes the given media on to the callback.
class MediaEffectLambda(val callback: MediaCallback, val selector: Int) : Function1<Any, Any> {
    override fun invoke(arg: Any): Any {
        when (selector) {
            0 -> return ActionRunnable(11, callback)
            else -> {
                // The callback is cast to a function type without a check, so a callback of
                // another type throws at this call.
                val media = arg as SelectedGuidanceMedia
                (callback as Function1<OnUploadResult, Unit>).invoke(OnUploadResult(media))
                return Unit
            }
        }
    }
}
