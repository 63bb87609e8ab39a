package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;

/**
 * Modal dialog that shows the lines prepared by a SystemInfoDialog: info[0] as heading, then
 * info[firstLine] to info[kind], one per line. Its OK button sends the command "ok" to the source.
 */
public final class TextDialog extends JDialog {
    private boolean sized = false;

    public TextDialog(JFrame owner, String title, SystemInfoDialog source) {
        super(owner, true);
        setTitle(title);
        setSize(500, 300);

        JPanel panel = new JPanel();
        panel.setLayout(new BorderLayout());
        panel.setBorder(new EmptyBorder(10, 10, 10, 10));
        getContentPane().add(panel, BorderLayout.CENTER);

        JLabel heading = new JLabel(source.info[0]);
        heading.setFont(DesktopBootstrap.boldFont);
        heading.setBorder(new EmptyBorder(0, 0, 8, 0));
        panel.add(heading, BorderLayout.NORTH);

        JTextArea textArea = new JTextArea();
        textArea.setEditable(false);
        textArea.setLineWrap(true);
        for (int i = source.firstLine; i <= source.kind; i++) {
            textArea.append(source.info[i]);
            if (i < source.kind) {
                textArea.append("\n");
            }
        }
        textArea.setCaretPosition(0);
        panel.add(new JScrollPane(textArea), BorderLayout.CENTER);

        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
        buttonPanel.setBorder(new EmptyBorder(8, 0, 0, 0));
        JButton okButton = new JButton(MessageDialogs.messages.getMessage("OK"));
        okButton.setActionCommand("ok");
        okButton.addActionListener(source);
        buttonPanel.add(Box.createHorizontalGlue());
        buttonPanel.add(okButton);
        buttonPanel.add(Box.createHorizontalGlue());
        panel.add(buttonPanel, BorderLayout.SOUTH);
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
