/*
 * The callback a picker state holds until its handler sets its own: it takes the result and does
 * nothing. The kind is fixed at construction; the video source state builds 8.
 */
package callbacks

class DefaultResultCallback(val kind: Int) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
    }
}
