package unnamed;

import com.vectorylink.midlets.MainMidlet;

import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.pim.Contact;
import javax.microedition.pim.ContactList;
import javax.microedition.pim.PIM;
import javax.microedition.pim.PIMException;
import javax.microedition.pim.PIMItem;

/**
 * Contact-picking screen that lists device contacts with phone numbers and converts the selected
 * numbers between two numbering formats on background threads. Most fields are package-private
 * because the helper runnables and the static helpers below receive this picker and read or write
 * its state directly.
 */
public final class ContactPicker extends BaseScreen
{

    private MenuEntry cmdUpdate;
    private MenuEntry cmdRevert;
    private MenuEntry cmdSelectAll;
    boolean allSelected;
    int loadedCount;
    int pendingCount;
    int counter;
    Vector items;
    private Vector phoneNumbers;
    ContactListView listView;
    SearchField form;
    private Vector contacts;
    private int groupCount;
    private int numberCount;
    TextItem headerLabel;
    int totalContacts;
    boolean duplicateFound;
    String statusText;
    boolean busy;
    private Thread worker;
    SelectableItem currentItem;
    String originalNumber;
    String convertedNumber;

    /**
     * The panel argument is not used; the screen's own title and return screen are passed on
     * instead. Any exception during setup is swallowed, which leaves the screen partly built.
     */
    public ContactPicker(String displayname, BorderPanel panel)
    {
        super(displayname, null);
        cmdUpdate = new MenuEntry(getLocalizedText("cmUpdate"));
        cmdRevert = new MenuEntry(getLocalizedText("cmReverd"));
        cmdSelectAll = new MenuEntry(getLocalizedText("cmSelectAll"));
        allSelected = false;
        loadedCount = 0;
        pendingCount = 0;
        counter = 0;
        groupCount = 0;
        numberCount = 0;
        headerLabel = new TextItem("\n text box ", 3, "\ntext box ".length());
        totalContacts = 0;
        duplicateFound = false;
        statusText = "";
        busy = false;
        worker = null;
        currentItem = null;
        originalNumber = null;
        convertedNumber = null;
        try
        {
            // This thread is only created here. It is started later by the Update and Revert
            // commands, and only if it is not already running.
            worker = new Thread(new RefreshTask(this));
            SearchField.init();
            setReturnScreen(returnScreen);
            phoneNumbers = new Vector();
            form = new SearchField();
            // Every text change in the search form goes through SearchOnChange, which can rebuild
            // the list.
            form.addDataChangeListener(new SearchOnChange(this));
            form.addActionListener(new SelectionHandler(this));
            form.getSelectedStyle().setBgImage(MainMidlet.resources.getImage("txtBG"));
            form.getUnselectedStyle().setBgImage(MainMidlet.resources.getImage("txtBG"));
            form.getSelectedStyle().setMargin(0, 60);
            form.getUnselectedStyle().setMargin(0, 60);
            form.getSelectedStyle().setMargin(3, 30);
            form.getUnselectedStyle().setMargin(3, 30);
            form.getSelectedStyle().setMargin(1, 30);
            form.getUnselectedStyle().setMargin(1, 30);
            form.getSelectedStyle().setFont(Theme.defaultFont());
            form.getUnselectedStyle().setFont(Theme.defaultFont());
            form.getUnselectedStyle().setFont(Theme.defaultFont());
            // The field is sized to its background image, plus 5 pixels of extra height.
            form.setPreferredHeight(MainMidlet.resources.getImage("txtBG").getHeight() + 5);
            form.setPreferredWidth(MainMidlet.resources.getImage("txtBG").getWidth());
            form.setText(form.getText());
            form.getSelectedStyle().setPadding(1, 20);
            form.getUnselectedStyle().setPadding(1, 20);
            form.getSelectedStyle().setPadding(0, 3);
            form.getUnselectedStyle().setPadding(0, 3);
            form.setScrollSize(new Size(0, 0));
            form.setHint("  Search", MainMidlet.resources.getImage("SearchIcon"));
            form.setEnabled(true);
            form.setAlignment(1);
            form.setRTL(MainMidlet.arabic);
            // Shows the loading panel and starts the one StartupTask, which builds the whole list.
            showStatus("");
            addCommand(cmdRevert);
            addCommand(cmdUpdate);
            addCommand(cmdSelectAll);
            setCyclicFocus(false);
            setSmoothScrolling(false);
            return;
        }
        catch(Exception exception)
        {
            return;
        }
    }

