/*
 * Points the system property sms.outbox at an empty temporary file and checks that Painter.sendSms
 * reports true and leaves in it exactly one line: the number, a tab, the text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import org.junit.Test;

public class SmsTest {
    @Test
    public void sendSmsSendsTheTextToTheNumber() throws Exception {
        File outbox = File.createTempFile("outbox", ".txt");
        outbox.deleteOnExit();
        System.setProperty("sms.outbox", outbox.getPath());
        assertTrue(Painter.sendSms("hi", "0101234567"));
        assertEquals("0101234567\thi\n", new String(Files.readAllBytes(outbox.toPath()), "UTF-8"));
    }
}
