/*
 * Routes one-argument calls to one of many unrelated behaviours chosen by an integer kind, each
 * bound to a single target object. The two constructors only store the kind and the target; invoke
 * then casts the target and the argument to the types its branch expects and runs that branch.
 * Branches cover drag handling with accumulated sub-pixel scroll, field copying between records,
 * factories for disposal actions, size packing, selection tests, clamped offsets and toString
 * helpers that guard against self-reference. Instances share no state with each other, but
 * branches 1 and 12 read and update state held on their target.
 */
package compose.lazy

import app.adapters.SuspendBlock
import app.config.fields.AspectRatioOption
import app.core.util.MiscUtils2
import app.credentials.dispatch.ImageFlowEmitter
import app.designsystem.state.EnabledState
import app.generation4.ContentState
import app.generation4.EditSession
import app.generation4.PrireRoState
import app.generation4.UpsellDialogState
import app.generation5.GenerationGroup
import app.parcel3.SelectionDisplayItem
import app.subscription3.ScreenEnter
import app.subscription3.SubscriptionViewModel
import app.ui2.DisposeAction
import diagnostics.Logger
import geometry.PackedIntSize
import kotlin.math.absoluteValue
import kotlin.math.roundToInt
import lazylayout.LazyEffect
import lazylayout.LazyItemContent
import lazylayout.LazyScope
import lazystate.PollState
import net.solsalio.ExchangeClient
import records.CompactSource
import records.CompactTarget
import records.SourceRecord
import records.TargetRecord
import scrolling.LoadingState

internal class DispatchingLambda : (Any?) -> Any? {
    /**
     * Selects the branch in invoke; values 0 to 28 have their own branches and any other value
     * falls through to the final else.
     */
    @JvmField
    val kind: Int