    /**
     * Shows a full-screen loading panel and starts a StartupTask in parallel. The thread is
     * started before the panel is built, so the task may run before the panel appears. The
     * argument is only handed to the task; the panel text is always the language's loading
     * message.
     */
    private void showStatus(String s)
    {
        new Thread(new StartupTask(this, s)).start();
        String s1 = MainMidlet.lang.loadingContacts();
        try
        {
            statusText = s1;
            BorderPanel borderpanel;
            (borderpanel = new BorderPanel()).setLayout(new BorderLayout());
            borderpanel.setBackgroundImage(null);
            borderpanel.getStyle().setBgColor(0);
            TextItem textitem;
            (textitem = new TextItem((new StringBuffer()).append("\n").append(statusText).toString(), 3, (new StringBuffer()).append("\n").append(statusText).toString().length())).setAlignment(4);
            textitem.setEditable(false);
            textitem.getSelectedStyle().setBgTransparency(0);
            textitem.getUnselectedStyle().setBgTransparency(0);
            textitem.getSelectedStyle().setPadding(0, 10);
            textitem.getUnselectedStyle().setPadding(0, 10);
            textitem.getSelectedStyle().setFont(Theme.defaultFont());
            textitem.getUnselectedStyle().setFont(Theme.defaultFont());
            textitem.getStyle().setFgColor(16777215);
            textitem.getUnselectedStyle().setFgColor(16777215);
            textitem.getSelectedStyle().setFgColor(16777215);
            textitem.setFocusable(false);
            borderpanel.addComponent("North", textitem);
            CheckBoxItem checkboxitem;
            (checkboxitem = new CheckBoxItem(this)).setSelected(true);
            checkboxitem.setEnabled(true);
            if(MainMidlet.arabic)
            {
                checkboxitem.setAlignment(3);
            } else
            {
                checkboxitem.setAlignment(1);
            }
            borderpanel.setDecoration(checkboxitem);
            MenuEntry menuentry = new MenuEntry("EXIT");
            borderpanel.setCommandListener(new ExitCommandListenerAlt(this));
            borderpanel.addCommand(menuentry);
            // If the waiting animation cannot be loaded, the panel is still shown, just without
            // it.
            try
            {
                FormItem formitem;
                (formitem = new FormItem(ResourceLoader.open("/com/victorylink/resources/Etislat1.res").getAnimation("Waiting"))).getUnselectedStyle().setBgTransparency(0);
                formitem.setAlignment(4);
                formitem.setFocusable(true);
                formitem.getStyle().setFont(Theme.defaultFont());
                borderpanel.addComponent("Center", formitem);
            }
            catch(Exception exception1)
            {
            }
            borderpanel.show();
            return;
        }
        catch(Exception exception)
        {
            return;
        }
    }

    /**
     * Rebuilds the number list from every loaded contact without clearing listView first. On any
     * exception the method returns with the list only partly filled.
     */
    private void showAllContacts()
    {
        try
        {
            listView.setScrollVisible(false);
            groupCount = 0;
            numberCount = 0;
            items = new Vector();
            for(int i = 0; i < contacts.size(); i++)
            {
                // Contacts without phone numbers get no header and no rows.
                if(!((ContactEntry)contacts.elementAt(i)).hasPhoneNumbers())
                {
                    continue;
                }
                // If the name label cannot be added, the contact and all its numbers are skipped.
                try
                {
                    listView.addItem(new FormItem(((ContactEntry)contacts.elementAt(i)).getFullName()));
                    groupCount++;
                }
                catch(Exception exception2)
                {
                    continue;
                }
                for(int j = 0; j < ((ContactEntry)contacts.elementAt(i)).getPhoneNumbers().size(); j++)
                {
                    try
                    {
                        PhoneNumber phonenumber;
                        phonenumber = (PhoneNumber)((ContactEntry)contacts.elementAt(i)).getPhoneNumbers().elementAt(j);
                        // Only numbers that PhoneNumber reports as convertible are listed and
                        // counted in numberCount.
                        if(!phonenumber.isConvertible())
                        {
                            continue;
                        }
                        numberCount++;
                        // Each PhoneNumber keeps the row built for it, so later rebuilds reuse the
                        // same object and its selected state. The row type is whichever was
                        // created first (NumericEntryField here, CodeEntryField in
                        // filterContacts).
                        if(phonenumber.getItem() == null)
                        {
                            currentItem = new NumericEntryField(this, phonenumber.getNumber(), ((ContactEntry)contacts.elementAt(i)).getFullName());
                            currentItem.setGap(20);
                            items.addElement(currentItem);
                            listView.addItem(currentItem);
                            phonenumber.setItem(currentItem);
                        } else
                        {
                            items.addElement(phonenumber.getItem());
                            listView.addItem(phonenumber.getItem());
                        }
                    }
                    catch(Exception exception3)
                    {
                    }
                }

            }

            // groupCount is 0 when no contact had a header added. In that case the search field is
            // removed and the empty-state dialog background is used instead.
            if(groupCount == 0)
            {
                removeComponent(form);
                if(MainMidlet.arabic)
                {
                    setBackgroundImage(MainMidlet.resources.getImage("DialogAr"));
                } else
                {
                    setBackgroundImage(MainMidlet.resources.getImage("DialogEn"));
                }
            } else
            {
                setBackgroundImage(MainMidlet.resources.getImage("BackGround"));
            }
            // The rebuilt list always starts with the "select all" label, even if reused rows are
            // still selected.
            resetSelectAllCommand();
            return;
        }
        catch(Exception exception)
        {
            return;
        }
    }

