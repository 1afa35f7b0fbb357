/*
 * Holds one shared SsoOperations instance, created when the class loads.
 */
package app.model3;

import sso.SsoOperations;

public abstract class SsoOperationsHolder {
    public static final SsoOperations ssoOperations = new SsoOperations(10);
}
