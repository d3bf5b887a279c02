/*
 * Starts the application once: startApp sets up the DisplayManager, fills the static lang, arabic
 * and resources fields that the rest of the program reads, and then builds and shows MainScreen
 * with this MIDlet as its command listener. A chosen command comes back through actionPerformed on
 * the BackgroundTask thread and opens a ContactPicker over MainScreen.
 */
package com.vectorylink.midlets;

import java.io.IOException;

import javax.microedition.midlet.MIDlet;
import javax.microedition.pim.ContactList;

import unnamed.ActionHandler;
import unnamed.ArabicStrings;
import unnamed.CommandEvent;
import unnamed.ContactPicker;
import unnamed.DisplayManager;
import unnamed.EnglishStrings;
import unnamed.LocalizedStrings;
import unnamed.MainScreen;
import unnamed.MenuEntry;
import unnamed.ResourceLoader;
import unnamed.ResourceManager;

/**
 * The MIDlet the phone starts. It picks the language from microedition.locale (ar gives the
 * Arabic texts), loads the command labels and the images, and shows the confirmation screen;
 * Accept opens the contact list.
 */
public class MainMidlet extends MIDlet
    implements ActionHandler
{

    public MainMidlet()
    {
        // getMainMidlet returns the last constructed instance, and null before the phone
        // constructs one.
        mainMidlet = this;
    }

    public static MainMidlet getMainMidlet()
    {
        return mainMidlet;
    }

    protected void startApp()
    {
        // The phone may call startApp again after pauseApp; a built MainScreen means start-up is
        // done, so nothing is reloaded.
        if(mainScreen != null)
        {
            return;
        }
        // This must run first: show, addCommand and revalidate all go through
        // DisplayManager.getInstance().
        DisplayManager.init(this);
        String locale = System.getProperty("microedition.locale");
        // A locale of ar-EG or ar gives Arabic; en-US, AR or a missing property give English.
        arabic = locale != null && locale.startsWith("ar");
        lang = arabic ? new ArabicStrings() : new EnglishStrings();
        try
        {
            // If the translation file fails to load, the resource file is not opened and resources
            // stays null; the screen is still shown.
            ResourceManager.getInstance().loadTranslations(arabic ? "/com/victorylink/resources/ar.txt" : "/com/victorylink/resources/en.txt");
            resources = ResourceLoader.open("/com/victorylink/resources/Etislat1.res");
        }
        catch(IOException ioexception)
        {
            ioexception.printStackTrace();
        }
        mainScreen = new MainScreen(null);
        mainScreen.addCommand(new MenuEntry(lang.acceptLabel()));
        mainScreen.setCommandListener(this);
        mainScreen.show();
    }

    /**
     * Accept: the contact list, which loads itself.
     */
    public void actionPerformed(CommandEvent commandevent)
    {
        new ContactPicker("", mainScreen);
    }

    protected void pauseApp()
    {
    }

    protected void destroyApp(boolean flag)
    {
    }

    public void exit()
    {
        destroyApp(true);
        notifyDestroyed();
    }

    public static LocalizedStrings lang;
    public static ResourceLoader resources;
    public static boolean arabic;
    public static boolean IS_CONTAINS_NEWFORMAT;
    private static MainMidlet mainMidlet;
    public ContactList addressbook;
    private MainScreen mainScreen;
}
