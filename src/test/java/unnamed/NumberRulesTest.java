/*
 * Tests the number rules on one started picker. convertNumber turns old ten-digit mobile numbers
 * into the eleven-digit form and normalizeNumber turns them back; PhoneNumber judges whether a
 * number can be converted and marks new-format numbers through a static flag of the MIDlet.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.vectorylink.midlets.MainMidlet;
import org.junit.BeforeClass;
import org.junit.Test;

public class NumberRulesTest {
    static ContactPicker p;

    @BeforeClass
    public static void open() throws Exception {
        // The harness runs one MIDlet per JVM, so it starts once for the class and every test
        // shares this picker.
        AppHarness.start("Ali;Hassan;;0101234567");
        p = AppHarness.openPicker();
    }

    static String fmt(String s) {
        return ContactPicker.convertNumber(p, s);
    }

    static String norm(String s) {
        return ContactPicker.normalizeNumber(p, s);
    }

    /** old converts to neu, and neu converts back to old. */
    static void both(String old, String neu) {
        assertEquals(neu, fmt(old));
        assertEquals(old, norm(neu));
    }

    /**
     * The flag is static and shared, so it is cleared first; the result tells whether building
     * this PhoneNumber set it.
     */
    static boolean isNew(String s) {
        MainMidlet.IS_CONTAINS_NEWFORMAT = false;
        new PhoneNumber(s);
        return MainMidlet.IS_CONTAINS_NEWFORMAT;
    }

    static boolean valid(String s) {
        return new PhoneNumber(s).isConvertible();
    }

    /**
     * After 01, +20 or 0020 one digit goes before the family digit: 1 for 1 and 4, 2 for 2, 7 and
     * 8, and 0 for 0, 6 and 9; so 0171234567 becomes 01271234567.
     */
    @Test
    public void oldFamiliesGainTheirDigitAndLoseItBack() {
        both("0111234567", "01111234567");
        both("0141234567", "01141234567");
        both("+20111234567", "+201111234567");
        both("+20141234567", "+201141234567");
        both("0020111234567", "00201111234567");
        both("0020141234567", "00201141234567");
        both("0121234567", "01221234567");
        both("0171234567", "01271234567");
        both("0181234567", "01281234567");
        both("+20171234567", "+201271234567");
        both("0020181234567", "00201281234567");
        both("0101234567", "01001234567");
        both("0161234567", "01061234567");
        both("0191234567", "01091234567");
        both("+20161234567", "+201061234567");
        both("0020191234567", "00201091234567");
    }

    /**
     * Eleven-digit 015 numbers map by their fourth digit: 0150 to 0120, 0151 to 0101 and 0152 to
     * 0112, after each of the three prefixes.
     */
    @Test
    public void fifteenFormsMapTo120And101And112AndBack() {
        both("01501234567", "01201234567");
        both("01511234567", "01011234567");
        both("01521234567", "01121234567");
        both("+201501234567", "+201201234567");
        both("+201511234567", "+201011234567");
        both("+201521234567", "+201121234567");
        both("00201501234567", "00201201234567");
        both("00201511234567", "00201011234567");
        both("00201521234567", "00201121234567");
    }

    /**
     * Both numbers hold 015 again further on, but only the leading family counts.
     */
    @Test
    public void fifteenPrefixIsJudgedByItsOwnDigitOnly() {
        assertEquals("01121230150", fmt("01521230150"));
        assertEquals("+201121230151", fmt("+201521230151"));
    }

    /**
     * Left alone are numbers already in the new form, too short ones, 022 and 013 numbers,
     * ten-digit 015 and 0153; normalizeNumber also keeps old ten-digit numbers and eleven-digit
     * 0150 as they are.
     */
    @Test
    public void otherNumbersAreLeftAlone() {
        for (String s : new String[] {"01111234567", "+201221234567", "00201001234567",
                "011123456", "+2012123456", "0221234567", "0131234567", "0151234567",
                "01531234567", "+20151234567"}) {
            assertEquals(s, fmt(s));
        }
        for (String s : new String[] {"0111234567", "01501234567", "+20121234567",
                "0122123456", "01331234567", "+201301234567", "02212345678"}) {
            assertEquals(s, norm(s));
        }
    }

    /**
     * Spaces, brackets, dashes and dots are ignored, while other characters such as *, # or a
     * letter make a number invalid.
     */
    @Test
    public void validityAcceptsOnlyOldFormatMobiles() {
        assertTrue(valid("0101234567") && valid("+20141234567") && valid("0020171234567"));
        assertTrue(valid("(012) 345-6789") && valid("019.123.4567"));
        assertTrue(valid("01521234567") && valid("+201501234567") && valid("00201511234567"));
        assertFalse(valid("0151234567") || valid("+20151234567") || valid("0020151234567"));
        assertFalse(valid("01001234567") || valid("012345678") || valid("0131234567"));
        assertFalse(valid("*0121234567") || valid("0121234567#") || valid("+20 12 1234567x"));
    }

    /**
     * Separators are removed before the check; old ten-digit numbers and eleven-digit 0150 numbers
     * are not new.
     */
    @Test
    public void newFormatIsDetectedOnTheNumberWithoutSeparators() {
        assertTrue(isNew("01111234567") && isNew("+201141234567") && isNew("00201271234567"));
        assertTrue(isNew("0122 345 6789") && isNew("(0100) 123-4567"));
        assertTrue(isNew("01281234567") && isNew("+201001234567") && isNew("00201061234567"));
        assertTrue(isNew("01201234567") && isNew("+201011234567") && isNew("00201121234567"));
        assertFalse(isNew("0111234567") || isNew("01501234567") || isNew("+20121234567"));
        assertFalse(isNew("0111123456") || isNew("01301234567"));
    }
}
