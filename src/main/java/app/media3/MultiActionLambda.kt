/*
 * Carries out one of six actions when invoked with one argument, after casting the five stored
 * values to the types that action needs. Branch 0 draws a pixel-snapped vertical line for a rect
 * looked up from a text offset. Branch 1 passes a slice of a list to a handler. Branch 2 copies
 * values onto a node. Branch 3 fills a grid with upload actions, the tab's items and a preview
 * chosen from the tab state. Branches 1 and 4 write their results into Ref objects owned by the
 * caller, so those values persist from one call to the next.
 */
package app.media3

import android.os.Bundle
import app.banned.ContentLambda
import app.compose.screen.DispatchFunction
import app.dispatch2.DispatchingLambda
import app.dispatch2.GridItemContent
import app.options.RegistrationOptions
import app.playback.PlaybackError
import app.playback.PlayerPool
import app.fenvelia.ContentState
import app.fenvelia.GenerationSource
import app.fenvelia.PickerComposables
import app.fenvelia.FenveLiaKt
import app.fenvelia.ReferenceSourceItems
import app.fenvelia.TabState
import app.fenvelia.TabStateMapper
import app.registration.RegistrationHandle
import app.registry.ListenerRegistry
import app.ui.ListItemGetter
import app.di.ActionRunnable
import kotlin.jvm.internal.Ref
import ea.*
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance

