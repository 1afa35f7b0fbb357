/*
 * Abstract base with no members that only marks its subclasses as kotlinx coroutine scopes.
 */
package support;

import kotlinx.coroutines.CoroutineScope;

public abstract class AbstractSourceB implements CoroutineScope {}
