package support;

import coroutines.CoroutineScope;

/**
 * No members; subclasses must supply everything CoroutineScope requires.
 */
public abstract class AbstractSourceB implements CoroutineScope {}
