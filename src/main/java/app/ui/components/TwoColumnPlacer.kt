/*
 * Places four stored items through the scope at y zero, with x offsets 0, secondX, thirdX and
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
    override fun invoke(scope: rb.p1_2) = with(scope) {
        first.place(0, 0, 0f)
        second.place(secondX, 0, 0f)
        third.place(thirdX, 0, 0f)
        // The fourth x is relative to the third, so thirdX 8 and fourthX 100 give 108.
        fourth.place(thirdX + fourthX, 0, 0f)
    }
}