    /**
     * Lists only the contacts whose first name starts with s, ignoring case. An empty s matches
     * every contact. getFirstName() must not return null here, because this check is not inside a
     * try block. First names are stored with a trailing space, so a query like "ali " still
     * matches "Ali".
     */
    private void filterContacts(String s)
    {
        groupCount = 0;
        numberCount = 0;
        items = new Vector();
        // Unlike showAllContacts, this clears the view first, so repeated searches do not stack up
        // rows.
        listView.removeAll();
        listView.setScrollVisible(false);
        for(int i = 0; i < contacts.size(); i++)
        {
            if(!((ContactEntry)contacts.elementAt(i)).hasPhoneNumbers())
            {
                continue;
            }
            if(!((ContactEntry)contacts.elementAt(i)).hasPhoneNumbers() || !((ContactEntry)contacts.elementAt(i)).getFirstName().toLowerCase().startsWith(s.toLowerCase()))
            {
                continue;
            }
            // Unlike showAllContacts, groupCount counts a contact before its label is added, and
            // an exception here leaves the method.
            groupCount++;
            listView.addItem(new FormItem(((ContactEntry)contacts.elementAt(i)).getFullName()));
            for(int j = 0; j < ((ContactEntry)contacts.elementAt(i)).getPhoneNumbers().size(); j++)
            {
                try
                {
                    PhoneNumber phonenumber;
                    phonenumber = (PhoneNumber)((ContactEntry)contacts.elementAt(i)).getPhoneNumbers().elementAt(j);
                    if(!phonenumber.isConvertible())
                    {
                        continue;
                    }
                    numberCount++;
                    if(phonenumber.getItem() == null)
                    {
                        currentItem = new CodeEntryField(this, phonenumber.getNumber(), ((ContactEntry)contacts.elementAt(i)).getFullName());
                        currentItem.setGap(20);
                        items.addElement(currentItem);
                        listView.addItem(currentItem);
                        phonenumber.setItem(currentItem);
                    } else
                    {
                        items.addElement(phonenumber.getItem());
                        listView.addItem(phonenumber.getItem());
                    }
                }
                catch(Exception exception)
                {
                }
            }

        }

        resetSelectAllCommand();
        refresh();
    }

    /**
     * allSelected only records the last Select All action; it does not track the rows' own
     * selected flags.
     */
    private void resetSelectAllCommand()
    {
        cmdSelectAll.setLabel(getLocalizedText("cmSelectAll"));
        allSelected = false;
    }

    /**
     * Drops the characters . - space ( ) and keeps everything else, including '+'. For example,
     * "(012) 345-67.89" gives "0123456789". s must not be null.
     */
    public static String stripPhoneFormatting(String s)
    {
        char pc[] = s.toCharArray();
        StringBuffer sb = new StringBuffer();
        String s1;
        for(int i = 0; i < pc.length; i++)
        {
            if(pc[i] == '.')
            {
                continue;
            }
            if(pc[i] == '-')
            {
                continue;
            }
            if(pc[i] == ' ')
            {
                continue;
            }
            if(pc[i] == '(')
            {
                continue;
            }
            if(pc[i] == ')')
            {
                continue;
            }
            sb.append(pc[i]);
        }

        s1 = sb.toString();
        return s1;
    }

    /**
     * Counts the selected rows in items. Any exception (for example, items not yet built) returns
     * the count reached so far.
     */
    private int countSelected()
    {
        int i = 0;
        try
        {
            for(int j = 0; j < items.size(); j++)
            {
                SelectableItem selectableitem;
                selectableitem = (SelectableItem)items.elementAt(j);
                if(selectableitem.selected)
                {
                    i++;
                }
            }

        }
        catch(Exception exception1)
        {
        }
        return i;
    }

    /**
     * Starts the revert path: the shared worker, a ContactNumberNormalizer thread, then the
     * progress panel.
     */
    private void startRevert()
    {
        try
        {
            // A Thread can run only once. Once the worker has finished, start() throws, the catch
            // absorbs it, and RefreshTask does not run again.
            if(!worker.isAlive())
            {
                worker.start();
            }
        }
        catch(Exception exception)
        {
        }
        // Garbage collection is requested before the conversion thread allocates.
        System.gc();
        Runtime.getRuntime().gc();
        new Thread(new ContactNumberNormalizer(this)).start();
        showProgress(MainMidlet.lang.oldFormatTitle());
    }