// Several unrelated lambda bodies share this class; [branch] picks the one to run.
class MultiActionLambda(
  public val source: Any?,
  public val target: Any?,
  public val context: Any?,
  public val extra: Any?,
  public val callback: Any?,
  public val branch: Int,
) : (Any?) -> Any? {
  /**
   * Branch 4 returns a Boolean and branch 5 returns an ActionRunnable; every other branch returns
   * Unit. A stored value or argument of the wrong type for the chosen branch makes its cast throw
   * ClassCastException.
   */
  public override fun invoke(o: Any?): Any? {
    // This list stays empty unless branch 1 finds its entry; branch 3 also uses it when the tab
    // has no item list.
    var defaultList: List<Any?> = emptyList()
    return when (branch) {
          0 -> {
              val textInput = source as o9.h_2
              val offsetMapping = target as cc.s_2
              val fieldValue = context as cc.a0_2
              val textState = extra as AutoMode
              val brush = callback as ta.u0
              val drawScope = o as mb.l0_2
              drawScope.a()
              val canvasScope = drawScope.a
              // When this value is exactly 0, the whole drawing step is skipped and the branch
              // just returns Unit.
              val alpha = textInput.c.s()
              if (alpha != 0.0f) {
                  val selection = fieldValue.b
                  val unusedRangeValue = xb.u0.c
                  // The high 32 bits of the packed selection give the offset that the mapping
                  // converts before the rect lookup.
                  val transformedOffset = offsetMapping.k((selection shr 32).toInt())
                  val snapshot = textState.snapshot()
                  val cursorRect: sa.c_2
                  // Without a snapshot the rect is all zeros, so the line sits near the left edge
                  // and has zero height.
                  if (snapshot != null) {
                      cursorRect = snapshot.value.c(transformedOffset)
                    } else {
                      cursorRect = sa.c_2(0.0f,0.0f,0.0f,0.0f)
                    }
                  // The value from u0 is floored and raised to at least 1: 2.7 becomes 2, and 0.4
                  // becomes 1.
                  var strokeWidth = kotlin.math.floor(drawScope.u0(ScopeUpdateScope.strokeWidth)).toFloat()
                  if (strokeWidth < 1.0f) {
                      strokeWidth = 1.0f
                    }
                  val left = cursorRect.a
                  // Starts as half the stroke width, the smallest x that keeps the whole line on the canvas.
                  var lineX = strokeWidth / 2
                  val startX = left + lineX
                  // The largest allowed x is the float in the high 32 bits of canvasScope.e()
                  // minus half the stroke, so the right half of the stroke also stays inside.
                  val maxX = (Float.fromBits((canvasScope.e() shr 32).toInt())) - lineX
                  var clampedX = startX
                  if (clampedX > maxX) {
                      clampedX = maxX
                    }
                  // With stroke 3, lineX starts at 1.5. A left of 10 gives 11.5, which is kept
                  // unless it passes the maximum. A left of -5 gives -3.5, which is below 1.5, so
                  // lineX stays 1.5.
                  if (!(clampedX < lineX)) {
                      lineX = clampedX.toFloat()
                    }
                  // Snap to whole pixels: odd stroke widths are centred on a half pixel.
                  val snappedX: Float
                  // With width 3, lineX 11.5 stays 11.5. With width 2, lineX 11.3 rounds to 11.
                  if (strokeWidth.toInt() % 2 == 1) {
                      snappedX = kotlin.math.floor(lineX).toFloat() + 0.5f
                    } else {
                      snappedX = kotlin.math.round(lineX).toFloat()
                    }
                  val top = cursorRect.b
                  // Each point packs the raw bits of x into the high 32 bits and the raw bits of y
                  // into the low 32 bits.
                  val start = (snappedX.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                  val bottom = cursorRect.d
                  val end = (snappedX.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL)
                  val canvas = canvasScope.a.c
                  var paint = canvasScope.d
                  // The paint is created once and cached on canvasScope.d, so later draws reuse
                  // it.
                  if (paint == null) {
                      paint = ta.c0_2.g()
                      paint.m(1)
                      canvasScope.d = paint
                    }
                  val androidPaint = paint.a
                  brush.a(alpha, canvasScope.e(), paint)
                  // Each property below is written only when its current value differs, so a paint
                  // already in the right state is left alone.
                  if (paint.d != null) {
                      paint.f(null)
                    }
                  if (paint.b != 3) {
                      paint.d(3)
                    }
                  if (androidPaint.strokeWidth != strokeWidth) {
                      paint.l(strokeWidth)
                    }
                  // The miter limit is set directly on the Android Paint, not through a wrapper
                  // setter.
                  if (androidPaint.strokeMiter != 4.0f) {
                      androidPaint.strokeMiter = 4.0f
                    }
                  if (paint.a() != 0) {
                      paint.j(0)
                    }
                  if (paint.b() != 0) {
                      paint.k(0)
                    }
                  if (paint.e != null) {
                      paint.h(null)
                    }
                  if (!androidPaint.isFilterBitmap) {
                      paint.g(1)
                    }
                  // Both points share snappedX, so the line runs straight down from the rect's top
                  // to its bottom.
                  canvas.n(start, end, paint)
                }
              Unit
            }
          1 -> {
              val visited = source as Ref.BooleanRef
              val list = target as ArrayList<Any?>
              val startIndex = context as Ref.IntRef
              val handler = extra as fh.e_2
              val bundle = callback as Bundle
              val entry = o as ah.l_2
              // The flag is set before the lookup, so the caller sees true even when the entry is
              // missing.
              visited.element = true
              val indexOf = list.indexOf(entry)
              // A found entry takes the slice from the previous cut up to and including itself,
              // then moves the cut past it. For example, with start 2 and the entry at index 4,
              // the handler gets items 2 through 4 and start becomes 5. A missing entry sends the
              // empty list and leaves start unchanged. An entry found before start makes subList
              // throw.
              if (indexOf != -1) {
                  val from = startIndex.element
                  val until = indexOf + 1
                  defaultList = list.subList(from, until)
                  startIndex.element = until
                }
              handler.a(entry.b, bundle, entry, defaultList)
              Unit
            }
          2 -> {
              val fieldValue = context as cc.a0_2
              val holder = source as o9.b_2
              val settings = target as cc.k_2
              val actions = extra as DispatchingLambda
              val listener = callback as (Any?) -> Any?
              val node = o as o9.r_2
              // The first four node fields come straight from the stored values. The last three
              // come from holder.a, and all three are null when it is null.
              val inner = holder.a
              node.h = fieldValue
              node.i = settings
              node.c = actions
              node.d = listener
              node.e = if (inner != null)  inner.p else null
              node.f = if (inner != null)  inner.q else null
              // The result is cast to the nullable nb.s2_2, so null passes through but any other
              // type throws.
              node.g = if (inner != null)  mb.p_2.h(inner, nb.o1_2.u) as nb.s2_2?  else null
              Unit
            }
          3 -> {
              val generationSource = source as GenerationSource
              val contentState = target as ContentState
              val listener = context as (Any?) -> Any?
              val tabState = extra as TabState
              val selection = callback as MutableState<Any?>
              val grid = o as y8.f_2
              // The three upload actions are added only for the Uploads source, and they are added
              // before the item grid call.
              if (generationSource == GenerationSource.Uploads) {
                  val photoLibraryItems = ReferenceSourceItems(contentState, listener, 0)
                  y8.f_2.r(grid, "action-photo-library", null, composableLambdaInstance(-2068373989, true, photoLibraryItems), 6)
                  val cameraItems = ReferenceSourceItems(contentState, listener, 1)
                  y8.f_2.r(grid, "action-camera", null, composableLambdaInstance(1718913476, true, cameraItems), 6)
                  val pasteItems = ReferenceSourceItems(contentState, listener, 2)
                  y8.f_2.r(grid, "action-paste", null, composableLambdaInstance(-219625821, true, pasteItems), 6)
                }
              var items: List<Any?>? = tabState.items
              val showError = tabState.showError
              // A null list is shown as an empty grid, but the preview choice below still tells
              // null apart from empty.
              if (items == null) {
                  items = defaultList
                }
              val tabMapper = TabStateMapper(generationSource, 0)
              val size = items.size
              val dispatchFunction = DispatchFunction(9, tabMapper, items)
              val itemGetter = ListItemGetter(15, items)
              val itemContent = GridItemContent(items, selection, generationSource, contentState, listener)
              grid.s(size, dispatchFunction, null, itemGetter, composableLambdaInstance(-1117249557, true, itemContent))
              val currentItems = tabState.items
              // showError takes precedence. Otherwise a null list shows PickerSheetLambda4 and an
              // empty list shows PickerSheetLambda5, while a non-empty list adds no preview.
              if (currentItems == null && !showError) {
                  PickerComposables.preview(grid, FenveLiaKt.PickerSheetLambda4)
                } else if (showError) {
                  val errorContent = ContentLambda(18, generationSource, listener)
                  PickerComposables.preview(grid, composableLambdaInstance(1771444253, true, errorContent))
                } else if (currentItems != null && currentItems.isEmpty() && !showError) {
                  PickerComposables.preview(grid, FenveLiaKt.PickerSheetLambda5)
                }
              Unit
            }
          4 -> {
              val gestureState = source as r8.o1_2
              val lastEvent = target as Ref.ObjectRef<Any?>
              val lastValue = context as Ref.FloatRef
              val logic = extra as r8.r2_2
              val changed = callback as Ref.BooleanRef
              val floatValue = (o as Float).toFloat()
              // A null event records nothing and the branch returns false.
              val event = r8.o1_2.g(gestureState.g)
              if (event != null) {
                  val trackers = gestureState.e
                  val time = event.b
                  val position = event.a
                  (trackers.a_4 as hb.e_2).a(Float.fromBits((position shr 32).toInt()), time)
                  (trackers.b as hb.e_2).a(Float.fromBits((position and 0xffffffffL).toInt()), time)
                  val merged = (lastEvent.element as r8.k1_2).a(event)
                  lastEvent.element = merged
                  // The computed value is kept in lastValue. changed becomes the negation of
                  // r8.p1_2.a applied to the difference from the incoming float.
                  val computed = logic.i(logic.e(merged.a))
                  lastValue.element = computed
                  changed.element = !r8.p1_2.a(computed - floatValue)
                }
              if (event != null) {
                  true
                } else {
                  false
                }
            }
          5 -> {
              val handle = source as RegistrationHandle
              val registry = target as ListenerRegistry
              val key = context as String
              val options = extra as RegistrationOptions
              val state = callback as MutableState<Any?>
              val effectScope = o as x9.a0_2
              // The registration is stored on the handle, and the returned ActionRunnable wraps
              // that same handle.
              handle.registration = registry.register(key, options, io.sentry.android.core.w1_2(22, state))
              ActionRunnable(15, handle)
            }
          else -> {
              val key = source as String
              val onResult = target as (Any?) -> Any?
              val firstState = context as MutableState<Any?>
              val secondState = extra as MutableState<Any?>
              val thirdState = callback as MutableState<Any?>
              val error = o as PlaybackError
              val hidden = false
              // All three states are set to false before the pool is touched.
              firstState.value = hidden
              secondState.value = hidden
              thirdState.value = hidden
              val pool = PlayerPool
              PlayerPool.release(key)
              val sessions = PlayerPool.mediaSessions
              // The session is read before it is removed so that t(null) can run on it. A key with
              // no session skips that call, and the remove then changes nothing.
              val job = sessions.get(key) as py.i1_2?
              if (job != null) {
                  job.t(null)
                }
              sessions.remove(key)
              // The error reaches onResult only after the key is released and its session dropped.
              onResult.invoke(error)
              Unit
            }
        }
  }

  /**
   * The arguments come in a different order than in the primary constructor, with context first,
   * and the branch is fixed at 2.
   */
  public constructor(
    context: cc.a0_2,
    source: o9.b_2,
    target: cc.k_2,
    extra: DispatchingLambda,
    callback: (Any?) -> Any?,
  ) : this(source, target, context, extra, callback, 2)
}
