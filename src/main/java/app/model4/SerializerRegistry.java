/*
 * Holds one MultiAdapter, created with argument 13 when the class initializes.
 */
package app.model4;

import app.sso2.MultiAdapter;

public abstract class SerializerRegistry {
    public static final MultiAdapter serializerFactory = new MultiAdapter(13);
    
}
