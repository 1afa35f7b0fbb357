/*
 * Empty abstract class extending SegmentBase; SegmentView extends it in turn.
 */
package heap.hex;

public abstract class SegmentHolder extends SegmentBase {
}
