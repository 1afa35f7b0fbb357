/*
 * The minified name under which lowered callers reach kotlin's sequence functions:
 * `qw.k_2.I(iterator)` is Iterator.asSequence() and `O(sequence)` is Sequence.toMutableList(), the
 * first step of Sequence.toList (lw.a_2.U is the second).
 */
package qw

/** kotlin.sequences.SequencesKt under its minified name. */
object k_2 {

    /** A sequence over [iterator]'s elements, which can be iterated only once (asSequence). */
    @JvmStatic
    fun <T> I(iterator: Iterator<T>): Sequence<T> = iterator.asSequence()

    /** A new mutable list of [sequence]'s elements in order (toMutableList). */
    @JvmStatic
    fun <T> O(sequence: Sequence<T>): MutableList<T> = sequence.toMutableList()
}
