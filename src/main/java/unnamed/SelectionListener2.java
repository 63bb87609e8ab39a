package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SelectionListener2 implements ActionListener
{
  private final NumberPickerDialog dialog;
  private final Integer row;

  SelectionListener2(NumberPickerDialog dNumberPickerDialog, Integer rInteger)
  {
    dialog = dNumberPickerDialog;
    row = rInteger;
  }

  public final void actionPerformed(ActionEvent aActionEvent)
  {
    dialog.setVisible(false);
    NumberPickerDialog.getOwner(dialog).setIcon(row.intValue());
  }
}
