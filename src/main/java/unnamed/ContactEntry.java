package unnamed;

import java.util.Vector;

/**
 * A contact as the list shows it: its names, organisation and numbers.
 */
final class ContactEntry
{

    ContactEntry()
    {
    }

    final void setFirstName(String s)
    {
        firstName = s;
    }

    final void setLastName(String s)
    {
        lastName = s;
    }

    final void setOrganization(String s)
    {
        organization = s;
    }

    /**
     * Never null: empty when the contact has no given name.
     */
    final String getFirstName()
    {
        return firstName != null ? firstName : "";
    }

    /**
     * The given and family names, or the organisation when the contact has neither.
     */
    final String getFullName()
    {
        String name = (getFirstName() + (lastName != null ? lastName : "")).trim();
        if(name.length() == 0 && organization != null)
        {
            return organization;
        }
        return name;
    }

    final void addPhoneNumber(String s)
    {
        phoneNumbers.addElement(new PhoneNumber(s));
    }

    final Vector getPhoneNumbers()
    {
        return phoneNumbers;
    }

    /**
     * Whether the contact has a number in the old format, one the list can offer.
     */
    final boolean hasPhoneNumbers()
    {
        for(int i = 0; i < phoneNumbers.size(); i++)
        {
            if(((PhoneNumber)phoneNumbers.elementAt(i)).isConvertible())
            {
                return true;
            }
        }

        return false;
    }

    private String firstName;
    private String lastName;
    private String organization;
    private final Vector phoneNumbers = new Vector();
}
