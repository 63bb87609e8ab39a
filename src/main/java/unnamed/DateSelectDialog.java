package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.text.DateFormat;
import java.util.Date;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * Modal calendar dialog. OK takes the date shown by the calendar; closing the window keeps the
 * date the dialog had.
 */
public final class DateSelectDialog extends JDialog {
    private boolean sized = false;
    Date date;
    DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.LONG);
    CalendarPanel calendar;
    JButton okButton = new JButton();

    public DateSelectDialog(JFrame owner, Date initialDate) {
        super(owner, true);
        date = initialDate;
        setSize(270, 260);
        calendar = new CalendarPanel(initialDate);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(calendar, BorderLayout.CENTER);

        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
        buttonPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
        okButton.setText(MessageDialogs.messages.getMessage("OK"));
        okButton.addActionListener(new DateEntryListener(this));
        buttonPanel.add(Box.createHorizontalGlue());
        buttonPanel.add(okButton);
        buttonPanel.add(Box.createHorizontalGlue());
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
    }

    public final Date selectDate() {
        setVisible(true);
        return date;
    }

    public final void addNotify() {
        Dimension size = getSize();
        super.addNotify();
        if (sized)
            return;
        sized = true;
        Insets in = getInsets();
        setSize(in.left + in.right + size.width, in.top + in.bottom + size.height);
        DesktopBootstrap.centerDialog(in.left + in.right + size.width, in.top + in.bottom + size.height, this);
    }
}
