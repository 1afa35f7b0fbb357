/*
 * Empty abstract class that adds no members to rw.m_2; SegmentHolder extends it.
 */
package heap.hex;

public abstract class SegmentBase extends rw.m_2 {
}
