package app.text;

/**
 * Lifecycle of SplittingIterator; FAILED also covers a computation still in progress.
 */
public enum IteratorState {
    /** We have computed the next element and haven't returned it yet. */
    READY,

    /** We haven't yet computed or have already returned the element. */
    NOT_READY,

    /** We have reached the end of the data and are finished. */
    DONE,

    /** We've suffered an exception and are kaput. */
    FAILED,
}
