/*
 * Fetches the serializer from OptionRegistry's shared cached delegate on every call.
 */
package app.format;

public final class OptionSerializers {
    public final iz.a_2 serializer() {
        gx.i_2 lazy = (gx.i_2) OptionRegistry.$cachedSerializer$delegate;
        return (iz.a_2) lazy.getValue();
    }
}
