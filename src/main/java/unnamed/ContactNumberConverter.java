/*
 * Rewrites the phone numbers of the contacts picked in a ContactPicker, run as a Runnable that
 * reads and writes the picker's shared fields. run opens the address book read-write, walks every
 * contact and every string value of its TEL field, and converts a value only when it equals the
 * number of a selected item. Each contact is committed on its own, and a failed commit takes that
 * contact's changes back out of loadedCount through counter. After the list is closed it shows 100
 * %, pauses, reports the count and reloads the picker; a SecurityException ends the application.
 */
package unnamed;

import com.vectorylink.midlets.MainMidlet;

import java.util.Enumeration;

import javax.microedition.pim.Contact;
import javax.microedition.pim.ContactList;
import javax.microedition.pim.PIM;
import javax.microedition.pim.PIMException;
import javax.microedition.pim.PIMItem;

final class ContactNumberConverter implements Runnable {
    private final ContactPicker owner;

    /**
    * Creates a task that converts the phone numbers of the selected
    * contacts
    */
    ContactNumberConverter(final ContactPicker refContactPicker) {
        owner = refContactPicker;
    }

    /**
    * Converts the phone numbers of the selected contacts and stores
    * them back in the address book
    */
    public final void run() {
        try {
            // busy marks the conversion as running; on the normal path it is cleared only after
            // the list is closed.
            owner.busy = true;
        // The count of selected items is the denominator of the progress percentage.
        int numItems = ContactPicker.getSelectedCount(owner);
            // loadedCount counts the numbers actually written and drives both the progress and the
            // final message.
            owner.loadedCount = 0;
            // READ_WRITE is needed because values are changed with setString and stored with
            // commit below.
            MainMidlet.getMainMidlet().addressbook=(ContactList)PIM.
                    getInstance().openPIMList(PIM.CONTACT_LIST,
                            PIM.READ_WRITE);
            Enumeration contacts = MainMidlet.getMainMidlet().
                    addressbook.items();
            while(contacts.hasMoreElements()) {
                try {
                    final Contact contact_ = (Contact) contacts.nextElement();

                    // getFields lists only the fields that hold data, so a contact without a phone
                    // number is just committed.
                    final int fields[] = contact_.getFields();

                    int currentValue;

                    for(int fieldIndex = 0;
                            fieldIndex < fields.length; fieldIndex++) {
                        try {
                            final int currentField = fields[fieldIndex];
                            if(currentField == Contact.TEL) {
                                // counter holds this contact's written changes so that a failed
                                // commit can subtract exactly them.
                                owner.counter = 0;
                                final int dataType = MainMidlet.
                                        getMainMidlet().
                                        addressbook.
                                        getFieldDataType(currentField);
                                // Only string-typed phone fields are read with getString; other
                                // data types are passed over.
                                if(dataType == PIMItem.STRING) {
                                            for(int valueIndex = 0; valueIndex <
                                                    contact_.countValues(currentField); valueIndex++) {
                                                try {
                                                    // The value's attributes are kept so that setString
                                                    // writes the new number back under the same
                                                    // attributes.
                                                    currentValue =
                                                            (contact_).
                                                                getAttributes(currentField,
                                                                    valueIndex);
                                                    // Every selected item is compared with this value;
                                                    // unselected items are ignored.
                                                    for(int i = 0;
                                                            i < owner.items.
                                                                size(); i++) {
                                                        final
                                                                SelectableItem selectable_ =
                                                                (SelectableItem)owner.items.elementAt(i);
                                                        if(selectable_.selected) {
                                                            final String currentString =
                                                                    contact_.getString(currentField,
                                                                            valueIndex);
                                                            // The raw stored string, formatting included, must
                                                            // equal the item's number exactly.
                                                            if(currentString.equals(selectable_.getNumber())) {

                                                                if(MainMidlet.arabic) {
                                                                  // This is the percentage for the next conversion out
                                                                  // of the selected count, capped at 100: with
                                                                  // loadedCount 2 and numItems 4, (3*100)/4 = 75.
                                                                  int percent = (((owner.loadedCount + 1) * 100) / numItems);
                                                                  if(percent > 100) {
                                                                        owner.statusText = MainMidlet.lang.newFormatProgress() + " " +
                                                                                100 + " % ";
                                                                  } else {
                                                                        owner.statusText = MainMidlet.lang.newFormatProgress() + " " +
                                                                                percent + " % ";
                                                                  }
                                                                } else {
                                                                  // This is the same capped percentage: loadedCount 4
                                                                  // with numItems 4 gives 125, which is shown as 100.
                                                                  int percent = (((owner.loadedCount + 1) *100)/numItems);
                                                                  if(percent > 100) {
                                                                        owner.statusText = MainMidlet.lang.newFormatProgress() + " " +
                                                                                100 + " % ";
                                                                  } else {
                                                                        owner.statusText = MainMidlet.lang.newFormatProgress() + " " +
                                                                                percent + " % ";
                                                                  }
                                                                }

                                                                // numbers holding * or # are left unchanged
                                                                if(currentString.indexOf("*") == -1
                                                                        && currentString.indexOf("#") == -1) {
                                                                    final String destinationNumber =
                                                                            currentString;
                                                                    // Formatting is stripped first, and the stripped
                                                                    // form is what gets converted and compared.
                                                                    owner.originalNumber =
                                                                            ContactPicker.stripPhoneFormatting(destinationNumber);

                                                                    owner.convertedNumber = ContactPicker.convertNumber(owner, owner.originalNumber );

                                                                    // Modify only if the number changed
                                                                    if(!owner.originalNumber.equals(owner.convertedNumber)) {

                                                                        contact_.setString(currentField,
                                                                                valueIndex, currentValue, owner.convertedNumber);
                                                                        owner.originalNumber = null;
                                                                        owner.loadedCount++;
                                                                        owner.counter++;
                                                                    }
                                                                }
                                                                // Once one selected item has matched this value, the
                                                                // remaining items are not checked.
                                                                break;
                                                            }
                                                        }
                                                    }
                                                } catch(Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                }
                            }
                        } catch(Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Each contact is committed once after all its values are handled, even when
                    // nothing changed.
                    try {
                        contact_.commit();
                    } catch(PIMException pimEx) {
                        // A duplicate rejection is recognised by its message text, and
                        // duplicateFound asks for the duplicate notice. The contact's changes, not
                        // stored, are taken back out of loadedCount.
                        if(pimEx.toString().indexOf("duplicat") != -1) {
                            owner.duplicateFound = true;
                        }
                        owner.loadedCount -= owner.counter;
                    }
                    // Stored or taken back, this contact's changes are not counted again.
                    owner.counter = 0;
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
            // The list is closed before the UI is updated, which ends the read-write access.
            MainMidlet.getMainMidlet().addressbook.close();
           owner.busy = false;
            // Writing 100 % straight into the header and waiting one second lets the final state
            // show before the alert appears.
            owner.statusText =
                    MainMidlet.lang.newFormatProgress() + " " + 100 + " % ";

            owner.headerLabel.setText(owner.
                    statusText);
            owner.headerLabel.repaint();
            Thread.sleep(1000);

            // With no conversion and no duplicate, the all-updated alert appears. Otherwise the
            // count is reported, except when a duplicate was found and nothing was stored; then no
            // alert is shown here.
            if(owner.loadedCount == 0 && !owner.duplicateFound) {
            	AlertDialog.show("", MainMidlet.lang.allUpdated(), MainMidlet.lang.okLabel(), "", 2, null, 0L, null);
            } else if(!owner.duplicateFound || owner.loadedCount != 0) {
               AlertDialog.show("", MainMidlet.lang.convertedMessage("" + owner.loadedCount), MainMidlet.lang.okLabel(), "", 2, null, 0L, null);
            }
           // allSelected is set before startLoading reloads the picker with an empty prompt.
           owner.allSelected = true;
            ContactPicker.startLoading(owner, "");
           owner.repaint ();
    } catch (SecurityException se) {
     // Without PIM permission the list cannot be opened, so the user is told and the application
     // exits whichever way the dialog returns.
     if(AlertDialog.show("", MainMidlet.lang.mustAcceptMessage(), MainMidlet.lang.okLabel(), "", 3, null, 0L, null)) {
            MainMidlet.getMainMidlet().exit();
        }
        MainMidlet.getMainMidlet().exit();
        return;
      }
       catch (Exception e) {
       // Any other failure ends the task without a message.
       return;
  }
}
}
