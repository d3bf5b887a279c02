package unnamed;

/** Menu entry with a label, an optional icon and a value */
public class MenuEntry
  implements ActionHandler
{
 private String label;
 private ImageAsset icon;
 private boolean enabled = true;
 private int value;

 /**
  * Creates MenuEntry with text and value
  * @param label - text to display
  * @param value - value associated with this menu item
  */
 public MenuEntry(String label, int value){
  this.label = label;
  this.value = value;
 }
 /**
  * Creates MenuEntry with text and icon
  * @param label - text to display
  * @param icon - icon to display
  */
 public MenuEntry(String label, ImageAsset icon){
  this.label = label;
  this.icon = icon;
 }
 /**
  * Creates MenuEntry with text only
  * @param str - text to display
  */
 public MenuEntry(String str){
  // The value stays 0 and the icon stays null.
  this.label = str;
 }

 /**
  * Gets value associated with this menu item
  */
 public final int getValue(){
  return value;
 }
 /**
  * Gets text displayed by this menu item
  */
 public final String getLabel(){
  return label;
 }
 /**
  * Sets text displayed by this menu item
  */
 public final void setLabel(String s){
  this.label = s;
 }
 /**
  * Gets ImageAsset displayed by this menu item
  */
 public final ImageAsset getIcon(){
  return icon;
 }

 // overrides
 public String toString(){
  return label;
 }
 /**
  * Equal only for the same class, the same label (both null or equal), the same icon object and
  * the same value. The enabled flag is not compared.
  */
 public boolean equals(Object obj){
  // return true, if both object and its string value is the same
  if (!(obj instanceof MenuEntry)) return false;
  if (((MenuEntry)obj).label == null){
   if (obj != null &&
       obj.getClass() == getClass() &&
       label == null &&
       ((MenuEntry)obj).icon == icon &&
       ((MenuEntry)obj).value == value){
    return true;
   }else{
    return false;
   }
  }else{
   if (obj != null &&
       obj.getClass() == getClass() &&
       ((MenuEntry)obj).label.equals(label) &&
       ((MenuEntry)obj).icon == icon &&
       ((MenuEntry)obj).value == value){
    return true;
   }else{
    return false;
   }
  }
 }
 public int hashCode(){
  // Uses only the class and the value, so equal entries always share a hash. Entries that differ
  // only in label collide.
  return getClass().hashCode() + value;
 }
 /**
  * Does nothing; nothing happens when the entry is chosen.
  */
 public void actionPerformed(CommandEvent evt){
 }

 final void setEnabled(boolean value){
  enabled = value;
 }
 final boolean isEnabled(){
  return enabled;
 }
}
