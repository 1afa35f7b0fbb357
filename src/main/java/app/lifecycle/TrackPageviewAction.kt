/*
 * Packs three unrelated actions into one function object, chosen by a flag that each secondary
 * constructor fixes. The constructor arguments are stored in four untyped fields, and invoke casts
 * them back to their types. Flag 0 records a pageview on an environment state holder and returns
 * the ActionResult. Flag 1 registers a launcher through a ResultRegistry. Any other flag adds a
 * FlagContinuation to its window manager and updates it. Both of those return a DisposeAction
 * wrapping their target.
 */
package app.lifecycle

import app.ui2.DisposeAction
import app.logging.HeapLogger
import app.registry.ResultRegistry
import app.results.LauncherHolder
import app.runtime.ImageSource
import app.state.ActionResult
import app.state.EnvironmentStateHolder
import app.widgets.BlueprintItemUiModel
import app.widgets.FlagContinuation
import java.util.Date
import java.util.LinkedHashMap

/**
 * Shared action for three uses, selected by [flag]:
 * * 0: records a pageview in an [EnvironmentStateHolder] and returns the [ActionResult].
 * * 1: registers a callback at a [ResultRegistry] and stores the result in a [LauncherHolder].
 * * 2: adds a [FlagContinuation] to its window and updates it.
 */
class TrackPageviewAction private constructor(
    val flag: Int,
    val pageName: String,
    val valueRecorder: Any,
    val valueSource: Any,
    val valueDecoder: Any,
    val negotiatedResult: Any
) : (Any) -> Any {
    /** Creates an action that records a pageview. */
    constructor(
        receiver: RecordingManager,
        date: Date,
        properties: LinkedHashMap<String, Any>,
        extra: LinkedHashMap<String, Any>,
        pageName: String
    ) : this(
        0, pageName, receiver, date, properties, extra
    )

    /** Creates an action that registers a callback under [pageName]. */
    constructor(
        holder: LauncherHolder,
        registry: ResultRegistry,
        pageName: String,
        contract: p7.a_2,
        callbackState: ImageSource
    ) : this(
        1, pageName, holder, registry, contract, callbackState
    )

    /** Creates an action that shows and updates a [FlagContinuation]. */
    constructor(
        registrationCallback: FlagContinuation,
        negotiatedStrategy: Function0<Any>,
        picker: BlueprintItemUiModel,
        pageName: String,
        extra: ub.m_2
    ) : this(
        2, pageName, registrationCallback, negotiatedStrategy, picker, extra
    )

    /**
     * Each cast follows the argument order of the secondary constructor that set the flag, and the
     * primary constructor is private, so only those three layouts can occur; p1 is used only by
     * flag 0.
     */
    override fun invoke(p1: Any): Any {
        return when (flag) {
            0 -> {
                val date: Date = valueSource as Date
                val state = p1 as EnvironmentStateHolder
                val result = ActionResult()
                // Equality with EMPTY means recording was never started, so nothing is changed and
                // pageviewTracked is not set on the returned result.
                if (state == EnvironmentStateHolder.EMPTY) {
                    HeapLogger.debug("Heap.trackPageview was called before Heap.startRecording and will not be recorded. " +
                            "It is possible that the (unnamed source) library was not properly configured.")
                } else {
                    (valueRecorder as RecordingManager).recordPageview(state, result, date)
                    val pageviewAction = AnnotatedRange(
                        date,
                        pageName,
                        valueDecoder as LinkedHashMap<String, Any>,
                        negotiatedResult as LinkedHashMap<String, Any>
                    )
                    val environmentBuilder = state.environment.p()
                    val pageviewBuilder = state.pageviewInfo.p()
                    pageviewAction(environmentBuilder, pageviewBuilder)
                    // Both built values are written back, so the holder ends up with the
                    // pageview's changes to the environment and the pageview info together.
                    state.environment = environmentBuilder.b()
                    state.pageviewInfo = pageviewBuilder.b()
                    result.pageviewTracked = true
                }
                result
            }

            1 -> {
                val holder = valueRecorder as LauncherHolder
                val registry = valueSource as ResultRegistry
                val contract = valueDecoder as p7.a_2
                val callbackState = negotiatedResult as ImageSource
                // The registered launcher is kept on the holder, and the returned DisposeAction
                // wraps that holder.
                holder.launcher = registry.register(pageName, contract, io.sentry.cache.a_2(8, callbackState))
                DisposeAction(7, holder)
            }

            else -> {
                val latePropertyTracker = valueRecorder as FlagContinuation
                // The view is added to the window before update receives the strategy, picker,
                // pageName and extra value.
                latePropertyTracker.windowManager.addView(latePropertyTracker, latePropertyTracker.layoutParams)
                latePropertyTracker.update(
                    valueSource as Function0<Any>,
                    valueDecoder as BlueprintItemUiModel,
                    pageName,
                    negotiatedResult as ub.m_2
                )
                DisposeAction(20, latePropertyTracker)
            }
        }
    }
}
