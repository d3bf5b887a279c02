// Stand-in for the SMS connection (JSR 120, "sms://" scheme) under MicroEmulator, written for
// this program only. MicroEmulator's Connector.open loads this class by name for "sms".
// Sending appends "address<TAB>text" to the file named by the system property sms.outbox, or
// prints it to standard output when that property is unset.
package org.microemu.cldc.sms;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;
import org.microemu.cldc.ClosedConnection;

/**
 * Made with no arguments by Connector.open, which then calls open(name); the connection that
 * open returns sends to the address after "sms://".
 */
public class Connection
    implements ClosedConnection, MessageConnection
{

    public Connection()
    {
    }

    public javax.microedition.io.Connection open(String name) throws IOException
    {
        Connection connection = new Connection();
        connection.address = name.substring(name.indexOf("//") + 2);
        return connection;
    }

    public Message newMessage(String type)
    {
        return new SmsTextMessage();
    }

    public void send(Message msg) throws IOException
    {
        String line = address + "\t" + ((TextMessage)msg).getPayloadText();
        String outbox = System.getProperty("sms.outbox");
        if(outbox == null)
        {
            System.out.println(line);
            return;
        }
        Writer out = new OutputStreamWriter(new FileOutputStream(outbox, true), "UTF-8");
        out.write(line + "\n");
        out.close();
    }

    public void close() throws IOException
    {
    }

    private String address;
}