    /**
     * Same layout as the loading panel in showStatus. headerLabel is replaced with a new item
     * holding s, so code that keeps a reference to headerLabel sees the current message. No
     * StartupTask is started here.
     */
    private void showProgress(String s)
    {
        try
        {
            statusText = s;
            BorderPanel borderpanel;
            (borderpanel = new BorderPanel()).setLayout(new BorderLayout());
            borderpanel.setBackgroundImage(null);
            borderpanel.getStyle().setBgColor(0);
            headerLabel = new TextItem((new StringBuffer()).append("\n").append(statusText).toString(), 3, (new StringBuffer()).append("\n").append(statusText).toString().length());
            headerLabel.setAlignment(4);
            headerLabel.setEditable(false);
            headerLabel.getSelectedStyle().setBgTransparency(0);
            headerLabel.getUnselectedStyle().setBgTransparency(0);
            headerLabel.getSelectedStyle().setPadding(0, 10);
            headerLabel.getUnselectedStyle().setPadding(0, 10);
            headerLabel.getSelectedStyle().setFont(Theme.defaultFont());
            headerLabel.getUnselectedStyle().setFont(Theme.defaultFont());
            headerLabel.getStyle().setFgColor(16777215);
            headerLabel.getUnselectedStyle().setFgColor(16777215);
            headerLabel.getSelectedStyle().setFgColor(16777215);
            headerLabel.setFocusable(false);
            borderpanel.addComponent("North", headerLabel);
            CheckBoxItem checkboxitem;
            MenuEntry menuentry;
            (checkboxitem = new CheckBoxItem(this)).setSelected(true);
            checkboxitem.setEnabled(true);
            if(MainMidlet.arabic)
            {
                checkboxitem.setAlignment(3);
            } else
            {
                checkboxitem.setAlignment(1);
            }
            borderpanel.setDecoration(checkboxitem);
            menuentry = new MenuEntry("EXIT");
            borderpanel.setCommandListener(new ExitCommandListener(this));
            borderpanel.addCommand(menuentry);
            try
            {
                FormItem formitem;
                formitem = new FormItem(ResourceLoader.open("/com/victorylink/resources/Etislat1.res").getAnimation("Waiting"));
                formitem.getUnselectedStyle().setBgTransparency(0);
                formitem.setAlignment(4);
                formitem.setFocusable(true);
                formitem.getStyle().setFont(Theme.defaultFont());
                borderpanel.addComponent("Center", formitem);
            }
            catch(Exception exception1)
            {
            }
            borderpanel.show();
            return;
        }
        catch(Exception exception)
        {
            return;
        }
    }

    /**
     * Returns s with c inserted at index i. The length grows by one, and i must be between 0 and
     * s.length(). For example, insertChar("0111234567", 1, '1') gives "01111234567".
     */
    private static String insertChar(String s, int i, char c)
    {
        char ac[];
        char ac1[] = new char[(ac = s.toCharArray()).length + 1];
        for(int k = 0; k < ac1.length; k++)
            if(k <= i - 1)
                ac1[k] = ac[k];
            else
            if(k == i)
                ac1[k] = c;
            else
                ac1[k] = ac[k - 1];

        return new String(ac1);
    }

    /**
     * Returns s without the character at index i. The length shrinks by one, and i must be between
     * 0 and s.length()-1. An empty s cannot be shortened and throws.
     */
    private static String removeChar(String s, int i)
    {
        char ac[];
        char ac1[] = new char[(ac = s.toCharArray()).length - 1];
        for(int k = 0; k < ac1.length; k++)
            if(k <= i - 1)
                ac1[k] = ac[k];
            else
                ac1[k] = ac[k + 1];

        return new String(ac1);
    }

    // Always writes '5' at the given position; the character argument is not used.
    private static String replaceChar(String s, int i, char c)
    {
        char ac[];
        char ac1[] = new char[(ac = s.toCharArray()).length];
        for(int k = 0; k < ac1.length; k++)
        {
            // If i is negative or not below s.length(), nothing is replaced and an unchanged copy
            // comes back.
            if(k > i - 1)
            {
                if(k == i)
                    ac1[k] = '5';
                else
                    ac1[k] = ac[k];
            } else
            {
                ac1[k] = ac[k];
            }
        }

        return new String(ac1);
    }

