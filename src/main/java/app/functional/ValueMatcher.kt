package app.functional

import selectors.ValueSelector

/**
 * Passes when the selector's result for the value equals expected under ==, so a null expected
 * matches a null result.
 */
internal class ValueMatcher(val expected: Any?, val selector: ValueSelector): Predicate {
    override fun test(value: Any?) = selector.invoke(value) == expected
}
