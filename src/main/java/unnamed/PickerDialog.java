/*
 * Shows icons[1] to icons[5] as five tiles numbered 1 to 5 in a modal 400 by 250 dialog. choose
 * passes a tile number to the owner's itemPanel, repaints it and hides the dialog. Because the
 * constructor ends with setVisible(true), it returns only once the dialog is hidden.
 */
package unnamed;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

public final class PickerDialog extends JDialog {

    private IconTile[] tiles;
    private final ElementDialog owner;

    public final void choose(short s) {
        owner.itemPanel.updateIconSet(s);
        owner.itemPanel.repaint();
        setVisible(false);
    }

    public PickerDialog(ElementDialog dialog, JFrame mainFrame, String msg, ImageIcon[] icons) {
        super(mainFrame, msg, true);
        owner = dialog;
        tiles = new IconTile[5];
        // The owner's contentPane field is replaced by this dialog's content pane.
        dialog.contentPane = (JPanel)getContentPane();
        dialog.contentPane.setLayout(null);
        dialog.contentPane.setSize(400, 250);
        DesktopBootstrap.centerDialog(400, 250, this);
        // Three tiles sit at y 10 and two at y 105, shifted right by 60 to centre them.
        tiles[0] = new IconTile(icons[1], this, 10, 10, 120, 85, (short)1, dialog.contentPane.getBackground());
        tiles[1] = new IconTile(icons[2], this, 140, 10, 120, 85, (short)2, dialog.contentPane.getBackground());
        tiles[2] = new IconTile(icons[3], this, 270, 10, 120, 85, (short)3, dialog.contentPane.getBackground());
        tiles[3] = new IconTile(icons[4], this, 70, 105, 120, 85, (short)4, dialog.contentPane.getBackground());
        tiles[4] = new IconTile(icons[5], this, 200, 105, 120, 85, (short)5, dialog.contentPane.getBackground());
        for(int i = 0; i < 5; i++)
            dialog.contentPane.add(tiles[i]);

        setVisible(true);
    }
}