    public final void actionPerformed(CommandEvent commandevent)
    {
        super.actionPerformed(commandevent);
        if(commandevent.getCommand() == cmdSelectAll)
        {
            // With no rows, Select All only shows an alert for 9 seconds.
            if(items.size() == 0)
            {
                AlertDialog.show("", MainMidlet.lang.noContactsAvailable(), MainMidlet.lang.okLabel(), "", 4, null, 9000L, null);
                return;
            }
            if(!allSelected)
            {
                for(int i = 0; i < items.size(); i++)
                {
                    ((SelectableItem)items.elementAt(i)).setSelected(true);
                }

                cmdSelectAll.setLabel(getLocalizedText("cmUnSelectAll"));
                allSelected = true;
                refresh();
                return;
            } else
            {
                for(int j = 0; j < items.size(); j++)
                {
                    ((SelectableItem)items.elementAt(j)).setSelected(false);
                }

                cmdSelectAll.setLabel(getLocalizedText("cmSelectAll"));
                allSelected = false;
                refresh();
                return;
            }
        } else
        if(commandevent.getCommand() == cmdUpdate)
        {
            // Update rebuilds items from all contacts, ignoring the current search filter. Rows
            // already cached on a PhoneNumber keep their selected state.
            items.removeAllElements();
            for(int l = 0; l < contacts.size(); l++)
            {
                if(!((ContactEntry)contacts.elementAt(l)).hasPhoneNumbers())
                {
                    continue;
                }
                if(!((ContactEntry)contacts.elementAt(l)).hasPhoneNumbers())
                {
                    continue;
                }
                for(int i1 = 0; i1 < ((ContactEntry)contacts.elementAt(l)).getPhoneNumbers().size(); i1++)
                {
                    try
                    {
                        PhoneNumber phonenumber1;
                        phonenumber1 = (PhoneNumber)((ContactEntry)contacts.elementAt(l)).getPhoneNumbers().elementAt(i1);
                        if(!phonenumber1.isConvertible())
                        {
                            continue;
                        }
                        numberCount++;
                        // A number with no cached row gets a new InlineEntryField. That row is not
                        // stored on the PhoneNumber and is not added to the view.
                        if(phonenumber1.getItem() == null)
                        {
                            currentItem = new InlineEntryField(this, phonenumber1.getNumber(), ((ContactEntry)contacts.elementAt(l)).getFullName());
                            items.addElement(currentItem);
                        } else
                        {
                            items.addElement(phonenumber1.getItem());
                        }
                    }
                    catch(Exception exception1)
                    {
                    }
                }

            }

            // This is checked after the rebuild. No convertible numbers means an alert and no
            // conversion.
            if(items.size() == 0)
            {
                AlertDialog.show("", MainMidlet.lang.noContactsAvailable(), MainMidlet.lang.okLabel(), "", 4, null, 9000L, null);
                return;
            }
            // Conversion starts only if at least one row is selected. Otherwise a 2-second alert
            // is shown.
            if(hasSelection())
            {
                cmdSelectAll.setLabel(getLocalizedText("cmUnSelectAll"));
                allSelected = true;
                try
                {
                    if(!worker.isAlive())
                    {
                        worker.start();
                    }
                }
                catch(Exception exception)
                {
                }
                System.gc();
                Runtime.getRuntime().gc();
                // The converter thread is started before the progress panel is shown.
                new Thread(new ContactNumberConverter(this)).start();
                showProgress(MainMidlet.lang.newFormatTitle());
                return;
            }
            AlertDialog.show("", MainMidlet.lang.noContactsSelected(), MainMidlet.lang.okLabel(), "", 4, null, 2000L, null);
            return;
        } else
        if(commandevent.getCommand() == cmdRevert)
        {
            // Revert is offered only after loadContacts, which resets this flag to false, has been
            // followed by something that sets it. Otherwise an alert is shown for 10 seconds.
            if(MainMidlet.IS_CONTAINS_NEWFORMAT)
            {
                // Both branches start the revert. A selection only changes the Select All label
                // and flag first.
                if(hasSelection())
                {
                    cmdSelectAll.setLabel(getLocalizedText("cmUnSelectAll"));
                    allSelected = true;
                    startRevert();
                } else
                {
                    startRevert();
                }
            } else
            {
                AlertDialog.show("", MainMidlet.lang.noNumbersToConvert(), MainMidlet.lang.okLabel(), "", 4, null, 10000L, null);
            }
        }
    }

