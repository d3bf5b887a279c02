// Stand-in for the JSR 75 PIMException (javax.microedition.pim), written for this program only.
package javax.microedition.pim;

/**
 * Raised when the address book cannot do what was asked, for example a commit that would store
 * a duplicate contact.
 */
public class PIMException extends Exception
{

    public PIMException()
    {
        super();
    }

    public PIMException(String message)
    {
        super(message);
    }
}
