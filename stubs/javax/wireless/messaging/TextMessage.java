// Stand-in for the JSR 120 TextMessage (javax.wireless.messaging), written for this program
// only.
package javax.wireless.messaging;

/**
 * A message whose payload is text.
 */
public interface TextMessage
    extends Message
{

    public void setPayloadText(String text);

    public String getPayloadText();
}
