/*
 * Exposes one shared DefaultValues instance, created once when the interface initializes.
 */
package app.network3;

import app.defaults.DefaultValues;

public interface Defaults {

    DefaultValues DEFAULTS = new DefaultValues();
}