    /**
     * Each branch casts this to its own expected type, so pairing a kind with a target of another
     * type makes invoke throw ClassCastException.
     */
    @JvmField
    val target: Any?

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Fixes kind at 14, the branch that casts the target to LoadingState and turns a drag amount
     * into an item index.
     */
    constructor(target: LoadingState, emitter: ImageFlowEmitter) {
        this.kind = 14
        this.target = target
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Each branch returns its own value; branches that run only for their side effects return
        // Unit.
        when (this.kind) {
            0 -> return (target as ExchangeClient).fetch(p1 as Int)
            1 -> {
                val self = this.target as BlueprintInput
                // Negates the incoming drag so the branch works in the target's direction; the
                // final return negates it back, so the caller gets the consumed amount in its own
                // sign.
                var delta = -(p1 as Float)
                delta =
                    when {
                        // A drag toward an edge that cannot scroll further is consumed as zero and
                        // leaves pendingScroll untouched.
                        delta < 0.0f && !self.canScrollUp() -> 0.0f
                        delta > 0.0f && !self.canScrollDown() -> 0.0f
                        else -> {
                            // Every pass through this branch ends with the absolute value of
                            // pendingScroll at most 0.5, either kept or reset to 0, so a larger
                            // value on entry means it was changed elsewhere; it is only logged
                            // here, not cleared.
                            if (!(self.pendingScroll.absoluteValue <= 0.5f)) {
                                Logger.warn("entered drag with non-zero pending scroll")
                            }
                            self.pendingScroll += delta

                            // The accumulated scroll is rounded to a whole offset only once it
                            // exceeds half a pixel; for example a delta of 3.2 on an empty
                            // accumulator gives offset 3, while a delta of 0.3 just accumulates.
                            if (self.pendingScroll.absoluteValue > 0.5f) {
                                val start = self.pendingScroll
                                val offset = start.roundToInt()
                                var intent =
                                    self.pendingState.value.findItem(
                                        offset,
                                        !self.isReversed,
                                    )
                                // When an anchor exists, the move stands only if the anchor can
                                // also map the same offset; otherwise intent is dropped and the
                                // fallback path runs.
                                if (intent != null) {
                                    val wrap = self.anchor
                                    if (wrap != null) {
                                        val mappingIntent =
                                            wrap.findItem(
                                                offset,
                                                fromClosest = true,
                                            )
                                        if (mappingIntent != null) {
                                            self.anchor = mappingIntent
                                        } else {
                                            intent = null
                                        }
                                    }
                                }

                                // The amount applied is pendingScroll before commit minus
                                // pendingScroll after it, so it is zero if commit leaves
                                // pendingScroll as it was.
                                if (intent != null) {
                                    self.commit(
                                        intent,
                                        self.isReversed,
                                        clearState = true,
                                    )
                                    LazyItemContent.invalidate(self.remeasureRef)
                                    self.applyScroll(
                                        start - self.pendingScroll,
                                        intent,
                                    )
                                } else {
                                    // With no usable item, any running job is cancelled and the
                                    // scroll is applied against currentAnchor() instead.
                                    self.job?.cancel()
                                    self.applyScroll(
                                        start - self.pendingScroll,
                                        self.currentAnchor(),
                                    )
                                }
                            }

                            // A remainder still above 0.5 counts as not consumed: it is subtracted
                            // from delta and pendingScroll is cleared, so a delta of 3.2 with 3.2
                            // left over reports 0 consumed, while a remainder of 0.2 reports the
                            // full 3.2.
                            if (self.pendingScroll.absoluteValue <= 0.5f) {
                                delta
                            } else {
                                val prev = self.pendingScroll
                                delta -= prev
                                self.pendingScroll = 0.0f
                                delta
                            }
                        }
                    }

                return -delta
            }

            // Copies all five fields from the bound SourceRecord onto the argument, mutating the
            // argument in place.
            2 -> {
                val source = this.target as SourceRecord
                val target = p1 as TargetRecord
                target.first = source.first
                target.second = source.second
                target.third = source.third
                target.fourth = source.fourth
                target.fifth = source.fifth
                return Unit
            }

            // Works like kind 2, but for the four-field compact records.
            3 -> {
                val source = this.target as CompactSource
                val target = p1 as CompactTarget
                target.first = source.first
                target.second = source.second
                target.third = source.third
                target.fourth = source.fourth
                return Unit
            }

            4 -> {
                val holder = this.target as ox.d_2
                val builder = p1 as qx.a_2
                qx.a_2.a(builder, "type", sx.q1_2.b)
                // Builds the name by wrapping the text returned by f() in
                // kotlinx.serialization.Polymorphic<...>.
                val name =
                    "kotlinx.serialization.Polymorphic<" +
                        (holder.a as kotlin.jvm.internal.e_2).f() + ">"
                qx.a_2.a(
                    builder,
                    "value",
                    ws.d_2.n(name, qx.i_2.d, emptyArray<qx.g_2>()),
                )
                builder.b = holder.b
                return Unit
            }

            // Ignores the argument and returns a DisposeAction with code 10 bound to the target;
            // kind 6 does the same with code 12.
            5 -> {
                val self = this.target as LazyEffect
                return DisposeAction(10, self)
            }

            6 -> {
                val self = this.target as LazyScope
                return DisposeAction(12, self)
            }

            // A null target, or a null result from c, yields true.
            7 -> {
                val self = this.target as w9.f_2?
                return self?.c(p1) ?: true
            }

            8 -> {
                val self = this.target as GenerationGroup
                val details = self.details
                // Packs width into the high 32 bits and height into the low 32; the mask keeps a
                // negative height from setting any high bits. For example, width 3 and height 5
                // give 12884901893.
                return PackedIntSize(
                    (details.width.toLong() shl 32) or (details.height.toLong() and 0xffffffffL),
                )
            }

            9 -> {
                val self = this.target as PrireRoState
                val item = p1 as SelectionDisplayItem
                // When no preset is selected, the item id is compared with null.
                return item.id == self.selectedPreset?.id
            }

            10 -> {
                // The argument must be a List; this launches a SuspendBlock built from the
                // session, that list, null and tag 21, then returns Unit.
                val session = this.target as EditSession
                val steps = p1 as List<*>
                MiscUtils2.launchInScope(session, SuspendBlock(session, steps, null, 21))
                return Unit
            }

            11 -> {
                val self = this.target as UpsellDialogState
                // Returns a copy of the incoming ContentState with upsellDialogState replaced by
                // the bound one.
                return (p1 as ContentState).copy(upsellDialogState = self)
            }

            // Runs the same drag algorithm as kind 1, but reads item positions from
            // scrollState.value, uses reverse and scrollRef, and on the fallback path applies the
            // scroll against scrollState.value rather than currentAnchor().
            12 -> {
                val self = this.target as PollState
                var delta = -(p1 as Float)

                val scrollState = self.scrollState

                delta =
                    when {
                        delta < 0.0f && !self.canScrollUp() -> 0.0f
                        delta > 0.0f && !self.canScrollDown() -> 0.0f
                        else -> {
                            if (!(self.pendingScroll.absoluteValue <= 0.5f)) {
                                Logger.warn("entered drag with non-zero pending scroll")
                            }

                            self.pendingScroll += delta

                            if (self.pendingScroll.absoluteValue > 0.5f) {
                                val start = self.pendingScroll
                                val offset = start.roundToInt()
                                var intent =
                                    scrollState.value.findItem(
                                        offset,
                                        !self.reverse,
                                    )
                                if (intent != null) {
                                    val wrap = self.anchor
                                    if (wrap != null) {
                                        val mappingIntent =
                                            wrap.findItem(
                                                offset,
                                                fromClosest = true,
                                            )
                                        if (mappingIntent != null) {
                                            self.anchor = mappingIntent
                                        } else {
                                            intent = null
                                        }
                                    }
                                }

                                if (intent != null) {
                                    self.commit(
                                        intent,
                                        self.reverse,
                                        clearState = true,
                                    )
                                    LazyItemContent.invalidate(self.scrollRef)
                                    self.applyScroll(
                                        start - self.pendingScroll,
                                        intent,
                                    )
                                } else {
                                    self.job?.cancel()
                                    self.applyScroll(
                                        start - self.pendingScroll,
                                        scrollState.value,
                                    )
                                }
                            }
                            if (self.pendingScroll.absoluteValue <= 0.5f) {
                                delta
                            } else {
                                val prev = self.pendingScroll
                                delta -= prev
                                self.pendingScroll = 0.0f
                                delta
                            }
                        }
                    }

                return -delta
            }

            13 -> {
                // Closes the target only when it is non-null.
                val self = this.target as zx.l0_2?
                self?.close()
                return Unit
            }

            14 -> {
                val self = this.target as LoadingState
                val value = p1 as Float
                val scroll = self.scroll
                // Moves by the drag divided by itemSize, rounded, then passes the result through
                // coerceIndex; a zero itemSize moves nothing. For example, index 4, itemSize 100
                // and a drag of 260 give 4 + round(2.6) = 7 before coercion.
                val newIndex: Int = scroll.coerceIndex(
                    scroll.currentIndex +
                        (if (scroll.itemSize != 0) value / scroll.itemSize else 0.0f).roundToInt(),
                )
                scroll.scrollBar.setIndex(newIndex)
                return Unit
            }

            15 -> {
                val self = this.target as zx.q0_2
                (self as qy.e_2).b(1001, null)
                return Unit
            }

            16 -> {
                val self = this.target as rw.h_2
                return self.c(p1 as Int)
            }

            17 -> {
                val self = this.target as EnabledState
                // Disables the target before returning a DisposeAction with code 13.
                self.enabled.value = false
                return DisposeAction(13, self)
            }

            18 -> {
                val self = this.target as cx.b2_2
                val cause = p1 as Throwable?
                val logger = su.g0.a
                // A non-null cause is logged and wrapped in an "Engine failed" exception passed to
                // o; a normal completion is logged and routed to h0 instead.
                if (cause != null) {
                    logger.q("Cancelling request because engine Job failed with error: $cause")
                    self.o(cx.f0_2.a("Engine failed", cause))
                } else {
                    logger.q("Cancelling request because engine Job completed")
                    self.h0()
                }
                return Unit
            }

            19 -> {
                val self: cx.r1_2 = this.target as cx.z1
                self.o(null)
                return Unit
            }

            20 -> {
                val self = this.target as sx.z_2
                val it = p1 as qx.a_2
                it.b = self.c as List<Annotation>
                return Unit
            }
            21 ->
                {
                    val self = this.target as sx.r1_2
                    val it =
                        p1 as
                            qx.a_2
                    // Adds three elements named first, second and third, in that order, using the
                    // descriptors of a, b and c.
                    qx.a_2.a(it, "first", self.a.descriptor)
                    qx.a_2.a(it, "second", self.b.descriptor)
                    qx.a_2.a(it, "third", self.c.descriptor)
                    return Unit
                }

            22 -> {
                val builder = this.target as fa.w_2
                val it = p1 as fa.p0_2
                it.f(builder)
                return Unit
            }

            23 -> {
                val self = this.target as SubscriptionViewModel
                // Sends ScreenEnter as soon as it is invoked, then returns a DisposeAction with
                // code 15 bound to the view model.
                val event = ScreenEnter

                self.handleEvent(event)
                return DisposeAction(
                    15,
                    self,
                )
            }

            24 -> {
                val self = this.target as AspectRatioOption
                val value = p1 as String
                // Returns the first entry whose key or option value equals the text, ignoring
                // case, or null if none matches.
                return self.sizes.entries.find { (key, sizeOption) ->
                    sizeOption.value.equals(value, ignoreCase = true) || key.equals(value, ignoreCase = true)
                }
            }

            25 -> {
                val self = this.target as g9.p_2
                val it = p1 as fb.z_2
                val key = g9.p0_2.c
                val info = g9.o0_2(
                    v8.h0_2.Cursor,
                    self.a(),
                    g9.n0_2.Middle,
                    true,
                )
                (it as fb.k_2).e(key, info)
                return Unit
            }

            26 -> {
                val self = this.target as v8.p1_2
                var delta = p1 as Float
                val offset = self.a
                val potentialValue = offset.o() + delta
                val maximum = self.b
                // Clamps delta so that the value from offset.o() stays between 0 and maximum.o(),
                // stores the new value with r, and returns the delta actually applied. Starting
                // from 90 with a maximum of 100, a delta of 25 becomes 10; starting from 20, a
                // delta of -30 becomes -20.
                if (potentialValue > maximum.o()) { // greater than the max
                    delta = maximum.o() - offset.o()
                } else if (potentialValue < 0f) { // below zero
                    delta = -offset.o()
                }
                offset.r(offset.o() + delta)
                return delta
            }

            27 -> {
                val self = this.target as kotlin.collections.AbstractCollection<*>
                val it = p1
                // Prints a marker for an element that is the collection itself, so a collection
                // that contains itself does not recurse without end in toString.
                return if (it === self) "(this Collection)" else it.toString()
            }

            28 -> {
                val self = this.target as kotlin.collections.AbstractMap<*, *>
                val it = p1 as Map.Entry<*, *>
                // Applies the same self-reference marker to the key and to the value separately.
                return (if (it.key === self) "(this Map)" else it.key.toString()) +
                    '=' + (if (it.value === self) "(this Map)" else it.value.toString())
            }

            else -> {
                // Handles every kind not matched above; a null registry, or a null result from c,
                // yields true.
                val registry = (this.target as w9.d_2).c
                return registry?.c(p1) ?: true
            }
        }
    }
}
