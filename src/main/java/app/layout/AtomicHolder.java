/*
 * Pairs an AtomicReference, initially null, with a flowCache object.
 */
package app.layout;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicHolder {
	public final AtomicReference reference = new AtomicReference<>(null);
	public final xy.c_2 flowCache = new xy.c_2();
}
