/*
 * Abstract EventSink that declares no members of its own.
 */
package signup;

import app.nav.EventSink;

public abstract class AbstractNodeScope implements EventSink { }
