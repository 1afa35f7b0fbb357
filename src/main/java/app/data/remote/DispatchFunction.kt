/*
 * Packs many unrelated one-argument callbacks into one Function1 type: the constructor stores an
 * integer kind and a captured payload, and invoke switches on kind to cast the payload and
 * argument to the types that branch expects before running its logic. Branches cover dispose
 * hooks, navigation options, retry configuration, channel and engine shutdown, semantics updates,
 * text-input command formatting, plugin installation and a drag handler for a paged scroll state.
 * Kinds outside 0 to 28 fall to the last branch, which treats the payload as video callbacks. No
 * state is kept beyond the two fields, and a kind paired with the wrong payload type fails with a
 * ClassCastException at the first cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.remote

import attributes.Attributes
import client.HttpClient
import collection.MutableVector
import config.ConfigException
import consumers.ValueConsumer
import diagnostics.reportError
import drawing.DrawScope
import app.ui2.DisposeAction
import engine.ClientEngine
import entries.EntryContent
import flags.FlaggedValue
import glyphs.GlyphTable
import io.ktor.utils.io.ByteChannel
import java.io.IOException
import journal.ReaderState
import kotlin.jvm.internal.TypeReference
import kotlin.math.abs
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.coroutines.CancellationException
import layout.LayoutContext
import layout.LayoutListener
import layout.LayoutOwner
import layout.LayoutResult
import media.SupplierGroup
import media.VideoItem
import menuinternal.ParentSemanticsNode
import menuinternal.ScrollSource
import model.Session
import model.toSummary
import navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.coroutines2.ChildJob
import androidx.navigation.NavOptionsBuilder
import app.nav.NavigationTarget
import navstate.SiblingJob
import navstate.TargetKind
import node.TraversableNode
import node.invalidateSemantics
import paging.ItemPicker
import paging.PageLayout
import paging.PagedScrollState
import placement.invalidatePlacement
import player.VideoCallbacks
import plugins.ClientPlugin
import plugins.InstalledPlugins
import retry.RetryPolicyBuilder
import retrypolicy.RetryCondition
import retrypolicy.RetryDelay
import runtime.ControlledComposition
import runtime.DisposableEffectScope
import runtime.Recomposer
import runtime.RecomposerState
import screens.ScreenHost
import semantics.ProgressBarRangeInfo
import semantics.SemanticsPropertyReceiver
import semantics.progressBarRangeInfo
import settings.RetrySettings
import app.sync.CoroutineMutex
import text.CompletionCallback
import text.FontResolver
import text.TypefaceRequest
import textinput.CommitTextCommand
import textinput.DeleteAllCommand
import textinput.DeleteSurroundingTextCommand
import textinput.DeleteSurroundingTextInCodePointsCommand
import textinput.EditCommand
import textinput.FinishComposingTextCommand
import textinput.SetComposingRegionCommand
import textinput.SetComposingTextCommand
import textinput.SetSelectionCommand
import ui.ScreenState
import app.core.util.StoreStateWrapper
import util.drawPicture
import zoom.ZoomArea
import zoom.ZoomContent
import zoom.ZoomHost
import zoom.ZoomLimits
import androidx.navigation.NavGraph.Companion.findStartDestination

/** One-argument function whose behaviour is selected by [kind]; [payload] is the captured value. */
class DispatchFunction(
	@JvmField val kind: Int,
	@JvmField val payload: Any?,
) : Function1<Any?, Any?> {
	/**
	 * The third argument is discarded; only kind and payload are stored.
	 */
	constructor(kind: Int, payload: Any?, unused: Any?) : this(kind, payload)
	/**
	 * Always selects kind 17; the host is dropped and only the limits are kept as payload.
	 */
	constructor(host: ZoomHost?, payload: ZoomLimits?) : this(17, payload)

	@OptIn(ExperimentalUnsignedTypes::class)
	@Suppress("UNCHECKED_CAST")
	override fun invoke(p1: Any?): Any? = when (kind) {
		// Shows the dialog at once and returns a kind-5 DisposeAction wrapping it; the scope
		// argument is only cast, never used.
		0 -> { val f = payload as PopupDialog; p1 as DisposableEffectScope; f.show(); DisposeAction(5, f) }
		// True when the action's target equals the captured target by equals, not identity.
		1 -> { val target = payload as FallbackTarget; (p1 as BannerFallbackAction).target == target }
		2 -> {
			val scope = payload as NavOptionsBuilder
			val navTarget = p1 as NavigationTarget
			// Only a ChildJob or SiblingJob whose scope is null gets the captured builder
			// attached; one that already has a scope, or any other kind, is returned unchanged.
			val current = navTarget.kind as TargetKind
			if (current is ChildJob && current.scope == null) navTarget.copy(kind = ChildJob(current.id, scope))
			else if (current is SiblingJob && current.scope == null) navTarget.copy(kind = SiblingJob(current.id, scope))
			else navTarget
		}
		// Ignores the layout context and returns whatever the captured provider produces, cast to
		// LayoutResult.
		3 -> { val density = payload as DensityScope; p1 as LayoutContext; density.provider.invoke() as LayoutResult }
		4 -> {
			// A null count leaves maxAttempts untouched; 0 throws ConfigException, while 3 sets
			// maxAttempts to 3.
			val attempts = payload as Int?
			val builder = p1 as RetryPolicyBuilder
			if (attempts != null) {
				if (attempts < 1) throw ConfigException("max attempts was $attempts, but should be at least 1")
				builder.maxAttempts = attempts
			}
			Unit
		}
		// Completion handler: a non-null cause cancels the channel unless it is already closed for
		// write; a null cause does nothing.
		5 -> { val channel = payload as ByteChannel; val cause = p1 as Throwable?; if (cause != null && !channel.isClosedForWrite) channel.cancel(cause); Unit }
		6 -> { val host = payload as PopupWindowHost; p1 as DisposableEffectScope; DisposeAction(6, host) }
		7 -> {
			val receiver = payload as SemanticsPropertyReceiver
			val parent = (p1 as TraversableNode?) as ParentSemanticsNode
			// Marks the node applied before running its property lambda, then invalidates
			// semantics so the new properties are picked up; the branch returns false.
			parent.applied = true
			parent.properties.invoke(receiver)
			invalidateSemantics(parent)
			false
		}
		8 -> {
			val source = payload as ScrollSource
			val receiver = p1 as SemanticsPropertyReceiver
			// Progress is set only for a positive value; the source is read twice, once for the
			// check and once for the value, with a 0..1 range and 0 steps.
			if (source.invoke() > 0f) {
				receiver.progressBarRangeInfo = ProgressBarRangeInfo(source.invoke(), 0, 0f..1f)
			}
			Unit
		}
		// Formats the code at the index in hexadecimal, e.g. 255 becomes ff; an index outside the
		// table throws.
		9 -> { val table = payload as GlyphTable; val index = p1 as Int; table.codes.value[index].toString(16) }
		// An IOException is not rethrown here; it only sets the write-error flag.
		10 -> { val state = payload as ReaderState; p1 as IOException; state.hasWriteErrors = true; Unit }
		11 -> {
			val typeRef = payload as TypeReference
			val projection = p1 as KTypeProjection
			val variance = projection.variance
			val type = projection.type
			// A null variance means a star projection; otherwise the type text gets an in or out
			// prefix, and invariant types are shown bare.
			if (variance == null) "*" else {
				val s = (type as? TypeReference)?.asString(true) ?: type.toString()
				when (variance) {
					KVariance.INVARIANT -> s
					KVariance.IN -> "in $s"
					KVariance.OUT -> "out $s"
				}
			}
		}
		// Unlocks whether or not a throwable is passed, so it runs on both normal and failed
		// completion.
		12 -> { val mutex = payload as CoroutineMutex; p1 as Throwable?; mutex.unlock(null); Unit }
		13 -> {
			val controller = payload as NavController
			val options = p1 as NavOptionsBuilder
			// Pops back to the graph's start destination saving its state; with single-top and
			// restore-state set, reselecting a destination restores its saved state instead of
			// stacking a copy.
			options.popUpTo(controller.graph.findStartDestination().id) { saveState = true }
			options.launchSingleTop = true
			options.restoreState = true
			Unit
		}
		14 -> {
			val vector = payload as MutableVector<*>
			p1 as LayoutOwner
			// Reads content and size once and visits only the first size slots.
			val content = vector.content
			val size = vector.size
			var i = 0
			while (i < size) { (content[i] as LayoutListener).onLayout(); i++ }
			Unit
		}
		15 -> {
			val resolver = payload as FontResolver
			val request = p1 as TypefaceRequest
			// Resolves with the same weight, style, synthesis and cache key but null in the first
			// position, and returns the resolved value.
			resolver.resolve(TypefaceRequest(null, request.fontWeight, request.fontStyle, request.fontSynthesis, request.cacheKey)).value
		}
		16 -> { val host = payload as ScreenHost; val entry = p1 as NavBackStackEntry; EntryContent(1, host, entry) }
		// True when no limits were captured or the area's top edge is negative.
		17 -> { val limits = payload as ZoomLimits?; val area = p1 as ZoomArea; limits == null || area.bounds.top() < 0f }
		18 -> { val content = payload as ZoomContent; val scope = p1 as DrawScope; drawPicture(scope, content.picture); Unit }
		19 -> {
			val plugin = payload as ClientPlugin
			val client = p1 as HttpClient
			// Gets or creates the client's installed-plugins registry, then requires a config for
			// this key (missing throws NullPointerException), prepares and installs the plugin,
			// and only then records the prepared instance under the key.
			val installed = client.attributes.computeIfAbsent(InstalledPlugins, SupplierGroup(19)) as Attributes
			val config = client.config.pluginConfigurations[plugin.key]!!
			val prepared = plugin.prepare(config as Function1<Any?, Any?>)
			plugin.install(prepared, client)
			installed.put(plugin.key, prepared)
			Unit
		}
		// Closes the engine on completion regardless of the cause.
		20 -> { val engine = payload as ClientEngine; p1 as Throwable?; engine.close(); Unit }
		21 -> { val session = payload as Session; (p1 as ScreenState).copy(summary = toSummary(session)) }
		22 -> { val picker = payload as ItemPicker; picker.pick(p1 as Int?, picker.current) }
		23 -> {
			val state = payload as PagedScrollState
			// The delta is negated on entry and the result negated on exit, so the caller gets the
			// consumed amount in its own sign.
			var delta = -(p1 as Float)
			var consumed = 0f
			// Forward (negative) movement needs canScrollForward and backward needs
			// canScrollBackward; otherwise nothing is consumed and 0 is returned.
			if ((!(delta < 0f) || state.canScrollForward()) && (!(delta > 0f) || state.canScrollBackward())) {
				// Leftover pending scroll above half a pixel at drag start is reported but not
				// cleared.
				if (!(abs(state.pendingScroll) <= 0.5f)) {
					reportError("entered drag with non-zero pending scroll")
				}
				state.isDragging = true
				state.pendingScroll += delta
				// Only pending scroll above half a pixel triggers a shift; smaller amounts
				// accumulate across calls.
				if (abs(state.pendingScroll) > 0.5f) {
					val pending = state.pendingScroll
					// Rounds to the nearest whole pixel, e.g. 2.6 to 3 and -2.4 to -2.
					val rounded = Math.round(pending)
					var applied: PageLayout? = null
					// Tries to shift the current layout in place, with direction flipped by
					// reverse; null means it cannot be shifted.
					val shifted = state.layout.value.shiftedBy(rounded, !state.reverse)
					if (shifted != null) {
						val approach = state.approachLayout
						// With an approach layout, both it and the main layout must shift for the
						// in-place path; otherwise a remeasure is forced.
						if (approach != null) {
							val approachShifted = approach.shiftedBy(rounded, true)
							if (approachShifted != null) {
								state.approachLayout = approachShifted
								applied = shifted
							}
						} else {
							applied = shifted
						}
					}
					if (applied != null) {
						// After applying, onScrolled receives the drop in pendingScroll across the
						// step as the amount scrolled.
						state.applyLayout(applied, state.reverse, true)
						invalidatePlacement(state.placementInvalidator)
						state.onScrolled(pending - state.pendingScroll, applied)
					} else {
						// No in-place shift was possible, so a full remeasure is requested and the
						// current layout reported.
						state.remeasurement?.forceRemeasure()
						state.onScrolled(pending - state.pendingScroll, state.currentLayout())
					}
				}
				// Hand back whatever could not be applied as a whole pixel step
				if (!(abs(state.pendingScroll) <= 0.5f)) {
					// E.g. delta 10 with 3 still pending gives consumed 7 and clears pending; a
					// remainder of 0.5 or less stays pending and counts as consumed.
					delta -= state.pendingScroll
					state.pendingScroll = 0f
				}
				consumed = delta
			}
			-consumed
		}
		24 -> { (payload as ControlledComposition).recordReadOf(p1); Unit }
		25 -> {
			val recomposer = payload as Recomposer
			val cause = p1 as Throwable?
			val cancellation = CancellationException("Recomposer effect job completed", cause)
			// Under the state lock, a running runner job moves the state to ShuttingDown, is
			// cancelled, drops the work continuation and finishes shutdown in its completion
			// callback; without one the recomposer goes straight to ShutDown with the cancellation
			// kept as close cause.
			synchronized(recomposer.stateLock) {
				val runnerJob = recomposer.runnerJob
				if (runnerJob != null) {
					recomposer.stateFlow.value = RecomposerState.ShuttingDown
					runnerJob.cancel(cancellation)
					recomposer.workContinuation = null
					runnerJob.invokeOnCompletion(CompletionCallback(6, recomposer, cause))
				} else {
					recomposer.closeCause = cancellation
					recomposer.stateFlow.value = RecomposerState.ShutDown
				}
			}
			Unit
		}
		// Only FlaggedValue arguments get flag 4, set before the value is consumed.
		26 -> { val consumer = payload as ValueConsumer; if (p1 is FlaggedValue) p1.addFlag(4); consumer.consume(p1); Unit }
		27 -> {
			val failed = payload as EditCommand
			val command = p1 as EditCommand
			// Commit and composing commands are described by text length only, so their
			// description never includes the text itself.
			val description = when (command) {
				is CommitTextCommand -> "CommitTextCommand(text.length=${command.annotatedString.text.length}, newCursorPosition=${command.newCursorPosition})"
				is SetComposingTextCommand -> "SetComposingTextCommand(text.length=${command.annotatedString.text.length}, newCursorPosition=${command.newCursorPosition})"
				is SetComposingRegionCommand -> command.toString()
				is DeleteSurroundingTextCommand -> command.toString()
				is DeleteSurroundingTextInCodePointsCommand -> command.toString()
				is SetSelectionCommand -> command.toString()
				is FinishComposingTextCommand -> "FinishComposingTextCommand()"
				is DeleteAllCommand -> "DeleteAllCommand()"
				else -> "Unknown EditCommand: " + (command::class.simpleName ?: "{anonymous EditCommand}")
			}
			(if (failed === command) " > " else "   ") + description
		}
		28 -> {
			val settings = payload as RetrySettings
			val builder = p1 as RetryPolicyBuilder
			// Registers the condition, sets max attempts, then registers the delay from the
			// captured settings.
			builder.conditions.register(settings.condition as RetryCondition)
			builder.maxAttempts = settings.maxAttempts
			builder.delays.register(settings.delay as RetryDelay)
			Unit
		}
		else -> { val callbacks = payload as VideoCallbacks; val video = p1 as VideoItem; callbacks.onVideo.invoke(video); Unit }
	}
}
