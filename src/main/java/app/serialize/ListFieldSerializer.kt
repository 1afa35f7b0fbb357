/*
 * Writes each element of owner.f (kind 0) or owner.c (any other kind) to the list field, wrapping
 * each with TagSerializer or PolicyDescriptorTypeSerializer respectively.
 */
package app.serialize

class ListFieldSerializer(val owner: ai.a_2, val kind: Int) :
    (qk.e_2) -> Unit {
    override fun invoke(listField: qk.e_2) {
        when (kind) {
            0 -> for (item in owner.f) listField.r(qk.l_2(item as ai.s_2, TagSerializer))
            else -> for (item in owner.c) listField.r(qk.l_2(item as ai.p_2, PolicyDescriptorTypeSerializer))
        }
    }
}
