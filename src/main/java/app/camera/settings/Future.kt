/*
 * A QualityOption whose order is fixed at Int.MAX_VALUE, with hand-written hash and text forms.
 */
package app.camera.settings

data class Future(
    val futureValue: String,
    val futureLabel: String,
) : QualityOption(futureValue, futureLabel, Int.MAX_VALUE) {

    // futureDescription is always null and futureOrder always Int.MAX_VALUE.
    override fun hashCode(): Int =
        (futureValue.hashCode() * 31 + futureLabel.hashCode()) * 961 + Int.MAX_VALUE.hashCode()

    /**
     * 2147483647 is Int.MAX_VALUE, the order passed to QualityOption.
     */
    override fun toString(): String =
        "Future(futureValue=$futureValue, futureLabel=$futureLabel, futureDescription=null, futureOrder=2147483647)"
}