    /**
     * Stops at the first selected row. items must be built.
     */
    private boolean hasSelection()
    {
        for(int i = 0; i < items.size(); i++)
        {
            SelectableItem selectableitem;
            selectableitem = (SelectableItem)items.elementAt(i);
            if(selectableitem.selected)
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Reads the whole address book into contacts, then shows either the filtered list (non-empty
     * s) or the full list. s must not be null. The list is shown even if reading failed part-way.
     */
    static void loadContacts(ContactPicker contactpicker, String s)
    {
        try
        {
            contactpicker.contacts = new Vector();
            // This flag is cleared on every reload and has to be set again before Revert is
            // allowed.
            MainMidlet.IS_CONTAINS_NEWFORMAT = false;
            contactpicker.totalContacts = 0;
            contactpicker.loadedCount = 0;
            contactpicker.groupCount = 0;
            contactpicker.numberCount = 0;
            // Opens the contact list (PIM.CONTACT_LIST) read-only (PIM.READ_ONLY). This may prompt
            // the user or throw SecurityException.
            MainMidlet.getMainMidlet().addressbook = (ContactList)PIM.getInstance().openPIMList(PIM.CONTACT_LIST, PIM.READ_ONLY);
            Enumeration enumeration;
            enumeration = MainMidlet.getMainMidlet().addressbook.items();
            while (enumeration.hasMoreElements())
            {
                try
                {
                    Contact contact;
                    ContactEntry contactentry1;
                    // totalContacts counts every enumerated entry, including entries that later
                    // fail and are not added.
                    contactpicker.totalContacts++;
                    contact = (Contact)enumeration.nextElement();
                    contactentry1 = new ContactEntry();
                    try
                    {
                        String s1;
                        // A missing given name is appended as "null" by StringBuffer, which is
                        // what the "Null " check filters out. Kept names end with a space.
                        s1 = (new StringBuffer()).append(contact.getStringArray(Contact.NAME, 0)[Contact.NAME_GIVEN]).append(" ").toString();
                        if(s1 != null && !s1.equalsIgnoreCase("Null "))
                        {
                            contactentry1.setFirstName(s1);
                        }
                    }
                    catch(Exception exception2)
                    {
                    }
                    try
                    {
                        String s2;
                        s2 = contact.getStringArray(Contact.NAME, 0)[Contact.NAME_FAMILY];
                        if(s2 != null && !s2.startsWith("Null "))
                        {
                            contactentry1.setLastName(s2);
                        }
                    }
                    catch(Exception exception3)
                    {
                    }
                    try
                    {
                        String s3;
                        s3 = contact.getString(Contact.ORG, 0);
                        if(s3 != null && !s3.startsWith("Null "))
                        {
                            contactentry1.setOrganization(s3);
                        }
                    }
                    catch(Exception exception4)
                    {
                    }
                    int ai[] = contact.getFields();
                    int k1;
                    for(int i1 = 0; i1 < ai.length; i1++)
                    {
                        k1 = ai[i1];
                        // Only Contact.TEL fields are read. groupCount here counts contacts
                        // with that field; it is reset when the list is built.
                        if(k1 != Contact.TEL)
                            continue;
                        contactpicker.groupCount++;
                        int l1;
                        l1 = MainMidlet.getMainMidlet().addressbook.getFieldDataType(k1);
                        // A TEL field of any data type but STRING contributes no numbers.
                        if(l1 == PIMItem.STRING)
                        {
                            for(int j4 = 0; j4 < contact.countValues(Contact.TEL); j4++)
                            {
                                try
                                {
                                    contactentry1.addPhoneNumber(contact.getString(Contact.TEL, j4));
                                }
                                catch(Exception exception5)
                                {
                                    exception5.printStackTrace();
                                }
                            }

                        }
                    }

                    // The contact is kept even if it has no numbers; the list builders skip it
                    // later.
                    contactpicker.contacts.addElement(contactentry1);
                }
                catch(Exception exception6)
                {
                    exception6.printStackTrace();
                }
            }
            // The list is closed and released only when reading finishes without an exception.
            if(MainMidlet.getMainMidlet().addressbook != null)
            {
                MainMidlet.getMainMidlet().addressbook.close();
                MainMidlet.getMainMidlet().addressbook = null;
            }
        }
        catch(PIMException pimexception)
        {
            pimexception.printStackTrace();
        }
        catch(SecurityException securityException)
        {
            // If contacts access is denied, the application exits whatever the alert returns.
            if(AlertDialog.show("", MainMidlet.lang.mustAcceptMessage(), MainMidlet.lang.okLabel(), "", 3, null, 0L, null))
            {
                MainMidlet.getMainMidlet().exit();
            }
            MainMidlet.getMainMidlet().exit();
        }
        catch(Exception exception7)
        {
        }
        if(!s.equalsIgnoreCase(""))
        {
            contactpicker.filterContacts(s);
        } else
        {
            contactpicker.showAllContacts();
        }
        return;
    }

    /**
     * The flag argument is not used.
     */
    static void applyFilter(ContactPicker contactpicker, String s, boolean flag)
    {
        contactpicker.filterContacts(s);
    }

    static int getSelectedCount(ContactPicker contactpicker)
    {
        return contactpicker.countSelected();
    }

    // Converts an old-format number to the new format and records the original/converted pair.
    static String convertNumber(ContactPicker contactpicker, String s)
    {
        String s1;
        // The length checks separate old-format numbers (10, 12 or 13 characters) from converted
        // ones (11, 13 or 14), so a number that is already converted falls through unchanged. For
        // example, "+20111234567" (12 characters) becomes "+201111234567".
        if(!s.startsWith("+2011") && !s.startsWith("+2014") || s.length() != 12)
        {
            if(!s.startsWith("002011") && !s.startsWith("002014") || s.length() != 13)
            {
                // Local form: a '1' goes after the leading 0. For example, "0111234567" becomes
                // "01111234567".
                if(!s.startsWith("011") && !s.startsWith("014") || s.length() != 10)
                {
                    // The inserted '2' lands before the third digit, so "+2018…" becomes "+20128…"
                    // and "+2012…" becomes "+20122…".
                    if(!s.startsWith("+2012") && !s.startsWith("+2018") && !s.startsWith("+2017") || s.length() != 12)
                    {
                        if(!s.startsWith("002012") && !s.startsWith("002018") && !s.startsWith("002017") || s.length() != 13)
                        {
                            // For example, "0181234567" becomes "01281234567".
                            if(!s.startsWith("012") && !s.startsWith("018") && !s.startsWith("017") || s.length() != 10)
                            {
                                if(!s.startsWith("+2010") && !s.startsWith("+2016") && !s.startsWith("+2019") || s.length() != 12)
                                {
                                    if(!s.startsWith("002010") && !s.startsWith("002016") && !s.startsWith("002019") || s.length() != 13)
                                    {
                                        // For example, "0161234567" becomes "01061234567".
                                        if(!s.startsWith("010") && !s.startsWith("016") && !s.startsWith("019") || s.length() != 10)
                                        {
                                            // Only numbers that match no branch come back
                                            // unchanged, and they are not recorded. The 015 branch
                                            // below always records its pair, even when nothing was
                                            // rewritten.
                                            if(!s.startsWith("+2015") && !s.startsWith("002015") && !s.startsWith("015"))
                                            {
                                                s1 = s;
                                            } else
                                            {

                                                String s2;
                                                s2 = s;
                                                // The digit after 015 decides the new prefix. For
                                                // example, "01501234567" becomes "01201234567".
                                                if(s.startsWith("015") && s2.length() == 11)
                                                {
                                                    if(s2.startsWith("0150"))
                                                    {
                                                        s2 = s2.substring(3);
                                                        s2 = (new StringBuffer()).append("012").append(s2).toString();
                                                    } else
                                                    if(s2.startsWith("0151"))
                                                    {
                                                        s2 = s2.substring(3);
                                                        s2 = (new StringBuffer()).append("010").append(s2).toString();
                                                    } else
                                                    if(s2.startsWith("0152"))
                                                    {
                                                        s2 = s2.substring(3);
                                                        s2 = (new StringBuffer()).append("011").append(s2).toString();
                                                    }
                                                } else
                                                if(s2.startsWith("+2015") && s2.length() == 13)
                                                {
                                                    // For example, "+201501234567" becomes
                                                    // "+201201234567". A length other than 13 leaves the
                                                    // number unchanged.
                                                    if(s2.startsWith("+20150"))
                                                    {
                                                        s2 = s2.substring(5);
                                                        s2 = (new StringBuffer()).append("+2012").append(s2).toString();
                                                    } else
                                                    if(s2.startsWith("+20151"))
                                                    {
                                                        s2 = s2.substring(5);
                                                        s2 = (new StringBuffer()).append("+2010").append(s2).toString();
                                                    } else
                                                    if(s2.startsWith("+20152"))
                                                    {
                                                        s2 = s2.substring(5);
                                                        s2 = (new StringBuffer()).append("+2011").append(s2).toString();
                                                    }
                                                } else
                                                if(s2.startsWith("002015") && s2.length() == 14)
                                                {
                                                    if(s2.startsWith("0020150"))
                                                    {
                                                        s2 = s2.substring(6);
                                                        s2 = (new StringBuffer()).append("002012").append(s2).toString();
                                                    } else
                                                    if(s2.startsWith("0020151"))
                                                    {
                                                        s2 = s2.substring(6);
                                                        s2 = (new StringBuffer()).append("002010").append(s2).toString();
                                                    } else
                                                    if(s2.startsWith("0020152"))
                                                    {
                                                        s2 = s2.substring(6);
                                                        s2 = (new StringBuffer()).append("002011").append(s2).toString();
                                                    }
                                                }
                                                s1 = s2;
                                                contactpicker.phoneNumbers.addElement(new NumberRecord(contactpicker, s, s1));
                                            }
                                        } else
                                        {
                                            s1 = insertChar(s, 2, '0');
                                            contactpicker.phoneNumbers.addElement(new NumberRecord(contactpicker, s, s1));
                                        }
                                    } else
                                    {
                                        s1 = insertChar(s, 5, '0');
                                        contactpicker.phoneNumbers.addElement(new NumberRecord(contactpicker, s, s1));
                                    }
                                } else
                                {
                                    s1 = insertChar(s, 4, '0');
                                    contactpicker.phoneNumbers.addElement(new NumberRecord(contactpicker, s, s1));
                                }
                            } else
                            {
                                s1 = insertChar(s, 2, '2');
                                contactpicker.phoneNumbers.addElement(new NumberRecord(contactpicker, s, s1));
                            }
                        } else
                        {
                            s1 = insertChar(s, 5, '2');
                            contactpicker.phoneNumbers.addElement(new NumberRecord(contactpicker, s, s1));
                        }
                    } else
                    {
                        s1 = insertChar(s, 4, '2');
                        contactpicker.phoneNumbers.addElement(new NumberRecord(contactpicker, s, s1));
                    }
                } else
                {
                    s1 = insertChar(s, 1, '1');
                    contactpicker.phoneNumbers.addElement(new NumberRecord(contactpicker, s, s1));
                }
            } else
            {
                s1 = insertChar(s, 4, '1');
                contactpicker.phoneNumbers.addElement(new NumberRecord(contactpicker, s, s1));
            }
        } else
        {
            s1 = insertChar(s, 3, '1');
            contactpicker.phoneNumbers.addElement(new NumberRecord(contactpicker, s, s1));
        }
        return s1;
    }

    static void startLoading(ContactPicker contactpicker, String s)
    {
        contactpicker.showStatus(s);
    }

    // Converts a new-format number back to the old format.
    static String normalizeNumber(ContactPicker contactpicker, String s)
    {
        // Reverses convertNumber by removing the inserted digit. For example, "+201111234567" (13
        // characters) becomes "+20111234567". Numbers that match nothing come back unchanged and
        // are not recorded.
        if(!s.startsWith("+20111") && !s.startsWith("+20114") || s.length() != 13)
        {
            if(!s.startsWith("0020111") && !s.startsWith("0020114") || s.length() != 14)
            {
                if(!s.startsWith("0111") && !s.startsWith("0114") || s.length() != 11)
                {
                    if(!s.startsWith("+20122") && !s.startsWith("+20128") && !s.startsWith("+20127") || s.length() != 13)
                    {
                        if(!s.startsWith("0020122") && !s.startsWith("0020128") && !s.startsWith("0020127") || s.length() != 14)
                        {
                            if(!s.startsWith("0122") && !s.startsWith("0128") && !s.startsWith("0127") || s.length() != 11)
                            {
                                if(!s.startsWith("+20100") && !s.startsWith("+20106") && !s.startsWith("+20109") || s.length() != 13)
                                {
                                    if(!s.startsWith("0020100") && !s.startsWith("0020106") && !s.startsWith("0020109") || s.length() != 14)
                                    {
                                        if(!s.startsWith("0100") && !s.startsWith("0106") && !s.startsWith("0109") || s.length() != 11)
                                        {
                                            // These prefixes map back to 015 by writing '5' at the
                                            // third digit. For example, "01201234567" becomes
                                            // "01501234567", and "0112…" becomes "0152…". They are
                                            // checked only after the removal cases above.
                                            if(!s.startsWith("0120") && !s.startsWith("0101") && !s.startsWith("0112") || s.length() != 11)
                                            {
                                                if(!s.startsWith("+20120") && !s.startsWith("+20101") && !s.startsWith("+20112") || s.length() != 13)
                                                {
                                                    if(!s.startsWith("0020120") && !s.startsWith("0020101") && !s.startsWith("0020112") || s.length() != 14)
                                                    {
                                                        if(s.startsWith("0120") && s.length() == 11)
                                                        {
                                                            return replaceChar(s, 2, '5');
                                                        } else
                                                        {
                                                            return s;
                                                        }
                                                    } else
                                                    {
                                                        return replaceChar(s, 5, '5');
                                                    }
                                                } else
                                                {
                                                    return replaceChar(s, 4, '5');
                                                }
                                            } else
                                            {
                                                return replaceChar(s, 2, '5');
                                            }
                                        } else
                                        {
                                            // For example, "01061234567" becomes "0161234567".
                                            return removeChar(s, 2);
                                        }
                                    } else
                                    {
                                        return removeChar(s, 5);
                                    }
                                } else
                                {
                                    return removeChar(s, 4);
                                }
                            } else
                            {
                                return removeChar(s, 2);
                            }
                        } else
                        {
                            return removeChar(s, 5);
                        }
                    } else
                    {
                        return removeChar(s, 4);
                    }
                } else
                {
                    // For example, "01111234567" becomes "0111234567".
                    return removeChar(s, 1);
                }
            } else
            {
                return removeChar(s, 4);
            }
        } else
        {
            return removeChar(s, 3);
        }
    }

}
