/*
 * Holds one contact number as entered and judges it once, at construction, against fixed prefix
 * and length patterns. The result says whether the number is an old-format mobile number that can
 * be converted. A match against the new-format patterns sets a static flag on MainMidlet that all
 * instances share. A SelectableItem can be linked so the number and its list entry are kept
 * together.
 */
package unnamed;

import com.vectorylink.midlets.MainMidlet;

public final class PhoneNumber
{

    public PhoneNumber(String s)
    {
        // This default is always replaced by the validation result a few lines below.
        valid = true;
        item = null;
        number = s;
        // Validity and the new-format test below are both judged on a copy with separators
        // removed, so "0122 345 6789" is new format. New-format lengths are 11 local, 13 with +20
        // and 14 with 0020. The static flag is only ever set to true here and never cleared.
        valid = validateNumberFormat(s);
        // Once the flag is true, the long condition stops at its first test, so later numbers are
        // not checked against the new-format patterns.
        String s1 = stripSeparators(s);
        // Flags numbers that already use the new numbering format
        if(!MainMidlet.IS_CONTAINS_NEWFORMAT && ((s1.startsWith("+20111") || s1.startsWith("+20114")) && s1.length() == 13 || (s1.startsWith("0020111") || s1.startsWith("0020114")) && s1.length() == 14 || (s1.startsWith("0111") || s1.startsWith("0114")) && s1.length() == 11 || (s1.startsWith("+20122") || s1.startsWith("+20128") || s1.startsWith("+20127")) && s1.length() == 13 || (s1.startsWith("0020122") || s1.startsWith("0020128") || s1.startsWith("0020127")) && s1.length() == 14 || (s1.startsWith("0122") || s1.startsWith("0128") || s1.startsWith("0127")) && s1.length() == 11 || (s1.startsWith("+20100") || s1.startsWith("+20106") || s1.startsWith("+20109")) && s1.length() == 13 || (s1.startsWith("0020100") || s1.startsWith("0020106") || s1.startsWith("0020109")) && s1.length() == 14 || (s1.startsWith("0100") || s1.startsWith("0106") || s1.startsWith("0109")) && s1.length() == 11 || (s1.startsWith("0120") || s1.startsWith("0101") || s1.startsWith("0112")) && s1.length() == 11 || (s1.startsWith("+20120") || s1.startsWith("+20101") || s1.startsWith("+20112")) && s1.length() == 13 || (s1.startsWith("0020120") || s1.startsWith("0020101") || s1.startsWith("0020112")) && s1.length() == 14 || s1.startsWith("0120") && s1.length() == 11))
            MainMidlet.IS_CONTAINS_NEWFORMAT = true;
    }

    public final String getNumber()
    {
        return number;
    }

    public final boolean isConvertible()
    {
        // Computed once in the constructor; the stored number keeps its original separators.
        return valid;
    }

    // Accepts old-format mobile numbers, local or with a +20 / 0020 prefix; service codes with * or # are rejected
    private static boolean validateNumberFormat(String s)
    {
        // The * and # test runs on the raw text, before separators are stripped.
        if(s.indexOf("*") != -1 || s.indexOf("#") != -1)
            return false;
        String s1 = stripSeparators(s);
        // Old format is 0, a two-digit code and seven digits, for 10 characters in all. The +20
        // form drops the 0 and comes to 12 characters, and the 0020 form comes to 13. The 015
        // codes carry one more digit, so they need 11, 13 and 14. Example: "+20 12 345 6789"
        // strips to "+20123456789", which is 12 long, so it is valid.
        return (s1.startsWith("+2011") || s1.startsWith("+2014")) && s1.length() == 12
            || (s1.startsWith("002011") || s1.startsWith("002014")) && s1.length() == 13
            || (s1.startsWith("011") || s1.startsWith("014")) && s1.length() == 10
            || (s1.startsWith("+2012") || s1.startsWith("+2018") || s1.startsWith("+2017")) && s1.length() == 12
            || (s1.startsWith("002012") || s1.startsWith("002018") || s1.startsWith("002017")) && s1.length() == 13
            || (s1.startsWith("012") || s1.startsWith("018") || s1.startsWith("017")) && s1.length() == 10
            || (s1.startsWith("+2010") || s1.startsWith("+2016") || s1.startsWith("+2019")) && s1.length() == 12
            || (s1.startsWith("002010") || s1.startsWith("002016") || s1.startsWith("002019")) && s1.length() == 13
            || (s1.startsWith("010") || s1.startsWith("016") || s1.startsWith("019")) && s1.length() == 10
            || s1.startsWith("+2015") && s1.length() == 13
            || s1.startsWith("002015") && s1.length() == 14
            || s1.startsWith("015") && s1.length() == 11;
    }

    private static String stripSeparators(String s)
    {
        // Drops dots, hyphens, spaces and round brackets and keeps every other character,
        // including +; for example, "(012) 345-6789" becomes "0123456789".
        char chars[] = s.toCharArray();
        StringBuffer stringbuffer = new StringBuffer();
        for(int i = 0; i < chars.length; i++)
            if(chars[i] != '.' && chars[i] != '-' && chars[i] != ' ' && chars[i] != '(' && chars[i] != ')')
                stringbuffer.append(chars[i]);

        return stringbuffer.toString();
    }

    public final SelectableItem getItem()
    {
        return item;
    }

    /**
     * item is null until setItem is called, and nothing here clears it.
     */
    public final void setItem(SelectableItem selectableitem)
    {
        item = selectableitem;
    }

    private String number;
    private boolean valid;
    private SelectableItem item;
}
