/*
 * Normalizes the phone numbers of every contact in the address book, run as a Runnable that shares
 * its progress and result fields with a ContactPicker. run opens the list read-write and counts
 * each contact in pendingCount to show progress. For each string phone value without * or #, it
 * strips the formatting and writes the normalized form back when it differs. A failed commit
 * subtracts the contact's uncommitted changes through counter. Afterwards the list is closed, 100
 * % is shown, a result alert appears and the picker reloads; a SecurityException exits the
 * application.
 */
package unnamed;

import com.vectorylink.midlets.MainMidlet;

import java.util.Enumeration;

import javax.microedition.pim.Contact;
import javax.microedition.pim.ContactList;
import javax.microedition.pim.PIM;
import javax.microedition.pim.PIMException;
import javax.microedition.pim.PIMItem;

final class ContactNumberNormalizer implements Runnable {
    private final ContactPicker owner;

    /**
    * Creates a task that normalizes the phone numbers of all contacts
    */
    ContactNumberNormalizer(final ContactPicker refContactPicker) {
        owner = refContactPicker;
    }

    /**
     * Normalizes the phone numbers of all contacts and stores them back
     * in the address book
     */
    public final void run() {
    try {
                // busy flags the running task until the list is closed on the normal path.
                owner.busy = true;
                // loadedCount counts the written numbers, and pendingCount counts the contacts
                // visited so far.
                owner.loadedCount = 0;
            owner.pendingCount = 0;
                // READ_WRITE allows the setString and commit calls below.
                MainMidlet.getMainMidlet().addressbook = (ContactList)PIM.getInstance().
                        openPIMList(PIM.CONTACT_LIST, PIM.READ_WRITE);
                Enumeration contacts = MainMidlet.getMainMidlet().addressbook.items();
                while (contacts.hasMoreElements()) {
                  try {
                    Contact contact_ = (Contact)contacts.nextElement();
                  owner.pendingCount++;

                  if(MainMidlet.arabic) {
                    // Progress is contacts visited over totalContacts, capped at 100: the 3rd of
                    // 12 contacts gives 300/12 = 25. When totalContacts is 0 the division throws,
                    // and the contact's catch skips that contact.
                    int percent = owner.pendingCount * 100 / owner.totalContacts;
                    if(percent > 100) {
                            owner.statusText =
                                    MainMidlet.lang.
                                            oldFormatProgress() + " " +
                                    100 + " % ";
                    } else {
                            owner.statusText =
                                    MainMidlet.lang.
                                            oldFormatProgress() + " " +
                                    percent + " % ";
                    }
                } else {
                    // This is the same calculation: contact 13 of 12 gives 108, which is shown as
                    // 100.
                    int percent = owner.pendingCount * 100 / owner.totalContacts;
                    if(percent > 100) {
                            owner.statusText =
                                    MainMidlet.lang.
                                            oldFormatProgress() + " " +
                                    100 + " % ";
                    } else {
                            owner.statusText =
                                    MainMidlet.lang.
                                            oldFormatProgress() + " " +
                                    percent + " % ";
                    }
                }
                    int currentValue;
                    int fields[] = contact_.getFields();
                    for (int fieldIndex = 0; fieldIndex < fields.length; fieldIndex++) {
                        try {
                            int currentField = fields[fieldIndex];
                            if ((currentField==Contact.TEL)) {
                            // counter collects this contact's written changes for the commit
                            // below.
                            owner.counter = 0;
                            int dataType = MainMidlet.getMainMidlet().addressbook.getFieldDataType(currentField);
                            if (dataType == PIMItem.STRING) {
                                for (int valueIndex = 0; valueIndex < contact_.countValues(currentField); valueIndex++) {
                                  try {
                                    // The attributes are read so that the normalized number keeps
                                    // them when it is written back.
                                    currentValue = contact_.getAttributes(currentField, valueIndex);
                                    String currentString = contact_.getString(currentField, valueIndex);
                                  // A value returned as null is passed over.
                                  if (currentString != null) {
                                   // numbers holding * or # are left unchanged
                                   if(currentString.indexOf("*") == -1
                                       && currentString.indexOf("#") == -1) {
                                        String destinationNumber = ContactPicker.
                                          stripPhoneFormatting(currentString);
                                        String normalizedNumber = ContactPicker.normalizeNumber(owner, destinationNumber);
                                        // The stripped number is compared, not the raw string, so
                                        // a value that differs only in formatting is not
                                        // rewritten.
                                        if(!normalizedNumber.equals(destinationNumber)) {
                                          contact_.setString(currentField, valueIndex, currentValue, normalizedNumber);
                                          owner.loadedCount++;
                                          owner.counter++;
                                        }
                                      }
                                    }
                                   }
                                  catch(Exception e) { e.printStackTrace(); }
                                }
                             }
                            }
                            // This commit sits inside the field loop, so it runs once for each
                            // field the contact has, whether it is a phone number or not.
                            try {
                                contact_.commit();
                            }
                            catch (PIMException pimex) {
                              // A duplicate is detected by the message text, and duplicateFound
                              // asks for the duplicate notice. Changes that were not stored come
                              // back out of loadedCount.
                              if(pimex.toString().indexOf("duplicat") != -1) {
                                  owner.duplicateFound = true;
                              }
                              owner.loadedCount -= owner.counter;
                            }
                            // Stored or taken back, these changes are not counted again.
                            owner.counter = 0;
                  } catch(Exception e) { e.printStackTrace(); }
                }
                  } catch(Exception e) { e.printStackTrace(); }
          }
             // Closing the list before the final status ends the read-write access.
             MainMidlet.getMainMidlet().addressbook.close();
          owner.busy = false;
              owner.statusText =
                      MainMidlet.lang.oldFormatProgress() + " " + 100 + " % ";

              owner.headerLabel.setText(owner.statusText);
              owner.headerLabel.repaint();
              // The one-second pause lets the 100 % header show before the alert appears.
              Thread.sleep(1000);
            // The all-updated alert appears when nothing changed and no duplicate occurred.
            // Otherwise the restored count is shown, except when a duplicate occurred and nothing
            // was stored.
            if(owner.loadedCount == 0 && !owner.duplicateFound) {
            	AlertDialog.show("", MainMidlet.lang.allUpdated(), MainMidlet.lang.okLabel(), "", 2, null, 0L, null);
            }
            else if(!owner.duplicateFound || owner.loadedCount != 0) {
               AlertDialog.show("", MainMidlet.lang.restoredMessage("" + owner.loadedCount), MainMidlet.lang.okLabel(), "", 2, null, 0L, null);
            }
           owner.allSelected = true;
            // startLoading reloads the picker with an empty prompt after allSelected is set.
            ContactPicker.startLoading(owner, "");
           owner.repaint ();
    } catch (SecurityException se) {
     // Missing PIM permission is reported, and the application exits on either dialog result.
     if(AlertDialog.show("", MainMidlet.lang.mustAcceptMessage(), MainMidlet.lang.okLabel(), "", 3, null, 0L, null)) {
            MainMidlet.getMainMidlet().exit();
            }
        MainMidlet.getMainMidlet().exit();
        return;
      }
       catch (Exception e) {
       // Other failures end the task silently.
       return;
    }
    }
}
