/*
 * Holds one shared MultiAdapter built with argument 6 when the class loads.
 */
package app.constants;

import app.sso2.MultiAdapter;

public abstract class Constants {
	public static final MultiAdapter DEFAULT_CACHE_LOADER = new MultiAdapter(
			6);
}
