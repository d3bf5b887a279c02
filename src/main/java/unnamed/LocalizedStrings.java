/*
 * Declares one abstract method per user-facing message, so code can fetch texts without knowing
 * the language. A subclass such as EnglishStrings returns the actual wording. Every method returns
 * a String, and this class holds no state.
 */
package unnamed;

public abstract class LocalizedStrings
{

    public LocalizedStrings()
    {
    }

    public abstract String yesLabel();

    public abstract String okLabel();

    public abstract String noLabel();

    public abstract String acceptLabel();

    public abstract String confirmationTitle();

    public abstract String errorTitle();

    public abstract String aboutTitle();

    public abstract String helpTitle();

    public abstract String exitConfirmation();

    public abstract String sendSuccess();

    public abstract String sendFailure();

    public abstract String enterNumberFirst();

    /**
     * s is spliced into the sentence as given, so any number formatting is the caller's job.
     * EnglishStrings puts it in parentheses here and at the start of restoredMessage.
     */
    public abstract String convertedMessage(String s);

    public abstract String restoredMessage(String s);

    public abstract String copyright();

    public abstract String helpText();

    public abstract String mustAcceptMessage();

    public abstract String introText();

    public abstract String allUpdated();

    public abstract String noContactsSelected();

    public abstract String noContactsAvailable();

    public abstract String newFormatProgress();

    public abstract String oldFormatProgress();

    public abstract String enterPhoneNumberPrompt();

    public abstract String loadingContacts();

    public abstract String newFormatTitle();

    public abstract String oldFormatTitle();

    public abstract String noNumbersToConvert();

    public abstract String duplicateWarning();
}
