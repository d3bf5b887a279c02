// Stand-in for the JSR 120 MessageConnection (javax.wireless.messaging), written for this
// program only.
package javax.wireless.messaging;

import java.io.IOException;
import javax.microedition.io.Connection;

/**
 * A connection that sends messages to the address it was opened for.
 */
public interface MessageConnection
    extends Connection
{

    public static final String TEXT_MESSAGE = "text";

    /**
     * A new, empty message of the given type (TEXT_MESSAGE).
     */
    public Message newMessage(String type);

    public void send(Message msg) throws IOException;
}
