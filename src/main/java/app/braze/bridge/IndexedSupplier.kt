/*
 * Packs many small no-argument callbacks into one class: the index chosen at construction picks
 * which action invoke runs on the single captured value, which each branch casts to the type it
 * expects. Some branches build and return a value, such as a density wrapper, an exception for an
 * error or a log string. Others act on a view model, dispatcher or picker state and return Unit.
 * If the index and the capture's type don't match, the failure is a ClassCastException at invoke,
 * not at construction.
 */
package app.braze.bridge

import androidx.compose.ui.geometry.isUnspecified
import app.density.DensityProvider
import app.density.DensityValue
import app.errors.MappingException
import app.errors.ModelMatrixException
import app.errors.SubscriptionException
import app.errors.ToastException
import app.errors.TopUpException
import app.events.ViewModelEventAdapter
import app.imagesource.FabStageState
import app.imagesource.ImageSourceEvent
import app.imagesource.ImageSourcePickerViewModel
import app.imagesource.PickerState
import app.launcher.Dispatcher
import o6.BackNavigationAction
import app.navigation.NavigationViewModel
import app.orientation.Orientation2
import app.picker.PickerDefaults
import app.signing.CanonicalRequest
import app.size.SizeConverter
import app.status.MappingError
import app.status.ModelMatrixError
import app.status.SubscriptionError
import app.status.ToastMessage
import app.status.TopUpError
import app.text.buildPickVisualMediaRequest
import app.util.CommonUtils
import bo.app.a3_2
import bo.app.a6_2
import bo.app.ab_2
import bo.app.aj_2
import bo.app.c6_2
import bo.app.d5
import bo.app.de_2
import bo.app.e2_2
import bo.app.e9_2
import bo.app.ff_2
import bo.app.g6_2
import bo.app.gf_2
import bo.app.h9_2
import bo.app.hd_2
import bo.app.hf_2
import bo.app.id_2
import bo.app.yg_2
import bo.app.zd_2
import com.braze.configuration.BrazeConfig
import com.braze.configuration.RuntimeAppConfigurationProvider
import com.braze.enums.CardKey
import com.braze.enums.DelayedInitializationAnalyticsBehavior
import com.braze.enums.DeviceKey

class IndexedSupplier(val index: Int, val capture0: Any) : () -> Any? {
    /**
     * Every branch yields a value, so the side-effect branches end in Unit explicitly instead of
     * returning whatever their last call returns.
     */
    override fun invoke(): Any? = when (index) {
        0 -> (capture0 as InputState).currentHolder()
        1 -> NavigationController(capture0 as Orientation2, 0.0f)
        2 -> DensityValue((capture0 as DensityProvider).currentDensity())
        3 -> RuntimeAppConfigurationProvider.a(capture0 as BrazeConfig)
        4 -> {
            (capture0 as Dispatcher).dispatch(buildPickVisualMediaRequest(PickerDefaults))
            Unit
        }
        // Indices 5, 6 and 13 all send the same Dismissed event, only through different receivers:
        // an event adapter, the picker view model, or the stage state's media source callback.
        5 -> {
            (capture0 as ViewModelEventAdapter).invoke(ImageSourceEvent.Dismissed)
            Unit
        }
        6 -> {
            (capture0 as ImageSourcePickerViewModel).onEvent(ImageSourceEvent.Dismissed)
            Unit
        }
        7 -> {
            (capture0 as PickerState).selectedImage.value = null
            Unit
        }
        8 -> {
            val viewModel = capture0 as NavigationViewModel
            viewModel.performNavigation(BackNavigationAction)
            Unit
        }
        // Turns each error subtype into its matching exception, keeping its description and cause.
        // A subtype not listed here throws NoWhenBranchMatchedException rather than producing
        // null.
        9 -> when (val error = capture0 as CommonUtils) {
            is SubscriptionError -> SubscriptionException(error.description, error.cause)

            is TopUpError -> TopUpException(error.description, error.cause)

            is ToastMessage -> ToastException(error.description, error.cause)

            is MappingError -> {
                val cause = error.cause
                // Report the first stack frame that belongs to the app's own code
                val mappingFrame = cause.stackTrace
                    ?.firstOrNull { frame -> frame.className.contains("ai.leonardo") }
                // When the cause has no stack trace or no matching frame, the message ends without
                // a class name.
                val frameName = mappingFrame?.className ?: ""
                MappingException("Error mapping response " + frameName, cause)
            }

            is ModelMatrixError -> ModelMatrixException(error.description, error.cause)

            else -> throw NoWhenBranchMatchedException()
        }

        10 -> {
            val sizeConverter = capture0 as SizeConverter
            val size = sizeConverter.sizeState.value
            // A size counts as absent when it is unspecified or when its width or height is not
            // positive, so 0×40 yields null. Any other size is converted to Dp through the
            // converter's density.
            if (size.isUnspecified || size.isEmpty()) {
                null
            } else {
                with(sizeConverter.converter) { size.toDpSize() }
            }
        }

        // Indices 11 and 14 only format text for logging; index 14 puts the request body under a
        // header line.
        11 -> "resolved endpoint: $capture0"
        12 -> com.braze.events.c_2.a(capture0 as ab_2)
        13 -> {
            (capture0 as FabStageState).mediaSource.invoke(ImageSourceEvent.Dismissed)
            Unit
        }

        14 -> "Canonical request:\n" + (capture0 as CanonicalRequest).body
        // From here on, the capture is cast to the parameter type and handed to a static function
        // whose result is returned. Index 20 also passes true, and every unmatched index,
        // including negative ones, reaches the final branch.
        15 -> a3_2.b(capture0 as Throwable)
        16 -> a6_2.a(capture0 as a6_2)
        17 -> a6_2.a(capture0 as DelayedInitializationAnalyticsBehavior)
        18 -> aj_2.a(capture0 as aj_2)
        19 -> c6_2.a(capture0 as DeviceKey)
        20 -> d5.a(true, capture0 as CardKey)
        21 -> de_2.a(capture0 as zd_2)
        22 -> e2_2.b(capture0 as yg_2)
        23 -> e9_2.a(capture0 as Set<*>)
        24 -> ff_2.a(capture0 as hf_2)
        25 -> g6_2.a(capture0 as g6_2)
        26 -> gf_2.b(capture0 as bo.app.k_2)
        27 -> bo.app.h_2.a(capture0 as bo.app.h_2)
        28 -> h9_2.a(capture0 as h9_2)
        else -> hd_2.a(capture0 as id_2)
    }
}
