/*
 * Shows a modal window of 100 icon buttons numbered 0 to 99, laid out as ten rows of ten inside a
 * vertical scroll pane. Each button gets an IconPickListener holding this dialog and the button's
 * number, and getOwner gives that listener the ElementDialog passed in. The constructor builds,
 * sizes and centres the window and then shows it, so it returns only after the dialog closes.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

final class NumberPickerDialog extends JDialog {
    private final ElementDialog owner;

    public NumberPickerDialog(ElementDialog parent, JFrame parentFrame, String title) {
        super(parentFrame, title, true);
        this.owner = parent;

        Container contentPanel = (JPanel) this.getContentPane();
        contentPanel.setLayout(new BorderLayout());

        JPanel scrollPanel = new JPanel();
        scrollPanel.setLayout(new BoxLayout(scrollPanel, BoxLayout.Y_AXIS));
        Point scrollPosition = new Point(0, 0);

        // Rows start at 0, 10, ..., 90, so DesktopBootstrap.iconsByNumber must hold at least 100
        // entries.
        JComponent rowPanel = createButtonRow(0);
        scrollPanel.add(rowPanel);
        for (int i = 10; i <= 90; i = i + 10) {
            rowPanel = createButtonRow(i);
            scrollPanel.add(rowPanel);
        }

        // Uses the last row's minimum size; every row holds ten buttons of the same set size, so
        // ten times its height covers the whole panel.
        Dimension rowSize = rowPanel.getMinimumSize();
        rowSize.height = rowSize.height * 10;
        scrollPanel.setPreferredSize(rowSize);

        JScrollPane scrollPane = new JScrollPane(scrollPanel, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane.getViewport().setViewPosition(scrollPosition);
        contentPanel.add(BorderLayout.CENTER, scrollPane);

        // The window gets the row width plus 30 and half the panel height plus 30, so about five
        // rows show at once and the rest scroll.
        DesktopBootstrap.centerDialog(rowSize.width + 30, (rowSize.height / 2) + 30, this);
        setVisible(true);
    }

    private JPanel createButtonRow(int baseIndex) {
        JPanel buttonRow = new JPanel();
        buttonRow.setLayout(new BoxLayout(buttonRow, BoxLayout.X_AXIS));

        JButton rowButton = new JButton();
        rowButton = null;
        for (int j = 0; j < 10; j++) {
            int buttonIndex = baseIndex + j;
            NumberPickerDialog dialogRef = this;
            Dimension buttonSize = new Dimension(50, 60);
            String label = " " + buttonIndex;
            Integer indexObj = new Integer(buttonIndex);

            rowButton = new JButton(label, DesktopBootstrap.iconsByNumber[buttonIndex]);
            rowButton.setFont(DesktopBootstrap.plainFont);
            rowButton.setMaximumSize(buttonSize);
            rowButton.setMinimumSize(buttonSize);
            rowButton.setHorizontalTextPosition(SwingConstants.CENTER);
            rowButton.setVerticalTextPosition(SwingConstants.BOTTOM);
            rowButton.addActionListener(new IconPickListener(dialogRef, indexObj));
            buttonRow.add(rowButton);
        }

        // Pinning the maximum to the minimum size stops the vertical BoxLayout from stretching the
        // row.
        Dimension rowSize = buttonRow.getMinimumSize();
        buttonRow.setMaximumSize(rowSize);
        return buttonRow;
    }

    static ElementDialog getOwner(NumberPickerDialog dialog) {
        return dialog.owner;
    }
}
