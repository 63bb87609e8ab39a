/*
 * Mouse listener for a SearchComboBox that marks the owner busy while the pointer is over its item
 * list. A press on the text field arms pressedOnButton, and the following release toggles listDown
 * only if the owner is neither editable nor searchable.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.io.Serializable;

/**
 * Handles the mouse.
 */
final class ToggleMouseHandler extends MouseAdapter implements Serializable
{
  private final SearchComboBox owner;

  /**
   * Cleared after every release, so a drag that starts elsewhere and ends on the text field does
   * not toggle.
   */
  private boolean pressedOnButton;

  /**
   * Maintains the owner.
   */
  ToggleMouseHandler(SearchComboBox sc)
  {
    owner = sc;
    pressedOnButton = false;
  }

  /* (non-Javadoc)
   * @see java.awt.event.MouseAdapter#mouseEntered(java.awt.event.MouseEvent)
   */
  public final void mouseEntered(MouseEvent e)
  {
    if (e.getSource() == owner.itemList)
      owner.busy = true;
  }

  /* (non-Javadoc)
   * @see java.awt.event.MouseAdapter#mouseExited(java.awt.event.MouseEvent)
   */
  public final void mouseExited(MouseEvent e)
  {
    // Clears busy on leaving any watched component, not only the item list.
    owner.busy = false;
  }

  /* (non-Javadoc)
   * @see java.awt.event.MouseAdapter#mousePressed(java.awt.event.MouseEvent)
   */
  public final void mousePressed(MouseEvent e)
  {
    if (e.getSource() == owner.textField)
      pressedOnButton = true;
    else
      pressedOnButton = false;
  }

  /* (non-Javadoc)
   * @see java.awt.event.MouseAdapter#mouseReleased(java.awt.event.MouseEvent)
   */
  public final void mouseReleased(MouseEvent e)
  {
    if (e.getSource() == owner.textField)
    {
      if (pressedOnButton && !owner.editable && !owner.searchable)
        try
        {
          // A vetoed change is ignored, leaving the list as it was.
          owner.setListDown(!owner.listDown);
        }
        catch (PropertyVetoException propertyVetoException)
        {
        }
    }
    pressedOnButton = false;
  }

}
