/*
 * Function object that copies its argument with value, as a PickerItem when variant is 0 and
 * otherwise as an s4.f_2.
 */
package app.leonardo.ixdavik

class ScaleAction(
    val value: Double,
    val variant: Int,
) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return when (variant) {
            0 -> PickerItem.copyOf(item as PickerItem, false, value, 7)
            else -> s4.f_2.b(item as s4.f_2, value, false, 191)
        }
    }
}
