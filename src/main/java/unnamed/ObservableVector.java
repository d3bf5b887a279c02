package unnamed;

import java.util.Vector;

/**
 * Keeps a Vector of items and a current index. Changing the index notifies the Listener2D
 * observers with the old and new index.
 */
public class ObservableVector
{
 private Vector items;
 private ListenerList indexListeners = new ListenerList();
 private ListenerList itemListeners = new ListenerList();
 private int index = 0;

 /**
  * Gets item at specified index.  Returns <code>null</code> if index
  * is invalid.
  */
 public Object getItem(int index){
   // A negative or too-large index returns null instead of throwing.
   if (index < size() && index >= 0) return items.elementAt(index);
   else return null;
 }
 /**
  * Returns size of this vector
  */
 public int size(){
   return items.size();
 }
 /**
  * Returns current index of this vector
  */
 public int getIndex(){
   return index;
 }
 /**
  * Sets current index of this vector
  */
 public void setIndex(int index){
   int oldIndex = this.index;
   this.index = index;
   // Observers are called even when the new index equals the old one.
   itemListeners.notifyListeners(oldIndex, this.index);
 }
 /**
  * Adds a change listener
  */
 public void addListener(final ChangeListener propertyListener){
   indexListeners.addChangeListener(propertyListener);
 }
 /**
  * Removes a change listener
  */
 public void removeListener(final ChangeListener propertyListener){
   indexListeners.removeChangeListener(propertyListener);
 }
 /**
  * Adds an observer that is notified when the index changes
  */
 public void addObserver(final Listener2D listener){
   itemListeners.addListener2D(listener);
 }
 /**
  * Removes an observer
  */
 public void removeObserver(final Listener2D listener){
   itemListeners.removeListener2D(listener);
 }
 /**
  * Creates a new, empty ObservableVector
  */
 public ObservableVector(){
   items = new Vector();
 }
 /**
  * Creates ObservableVector containing the items of provided vector
  */
 public ObservableVector(Vector items){
   // The given vector is stored as is, so later changes to it show up here.
   this.items = items;
 }
}
