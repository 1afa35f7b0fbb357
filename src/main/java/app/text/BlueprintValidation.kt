/*
 * The blueprint steps' validation helpers, moved out of UtilsKt.kt (whose other helpers still need
 * classes that are missing): validateField checks the current step's input against its rules,
 * validateIfPresent and resolveValidation check the whole run before executing or moving on,
 * validateMinItems tells whether an image group has room for another image, and toValidationState
 * turns the store's interception results into the option state that the step screens read.
 */
@file:JvmMultifileClass
@file:JvmName("UtilsKt")

package app.text

import app.blueprints.BlueprintsReducer
import app.blueprints.BlueprintsStoreState
import app.blueprints.ImageListOption
import app.blueprints.ImageOption
import app.blueprints.InvalidActionError
import app.blueprints.InvalidStepError
import app.blueprints.NextStepAction
import app.blueprints.NotOnLastStep
import app.blueprints.PresetOption
import app.blueprints.RequiredValueMissing
import app.blueprints.SliderState
import app.blueprints.TextOption
import app.blueprints.UiOptionAvailable
import app.blueprints.UiOptionDisabled
import app.blueprints.UiOptionState
import app.blueprints.UiOptionUpdateRejected
import app.blueprints.ValidationErrorState
import app.blueprints.VideoOption
import app.editor.InvalidStepIndex
import app.editor.InvalidStepType
import app.editor.MaxImagesExceeded
import app.editor.MinImagesRequired
import app.editor.TextTooLong
import app.editor.TextTooShort

@JvmName(name = "throwCountOverflow")
public fun throwCountOverflow(): Nothing {
    throw ArithmeticException("Count overflow has happened.")
}

/**
 * Maps an interception result of the blueprint store to the option state the step screens read:
 * an invalid action, an invalid step or a failed input check becomes UiOptionUpdateRejected
 * carrying its error, a disabled option stays disabled, and null (nothing intercepted) means the
 * step is available. Any other result throws NoWhenBranchMatchedException, so new subtypes must be
 * added here.
 */
public fun toValidationState(r: SliderState?): SliderState {
    if (r is InvalidActionError) {
        return UiOptionUpdateRejected(r.copy)
    }
    if (r is InvalidStepError) {
        return UiOptionUpdateRejected(r.copy)
    }
    if (r is ValidationErrorState) {
        return UiOptionUpdateRejected(r.copy)
    }
    if (r is UiOptionDisabled) {
        return UiOptionDisabled()
    }
    if (r == null) {
        return UiOptionAvailable.instance
    }
    throw NoWhenBranchMatchedException()
}

/**
 * Returns null when the option's value meets its rules, otherwise the first error found. Image,
 * video and preset options only check that a required value is neither null nor blank. Image
 * groups and text have their own counts and limits below.
 */
