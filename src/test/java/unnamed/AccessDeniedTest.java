/*
 * Starts with the pim.access property set to denied, then expects Accept to bring the English
 * must-accept prompt and OK on it to end the program.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static unnamed.AppHarness.*;

import org.junit.Test;

public class AccessDeniedTest {
    @Test
    public void refusedAccessShowsTheMustAcceptMessageAndEndsTheProgram() throws Exception {
        System.setProperty("pim.access", "denied");
        start("Ali;Hassan;;0101234567");
        choose("Accept");
        assertEquals(new EnglishStrings().mustAcceptMessage(), prompt());
        choose("OK");
        await("the end", AppHarness::ended);
    }
}
