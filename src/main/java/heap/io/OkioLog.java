/*
 * Holds one shared java.util.logging Logger registered under the name "okio.Okio".
 */
package heap.io;

import java.util.logging.Logger;

public abstract class OkioLog {
    public static final Logger LOGGER = Logger.getLogger("okio.Okio");
}
