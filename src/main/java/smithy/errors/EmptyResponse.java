/*
 * Singleton describing a response that carried no body.
 */
package smithy.errors;

public final class EmptyResponse implements ResponseDescriptor {
    public static final EmptyResponse INSTANCE = new EmptyResponse();

    @Override
    public final String describe() {
        // Fixed text, so all callers get the same description.
        return "(empty response)";
    }
}
