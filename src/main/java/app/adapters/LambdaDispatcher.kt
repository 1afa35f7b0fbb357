/*
 * A single two-argument callable that switches on the integer kind and runs one of several
 * unrelated bodies against its bound receiver. Those bodies compute per-lane item indices for a
 * staggered grid, forward log messages to a level logger, react to focus changes on focus nodes,
 * flag descriptor elements, and validate or apply blueprint store actions. Every branch casts both
 * untyped arguments, and usually the receiver, to the types it expects, so pairing a kind with the
 * wrong receiver or arguments fails with a ClassCastException. Kinds 9 to 16 return a validation
 * result or null, and the default branch returns the resulting store state.
 */
package app.adapters

import app.editor.model.CantGoBackError
import app.editor.model.CantGoForwardError
import app.editor.model.InvalidStepIndexError
import app.editor.model.InvalidStepTypeError
import app.editor.model.MaxImagesExceededError
import logging2.LogLevel
import dm.LevelLogger
import dq.validateStep
import kotlin.jvm.internal.j_2
import serial.descriptor.ElementDescriptor
import mb.invalidateFor
import mb.invalidateSemantics
import mb.observeReads
import mc.FocusPinNode
import o00.LogSink
import oz.ElementMarker
import p8.FocusableNode
import p8.focusableKey
import py.launch
import ra.FocusInfo
import app.flow4.FocusGained
import app.flow4.FocusLost
import u8.failPrecondition
import app.blueprint3.AddImageToGroup
import app.blueprint3.BlueprintsStoreAction
import app.blueprint3.BlueprintsStoreReducer
import app.blueprint3.BlueprintsStoreState
import app.blueprint3.DisabledOption
import app.blueprint3.ImageInput
import app.blueprint3.ImageListInput
import app.blueprint3.InvalidAction
import app.blueprint3.InvalidInput
import app.blueprint3.InvalidStep
import app.blueprint3.NextStep
import app.blueprint3.PresetOptionsInput
import app.blueprint3.PreviousStep
import app.blueprint3.RemoveImageFromGroup
import app.blueprint3.SetImage
import app.blueprint3.SetPrivateMode
import app.blueprint3.SetText
import app.blueprint3.SetUserState
import app.blueprint3.SetVideo
import app.blueprint3.TextInput
import app.blueprint3.UpdateUser
import app.blueprint3.ValidationResult
import app.blueprint3.VideoInput
import app.blueprint3.setNodeInput
import foundation.Subscription

/**
 * Two-argument function reference whose target is selected by [kind].
 */
