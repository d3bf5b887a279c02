/*
 * Supplies the English text for every message LocalizedStrings declares. All of them are fixed
 * literals except two builders, which splice a caller-given count into a sentence. The class has
 * no fields, so calls share no state.
 */
package unnamed;

public final class EnglishStrings extends LocalizedStrings
{

    public EnglishStrings()
    {
    }

    public final String yesLabel()
    {
        return "Yes";
    }

    public final String noLabel()
    {
        return "No";
    }

    public final String confirmationTitle()
    {
        return "Confirmation";
    }

    public final String errorTitle()
    {
        return "Error -------";
    }

    public final String enterPhoneNumberPrompt()
    {
        return "Enter Phone Number";
    }

    public final String exitConfirmation()
    {
        return "Are you sure you want to exit?";
    }

    public final String mustAcceptMessage()
    {
        return "Sorry You must accept the confirmation message , You shoud restart the application.";
    }

    public final String sendSuccess()
    {
        return "Your message has been sent successfully";
    }

    public final String sendFailure()
    {
        return "Message NOT sent";
    }

    public final String enterNumberFirst()
    {
        return "Please enter the phone number first";
    }

    public final String aboutTitle()
    {
        return "About The Program";
    }

    public final String convertedMessage(String s)
    {
        // Example: convertedMessage("12") gives "All selected (12) numbers converted
        // successfully."; s is inserted unchanged, so a null s appears as "null".
        return (new StringBuffer()).append("All selected (").append(s).append(") numbers converted successfully.").toString();
    }

    public final String restoredMessage(String s)
    {
        // Example: restoredMessage("3") gives "3 numbers have been restored successfully."; the
        // leading empty append adds nothing.
        return (new StringBuffer()).append("").append(s).append(" numbers have been restored successfully.").toString();
    }

    public final String copyright()
    {
        return "Northwind Mobile Numbering Application 1.01 All Rights Reserved to Bluefield Software 2011";
    }

    public final String helpText()
    {
        // The mapping table here matches PhoneNumber's checks. An old 10-digit local number, 011
        // plus seven digits, becomes the 11-digit form 0111 plus seven digits, which PhoneNumber
        // treats as new format. Each 015x code moves into one of the three-digit groups and keeps
        // its last digit.
        return "Convert: update your phone book contacts with the new regulation.\nUndo: revert phone contacts back to the old format\nSelect All: select all contacts to update or Undo\nChange Language: switch the language from English to Arabic and vice versa.\n\nWhat will happen to my numbers if I choose to convert them?\nThey will be converted to the new numbering format with the\n following details...\n\n\nNorthwind Mobile Numbers:\n011 XXX XXXX >> 011 1 XXX XXXX\n014 XXX XXXX >> 011 4 XXX XXXX\n0152 XXX XXXX >> 011 2 XXX XXXX\n\n\nOther  Numbers: \n012 XXX XXXX >> 012 2 XXX XXXX\n017 XXX XXXX >> 012 7 XXX XXXX\n018 XXX XXXX >> 012 8 XXX XXXX\n0150 XXX XXXX >> 012 0 XXX XXXX\n010 XXX XXXX  >> 010 0 XXX XXXX\n016 XXX XXXX >> 010 6 XXX XXXX\n019 XXX XXXX >> 010 9 XXX XXXX\n0151 XXX XXXX >> 010 1 XXX XXXX\n\n\nWhat do I do if I need to go back to my original contacts in the old numbering format?\nThe Undo feature allows you to restore your selected contacts to the old numbering formats.\n\nFor more information regarding the numbering plan changes and FAQs, please visit our website:\n http://northwind-mobile.example/portal/services/numbering_plan.htm\n";
    }

    public final String introText()
    {
        // Ends with a newline like helpText does; the other messages have no trailing newline.
        return "This Application will help you to modify your Phonebook numbers to the new  format. Please backup your contacts as Northwind Mobile will not be responsible in case of any data loss. should an error occurr, there's an  \"Undo\" option to revert back your contacts' numbers to the old numbering format.\n";
    }

    public final String newFormatProgress()
    {
        return "Updating Contacts to New Numbering format";
    }

    public final String oldFormatProgress()
    {
        return "Updating Contacts to Old Numbering format";
    }

    public final String loadingContacts()
    {
        return "Loading Contacts";
    }

    public final String newFormatTitle()
    {
        // Same text as newFormatProgress, and oldFormatTitle likewise repeats oldFormatProgress;
        // changing one of a pair does not change the other.
        return "Updating Contacts to New Numbering format";
    }

    public final String oldFormatTitle()
    {
        return "Updating Contacts to Old Numbering format";
    }

    public final String helpTitle()
    {
        return "Help";
    }

    public final String noNumbersToConvert()
    {
        return "No numbers to convert";
    }

    public final String allUpdated()
    {
        return "All Contacts are already updated.";
    }

    public final String okLabel()
    {
        return "OK";
    }

    public final String acceptLabel()
    {
        return "Accept";
    }

    public final String noContactsSelected()
    {
        return "No contacts are selected";
    }

    public final String noContactsAvailable()
    {
        return "No contacts available.";
    }

    public final String duplicateWarning()
    {
        return "There is duplicate in your phone book, please allow duplicate to continue. \n Go to address book then  Menu then Options then General Options then Allow Duplicate then Save";
    }
}
