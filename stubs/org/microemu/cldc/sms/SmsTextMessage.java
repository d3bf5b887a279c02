// Stand-in part of the SMS connection (JSR 120) under MicroEmulator, written for this program
// only: the text message that Connection.newMessage makes.
package org.microemu.cldc.sms;

import javax.wireless.messaging.TextMessage;

/**
 * A text message; its payload is null until set.
 */
final class SmsTextMessage
    implements TextMessage
{

    SmsTextMessage()
    {
    }

    public void setPayloadText(String text)
    {
        payload = text;
    }

    public String getPayloadText()
    {
        return payload;
    }

    private String payload;
}
