/*
 * Two kinds of record change, either an addition or a removal.
 */
package records;

public enum ChangeType {
    ADD,
    REMOVE
}
