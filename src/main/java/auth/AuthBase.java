/*
 * Empty abstract base that declares EventListener but implements nothing itself.
 */
package auth;

import app.navigation.EventListener;

public abstract
class AuthBase
    implements EventListener
{
}