class LambdaDispatcher(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
  @JvmField val kind: Int,
) : j_2(arity, flags, owner, receiver, name, signature), Function2<Any?, Any?, Any?> {
  /**
   * The result type depends on the branch: an IntArray for kind 0, Unit for logging and focus, a
   * Boolean for kind 7, a ValidationResult or null for kinds 9 to 16, and a BlueprintsStoreState
   * otherwise.
   */
  override operator fun invoke(p1number: Any?, p2number: Any?): Any? {
    return when (kind) {
      0 -> {
        // Kind 0 builds an array with one item index per lane for the item at p1. A full-span item
        // fills every slot with its own index, so item 7 across 3 lanes gives [7, 7, 7].
        var itemIndex = (p1number as Number).toInt()
        val laneCount = (p2number as Number).toInt()
        val state = receiver as StaggeredGridState
        val laneInfo = state.laneInfo

        val result = IntArray(laneCount)

        if (state.layoutInfoState.value.spanProvider.isFullSpan(itemIndex)) {
          result.fill(itemIndex)
        } else {
          laneInfo.ensureCapacity(itemIndex + laneCount)

          // The lane recorded for the item sets which slot holds the item itself; with no real
          // lane recorded, lane 0 is used. For example, recorded lane 1 with 3 lanes gives
          // startLane 1.
          val previousLane = laneInfo.laneOf(itemIndex)
          var startLane = 0
          // -2 and -1 are markers, not real lanes
          if (previousLane != -2 && previousLane != -1) {
            if (previousLane < 0) {
              failPrecondition("Expected positive lane number, got $previousLane instead.")
            }
            startLane = Math.min(previousLane, laneCount)
          }

          // walk backwards through the lanes before the item's own lane
          var pos = itemIndex
          // Each lower lane is searched backwards from the index found for the lane above it,
          // nearest lane first. Once a lane has no earlier item, that slot and every slot below it
          // become -1. For example, if lane 1 yields -1, slots 0 and 1 are both -1.
          for (i in startLane - 1 downTo 0) {
            pos = laneInfo.previousIndexInLane(pos, i)
            result[i] = pos
            if (pos == -1) {
              result.fill(-1, toIndex = i)
              break
            }
          }
          result[startLane] = itemIndex

          // walk forwards through the lanes after it, stopping at the end of the known range
          for (i in startLane + 1 until laneCount) {
            // Each higher lane scans forward from one past the previous hit until it finds an item
            // in that lane. A lane with no item below offset plus lanes.size gets that bound
            // instead; with offset 0 and 20 tracked entries, an empty lane gets 20.
            itemIndex++
            val end = laneInfo.offset + laneInfo.lanes.size
            while (itemIndex < end && !laneInfo.isInLane(itemIndex, i)) {
              itemIndex++
            }
            if (itemIndex >= end) {
              itemIndex = laneInfo.offset + laneInfo.lanes.size
            }
            result[i] = itemIndex
          }
        }

        result
      }

      // The level check runs before p2 is called, so the message lambda is only evaluated when
      // Error is enabled. The throwable is passed along only when one is given.
      1 -> {
        val p1 = p1number as Throwable?
        val p2 = p2number as () -> String

        val logger = receiver as LevelLogger
        val sink = logger.a as LogSink
        if (logger.h(LogLevel.Error)) {
          if (p1 != null) {
            sink.error(p2(), p1)
          } else {
            sink.error(p2())
          }
        }
        Unit
      }

      2 -> {
        val p1 = p1number as Throwable?
        val p2 = p2number as () -> String

        (receiver as LevelLogger).warn(p1, p2)
        Unit
      }

      3 -> {
        val p1 = p1number as Throwable?
        val p2 = p2number as () -> String

        val logger = receiver as LevelLogger
        val sink = logger.a as LogSink
        // This mirrors the Error branch but gates on Info and writes through the sink's info
        // method.
        if (logger.h(LogLevel.Info)) {
          if (p1 != null) {
            sink.info(p2(), p1)
          } else {
            sink.info(p2())
          }
        }
        Unit
      }

      4 -> {
        val p1 = p1number as Throwable?
        val p2 = p2number as () -> String

        (receiver as LevelLogger).debug(p1, p2)
        Unit
      }

      5 -> {
        val p1 = p1number as Throwable?
        val p2 = p2number as () -> String

        (receiver as LevelLogger).trace(p1, p2)
        Unit
      }

      6 -> {
        val p1 = p1number as FocusInfo
        val p2 = p2number as FocusInfo

        val node = receiver as FocusPinNode

        // Kind 6 treats p1 as the previous focus state and p2 as the new one. It acts only on an
        // attached node and only when focus actually changed, so repeated notifications with the
        // same state do nothing.
        if (node.isAttached) {
          val hasFocus = p2.isFocused
          if (hasFocus != p1.isFocused) {
            if (hasFocus) {
              // subscription is held only while focused
              var subscription: Subscription? = null
              // The lookup runs inside observeReads on the node, so reads made while finding the
              // subscription are tracked against this node.
              observeReads(node) { subscription = node.findSubscription() }
              val active = subscription
              active?.acquire()
              node.subscription = active
            } else {
              node.subscription?.release()
              node.subscription = null
            }
          }
        }
        Unit
      }

      7 -> {
        val p1 = p1number as ElementDescriptor
        val p2 = (p2number as Number).toInt()

        val marker = receiver as ElementMarker

        // Kind 7 marks the element at index p2 only when it is required, not optional, yet its
        // descriptor is nullable. The flag is stored on the marker and also returned.
        marker.isUnmarkedNull = !p1.isElementOptional(p2) && p1.getElementDescriptor(p2).isNullable
        marker.isUnmarkedNull
      }

      8 -> {
        val p1 = p1number as FocusInfo
        val p2 = p2number as FocusInfo

        val node = receiver as FocusableNode

        if (node.isAttached) {
          val hasFocus = p2.isFocused
          if (hasFocus != p1.isFocused) {
            // Kind 8 uses the same changed-and-attached guard as kind 6. The callback receives the
            // new focus state before any other effect runs.
            node.onFocusChange?.invoke(hasFocus)

            val key = focusableKey
            if (hasFocus) {
              // Bringing the node into view is launched in the node's coroutine scope instead of
              // being run inline here.
              node.coroutineScope.launch { node.bringIntoView() }

              // subscription is held only while focused
              var subscription: Subscription? = null
              observeReads(node) { subscription = node.findSubscription() }
              val active = subscription
              active?.acquire()
              node.subscription = active

              val boundsNode = node.boundsNode
              // On gain, invalidation for the focusable key happens only when a bounds node exists
              // and both it and this node are still attached.
              if (boundsNode != null && boundsNode.node.isAttached && node.isAttached) {
                invalidateFor(node, key)
              }
            } else {
              node.subscription?.release()
              node.subscription = null
              if (node.isAttached) invalidateFor(node, key)
            }
            // Semantics are invalidated on every focus change, whether focus was gained or lost.
            invalidateSemantics(node)

            val source = node.interactionSource
            if (source != null) {
              // focusInteraction holds the currently open FocusGained. Any open one is closed with
              // a FocusLost before a new gain is emitted, so each emitted gain is paired with at
              // most one loss.
              if (hasFocus) {
                node.focusInteraction?.let {
                  node.emitInteraction(source, FocusLost(it))
                  node.focusInteraction = null
                }
                val gained = FocusGained()
                node.emitInteraction(source, gained)
                node.focusInteraction = gained
              } else {
                node.focusInteraction?.let {
                  node.emitInteraction(source, FocusLost(it))
                  node.focusInteraction = null
                }
              }
            }
          }
        }
        Unit
      }

      9 -> {
        val p1 = p1number as BlueprintsStoreState
        val p2 = p2number as BlueprintsStoreAction

        // Kinds 9 to 12 check only their own action type against the current step. An out-of-range
        // index reports an index error, and a step of the wrong input type reports a type error.
        // Null means the rule has no objection, including for every other action.
        if (p2 is SetText) {
          val step = p1.steps.getOrNull(p1.index)
          if (step == null) {
            return InvalidStep(InvalidStepIndexError)
          }
          if (step !is TextInput) {
            return InvalidStep(InvalidStepTypeError)
          }
        }

        null
      }

      10 -> {
        val p1 = p1number as BlueprintsStoreState
        val p2 = p2number as BlueprintsStoreAction

        if (p2 is SetUserState) {
          val step = p1.steps.getOrNull(p1.index)
          if (step == null) {
            return InvalidStep(InvalidStepIndexError)
          }
          if (step !is PresetOptionsInput) {
            return InvalidStep(InvalidStepTypeError)
          }
        }

        null
      }

      11 -> {
        val p1 = p1number as BlueprintsStoreState
        val p2 = p2number as BlueprintsStoreAction

        if (p2 is SetImage) {
          val step = p1.steps.getOrNull(p1.index)
          if (step == null) {
            return InvalidStep(InvalidStepIndexError)
          }
          if (step !is ImageInput) {
            return InvalidStep(InvalidStepTypeError)
          }
        }

        null
      }

      12 -> {
        val p1 = p1number as BlueprintsStoreState
        val p2 = p2number as BlueprintsStoreAction

        if (p2 is SetVideo) {
          val step = p1.steps.getOrNull(p1.index)
          if (step == null) {
            return InvalidStep(InvalidStepIndexError)
          }
          if (step !is VideoInput) {
            return InvalidStep(InvalidStepTypeError)
          }
        }

        null
      }

      13 -> {
        val p1 = p1number as BlueprintsStoreState
        val p2 = p2number as BlueprintsStoreAction

        var result: ValidationResult? = null
        if (p2 is AddImageToGroup) {
          val step = p1.steps.getOrNull(p1.index)
          if (step == null) {
            result = InvalidStep(InvalidStepIndexError)
          } else if (step !is ImageListInput) {
            result = InvalidStep(InvalidStepTypeError)
          } else {
            val imageInputs = step.imageInputs
            // A slot counts as filled when its imageId is set. When every slot is filled, adding
            // is rejected with the slot count; for example, 3 filled slots out of 3 give
            // MaxImagesExceededError(3). An empty slot list is also rejected, because 0 >= 0.
            val number = imageInputs.count { it.imageId != null }
            if (number >= imageInputs.size) {
              result = InvalidInput(MaxImagesExceededError(imageInputs.size))
            }
          }
        }

        result
      }

      14 -> {
        val p1 = p1number as BlueprintsStoreState
        val p2 = p2number as BlueprintsStoreAction
        val reducer = receiver as BlueprintsStoreReducer

        if (p2 !is NextStep) {
          null
        } else {
          // Kind 14 checks the index before the last-step test. Only a valid step that is not the
          // last one is handed to validateStep along with the reducer receiver.
          val step = p1.steps.getOrNull(p1.index)
          if (step == null) {
            InvalidStep(InvalidStepIndexError)
          } else if (p1.isLastStep()) {
            InvalidAction(CantGoForwardError)
          } else {
            validateStep(reducer, step)
          }
        }
      }

      15 -> {
        val p1 = p1number as BlueprintsStoreState
        val p2 = p2number as BlueprintsStoreAction

        // Going back is rejected only at index 0; any other index passes this rule.
        if (p2 is PreviousStep && p1.index == 0) {
          return InvalidAction(CantGoBackError)
        }

        null
      }

      16 -> {
        val p1 = p1number as BlueprintsStoreState
        val p2 = p2number as BlueprintsStoreAction

        // Only enabling private mode while it is unavailable is refused; turning it off always
        // passes.
        if (p2 is SetPrivateMode && !p1.isPrivateModeAvailable && p2.isPrivateBlueprintMode) {
          return DisabledOption()
        }

        null
      }

      else -> {
        // The default branch applies the action and returns a new state. An action that does not
        // fit the current step, or a move past either end, returns the state unchanged.
        var p1 = p1number as BlueprintsStoreState
        val p2 = p2number as BlueprintsStoreAction

        val steps = p1.steps
        val index = p1.index

        // Field edits copy the current step with the new value and pass it to setNodeInput with
        // the state, so the step type must match or nothing changes.
        p1 = when (p2) {
          is NextStep -> if (!p1.isLastStep()) p1.copy(index = index + 1) else p1
          is PreviousStep -> if (index != 0) p1.copy(index = index - 1) else p1
          is SetText -> {
            val step = steps.getOrNull(index)
            if (step is TextInput) setNodeInput(step.copy(text = p2.text), p1) else p1
          }
          is SetUserState -> {
            val step = steps.getOrNull(index)
            if (step is PresetOptionsInput) setNodeInput(step.copy(value = p2.value), p1) else p1
          }
          is SetImage -> {
            val step = steps.getOrNull(index)
            if (step is ImageInput) setNodeInput(step.copy(imageId = p2.imageId), p1) else p1
          }
          is SetVideo -> {
            val step = steps.getOrNull(index)
            if (step is VideoInput) setNodeInput(step.copy(videoId = p2.videoId), p1) else p1
          }
          is AddImageToGroup -> {
            val step = steps.getOrNull(index)
            if (step is ImageListInput) {
              val imageInputs = step.imageInputs
              // fill the first slot that has no image yet
              val currentImage = imageInputs.indexOfFirst { it.imageId == null }
              if (currentImage == -1) {
                return p1
              }
              val newImageInputs = imageInputs.toMutableList()
              newImageInputs[currentImage] = newImageInputs[currentImage].copy(imageId = p2.imageId)
              return setNodeInput(step.copy(imageInputs = newImageInputs), p1)
            }
            p1
          }
          is RemoveImageFromGroup -> {
            val step = steps.getOrNull(index)
            if (step is ImageListInput) {
              val imageInputs = step.imageInputs
              val removed = imageInputs.indexOfFirst { it.nodeId == p2.nodeId }
              if (removed == -1) {
                return p1
              }
              // drop the removed image and shift the remaining ones to the front
              val imageIds = imageInputs.map { it.imageId }.toMutableList()
              imageIds[removed] = null
              val newImageIds = imageIds.filterNotNull()
              return setNodeInput(
                step.copy(imageInputs = imageInputs.mapIndexed { i, imageInput -> imageInput.copy(imageId = newImageIds.getOrNull(i)) }),
                p1,
              )
            }
            p1
          }
          is SetPrivateMode -> p1.copy(protectedOutput = p2.isPrivateBlueprintMode)
          is UpdateUser -> {
            val account = p2.account
            val plan = p2.plan
            val isPrivateModeAvailable = p2.isPrivateModeAvailable
            p1.copy(
              protectedOutput = if (isPrivateModeAvailable) p1.protectedOutput else false,
              account = account,
              plan = plan,
              isPrivateModeAvailable = isPrivateModeAvailable,
            )
          }
        }

        // p1 now holds the state produced by whichever action branch matched.
        p1
      }
    }
  }
}
