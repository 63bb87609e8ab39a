/*
 * Hides its number picker dialog when an action fires, then passes the stored row to the dialog
 * owner's setIcon.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class IconPickListener implements ActionListener
{
  private final NumberPickerDialog dialog;
  private final Integer row;

  IconPickListener(NumberPickerDialog dNumberPickerDialog, Integer rInteger)
  {
    dialog = dNumberPickerDialog;
    row = rInteger;
  }

  public final void actionPerformed(ActionEvent aActionEvent)
  {
    dialog.setVisible(false);
    // A null row throws on unboxing here, after the dialog is already hidden.
    NumberPickerDialog.getOwner(dialog).setIcon(row.intValue());
  }
}