public fun validateField(b: BlueprintsReducer, b0: UiOptionState): ValidationErrorState? {
    // A step's isAvailable is its isRequired.
    val a4 = b0.isAvailable()
    val a5 = RequiredValueMissing
    if (b0 is ImageOption) {
        if (a4) {
            val g = b0.value
            if (g == null || g.isBlank()) {
                return ValidationErrorState(a5)
            }
        }
        return null
    }
    // Counts mandatory items in i and items holding a value in i2. The error carries the mandatory
    // count, so three mandatory items with two filled give MinImagesRequired(3). The two counts are
    // independent, so a filled optional item also counts toward i2.
    if (b0 is ImageListOption) {
        var a6 = b0.items
        var i = 0
        if (a6.isNotEmpty()) {
            var i1 = 0
            for (item in a6) {
                if (!item.isMandatory) {
                    continue
                }
                // The negative check catches the counter wrapping past Int.MAX_VALUE.
                i1++
                if (i1 < 0) {
                    throwCountOverflow()
                }
            }
            i = i1
        }
        var i2 = 0
        if (a6.isNotEmpty()) {
            var i3 = 0;
            for (item in a6) {
                if (item.value == null) {
                    continue;
                }
                i3++
                if (i3 < 0) {
                    throwCountOverflow()
                }
            }
            i2 = i3
        }
        if (i2 < i) {
            return ValidationErrorState(MinImagesRequired(i))
        }
        return null
    }
    if (b0 is TextOption) {
        var i4 = b0.text
        val e1 = b0.limits
        // A required text that is null or blank fails with the same error as other empty required
        // fields, before any limits are checked.
        if (a4 && (i4 == null || i4.isBlank())) {
            return ValidationErrorState(a5)
        }
        // Length limits apply only when both bounds exist and the text is either required or
        // non-blank, so an optional empty text is never reported as too short. With limits 5 to
        // 100, "abc" gives TextTooShort(5) and 101 characters give TextTooLong.
        if (e1 != null && (a4 || i4 != null && !i4.isBlank())) {
            val minLength = e1.minCharacters
            val maxLength = e1.maxCharacters
            if (minLength != null && maxLength != null) {
                if (i4 == null) {
                    // Null text counts as empty, so its length compares as 0.
                    i4 = ""
                }
                if (i4.length < minLength) {
                    return ValidationErrorState(TextTooShort(minLength))
                }
                if (i4.length > maxLength) {
                    return ValidationErrorState(TextTooLong.INSTANCE)
                }
            }
        }
        return null
    }
    if (b0 is VideoOption) {
        if (a4) {
            val g2 = b0.value
            if (g2 == null || g2.isBlank()) {
                return ValidationErrorState(a5)
            }
        }
        return null
    }
    if (b0 is PresetOption) {
        if (a4) {
            val h1 = b0.value
            if (h1 == null || h1.isBlank()) {
                return ValidationErrorState(a5)
            }
        }
        return null
    }
    throw NoWhenBranchMatchedException()
}

/**
 * Whether the current image group has room for another image. A missing current step gives
 * InvalidStepIndex and a step that is not an image group gives InvalidStepType; a group whose
 * every slot holds an image gives MaxImagesExceeded with the slot count (the check the store's
 * add-image interceptor makes); all wrapped through toValidationState. Otherwise the option is
 * available.
 */
public fun validateMinItems(b: BlueprintsReducer, state: BlueprintsStoreState): SliderState {
    val b2 = state.steps.getOrNull(state.currentStepIndex)
    if (b2 == null) {
        return toValidationState(InvalidStepError(InvalidStepIndex.INSTANCE))
    }
    if (b2 !is ImageListOption) {
        return toValidationState(InvalidStepError(InvalidStepType.INSTANCE))
    }
    // Counts the items holding a value, with the same overflow guard as validateField.
    val items = b2.items
    var i = 0
    if (items.isNotEmpty()) {
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().value == null) {
                continue
            }
            i++
            if (i < 0) {
                throwCountOverflow()
            }
        }
    }
    val size = items.size
    return if (i >= size) {
        toValidationState(ValidationErrorState(MaxImagesExceeded(size)))
    } else {
        UiOptionAvailable.instance
    }
}

/**
 * Checks the run before it executes, on its last step. The order matters: a missing step is
 * reported first, then a run not on its last step, and only then does the current step reach
 * validateField, whose null result maps to UiOptionAvailable.
 */
public fun validateIfPresent(
    b: BlueprintsReducer,
    state: BlueprintsStoreState
): SliderState {
    val b0 = state.steps.getOrNull(state.currentStepIndex)
    if (b0 == null) {
        return toValidationState(InvalidStepError(InvalidStepIndex.INSTANCE))
    }
    if (!state.isOnLastStep) {
        return toValidationState(InvalidActionError(NotOnLastStep))
    }
    return toValidationState(validateField(b, b0))
}

/**
 * Asks the store whether the run may move on: runs the reducer with NextStepAction on the state and
 * keeps only what its interceptors answered; the new state is dropped.
 */
public fun resolveValidation(
    b: BlueprintsReducer,
    state: BlueprintsStoreState
): SliderState {
    return toValidationState(
        b.reduce(state, NextStepAction).interceptionResult as SliderState?
    )
}
