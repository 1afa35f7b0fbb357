/*
 * Passes four stored items to the scope's h at y zero, with x offsets 0, secondX, thirdX and
 * thirdX plus fourthX.
 */
package app.ui.components

class TwoColumnPlacer(
    private val first: rb.q1_2,
    private val second: rb.q1_2,
    private val secondX: Int,
    private val third: rb.q1_2,
    private val thirdX: Int,
    private val fourth: rb.q1_2,
    private val fourthX: Int,
) : Function1<rb.p1_2, Unit> {
    override fun invoke(scope: rb.p1_2) {
        scope.h(first, 0, 0, 0f)
        scope.h(second, secondX, 0, 0f)
        scope.h(third, thirdX, 0, 0f)
        // The fourth x is relative to the third, so thirdX 8 and fourthX 100 give 108.
        scope.h(fourth, thirdX + fourthX, 0, 0f)
    }
}
