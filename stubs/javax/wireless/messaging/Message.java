// Stand-in for the JSR 120 Message (javax.wireless.messaging), written for this program only.
package javax.wireless.messaging;

/**
 * A message made by a MessageConnection.
 */
public interface Message
{
}
