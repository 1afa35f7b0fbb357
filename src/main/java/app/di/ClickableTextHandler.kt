/*
 * A single function object whose behaviour is picked by kind. It either compares a clicked string
 * with the stored text and emits an event, or rewrites both fields of a form state using the text.
 */
package app.di

import app.form.FormState
import app.form.updateOption
import app.preferences.OptionSelected
import app.subscription.BillingPeriod
import app.pricing.BillingPeriodSelected

class ClickableTextHandler(
    val kind: Int,
    val text: String,
    val onEvent: (Any?) -> Unit
) : (Any?) -> Any? {

    constructor(text: String, onEvent: (Any?) -> Unit) : this(1, text, onEvent)

    /**
     * Kinds 0 to 2 cast the input to String and return Unit. Any other kind expects a FormState
     * and returns the copied state, so a wrong input type throws ClassCastException.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> TermsLinkClickHandler(text, onEvent)(value)
        1 -> {
            val clicked = value as String
            onEvent(OptionSelected(clicked == text))
            Unit
        }
        2 -> {
            val clicked = value as String
            // For example, clicking the stored text selects YEARLY, and any other string selects
            // MONTHLY.
            val period = if (clicked == text) BillingPeriod.YEARLY else BillingPeriod.MONTHLY
            onEvent(BillingPeriodSelected(period))
            Unit
        }
        else -> {
            val state = value as FormState
            state.copy(
                primaryField = updateOption(state.primaryField, text, onEvent),
                secondaryField = updateOption(state.secondaryField, text, onEvent)
            )
        }
    }
}
