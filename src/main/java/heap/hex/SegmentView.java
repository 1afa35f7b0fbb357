/*
 * Empty abstract class extending SegmentHolder, with no members of its own.
 */
package heap.hex;

public abstract class SegmentView extends SegmentHolder {
}
