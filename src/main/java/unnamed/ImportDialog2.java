/*
 * Builds a modal progress dialog with three buttons, starts at most one ImportThread from it, and
 * offers hide, advance and setMessage for updating the label and bar while that thread runs. show
 * stores the import parameters in fields and then blocks in the modal dialog until hide disposes
 * it; the button handler reads those fields, so they must be set before the dialog appears. The
 * started flag turns later start clicks into no-ops, and cancelled records a cancel request. The
 * owner frame shows a wait cursor from construction until hide.
 */
package unnamed;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.border.EmptyBorder;

public final class ImportDialog2
        implements ActionListener {
    JDialog dialog;
    /**
     * Package-visible and set only by the cancel button; nothing in this class reads or clears it.
     */
    boolean cancelled = false;
    private Frame owner = null;
    private JLabel messageLabel = null;
    private JProgressBar progressBar = null;
    private String status = null;
    /**
     * Becomes true on the first with or without click; after that, cancel no longer closes the
     * dialog and start clicks are ignored.
     */
    private boolean started = false;
    private String sourceName = null;
    private int progress;
    private ImportThread worker = null;
    ElementBase source;
    private String sourceDir;
    private String targetDir;
    private int batchSize;
    private boolean synchronous;
    private ConnectionHolder session;

    public ImportDialog2(Frame frame, ConnectionHolder initSession) {
        Container container;
        JPanel jpanel;
        AbstractButton jbutton;
        AbstractButton jbutton1;
        AbstractButton jbutton2;
        // Modal, so the dialog.show() call inside show blocks its caller until hide runs.
        dialog = new JDialog(frame, true);
        owner = frame;
        session = initSession;
        container = new InsetPanel(this);
        progress = 0;
        container.setLayout(new BoxLayout(container, 1));
        dialog.getContentPane().add(container, "Center");
        Dimension dimension = new Dimension(490, 20);
        messageLabel = new JLabel(MessageDialogs.messages.getString("CLKCHOICE"));
        messageLabel.setAlignmentX(0.5f);
        messageLabel.setMaximumSize(dimension);
        messageLabel.setPreferredSize(dimension);
        container.add(messageLabel);
        container.add(Box.createRigidArea(new Dimension(1, 20)));
        progressBar = new JProgressBar();
        messageLabel.setLabelFor(progressBar);
        progressBar.setAlignmentX(0.5f);
        progressBar.setMinimum(0);
        progressBar.setMaximum(100);
        progressBar.setValue(0);
        container.add(progressBar);
        // Centers the fixed 490 by 200 dialog within MessageDialogs.dialogSize; for 1024 by 768
        // that gives j = 267 and k = 284.
        int j = (MessageDialogs.dialogSize.width - 490) / 2;
        int k = (MessageDialogs.dialogSize.height - 200) / 2;
        jpanel = new JPanel();
        jpanel.setLayout(new BoxLayout(jpanel, 0));
        jpanel.setBorder(new EmptyBorder(5, 5, 5, 5));
        jbutton = new JButton(MessageDialogs.messages.getString("WITH"));
        jpanel.add(Box.createHorizontalGlue());
        jpanel.add(jbutton);
        jpanel.add(Box.createHorizontalGlue());
        // actionPerformed dispatches on these command strings, not on the localized button texts.
        jbutton.setActionCommand("with");
        jbutton.addActionListener(this);
        jbutton1 = new JButton(MessageDialogs.messages.getString("WITHOUT"));
        jpanel.add(Box.createHorizontalGlue());
        jpanel.add(jbutton1);
        jpanel.add(Box.createHorizontalGlue());
        jbutton1.setActionCommand("without");
        jbutton1.addActionListener(this);
        jbutton2 = new JButton(MessageDialogs.messages.getString("CANCEL"));
        jpanel.add(Box.createHorizontalGlue());
        jpanel.add(jbutton2);
        jpanel.add(Box.createHorizontalGlue());
        jbutton2.setActionCommand("cancel");
        jbutton2.addActionListener(this);
        container.add(Box.createVerticalStrut(15));
        container.add(jpanel);
        dialog.setBounds(j, k, 490, 200);
        // The wait cursor stays on the owner until hide resets it.
        owner.setCursor(Cursor.getPredefinedCursor(3));
    }

    /**
     * Restores the default cursor, then hides and disposes the dialog, which lets the blocked
     * dialog.show() in show return.
     */
    public final void hide() {
        owner.setCursor(Cursor.getPredefinedCursor(0));
        dialog.setVisible(false);
        dialog.dispose();
    }

    public final void advance(int i) {
        // The bar wraps instead of filling: at 99 the next call gives 100, which resets to 0, so
        // the value shown runs 0 to 99 and repeats.
        progress++;
        if (progress >= 100) {
            progress = 0;
        }
        progressBar.setValue(progress);
    }

    public final void setMessage(String msg) {
        messageLabel.setText(msg);
    }

    /**
     * Chooses the title by the synchronous flag, stores what the button handler needs, then blocks
     * until the dialog is hidden; the result is always null.
     */
    public final String show(String sourceName, String sourceDir, String targetDir, int batchSize, ElementBase source, boolean synchronous) {
        this.synchronous = synchronous;
        String s = synchronous ? MessageDialogs.messages.getMessageWithArg("SYNCHRODIRECT", sourceName) : MessageDialogs.messages.getMessageWithArg("IMPORTDIRECT", sourceName);
        dialog.setTitle(s);
        this.sourceName = sourceName;
        this.source = source;
        this.sourceDir = sourceDir;
        this.targetDir = targetDir;
        this.batchSize = batchSize;
        dialog.show();
        return null;
    }

    public final void actionPerformed(ActionEvent actionevent) {
        // Cancel before a start closes the dialog; after a start it only sets cancelled and leaves
        // the dialog open. The command then matches neither branch below.
        if (actionevent.getActionCommand().equals("cancel")) {
            if (!started) {
                hide();
            }
            cancelled = true;
        }
        if (started) {
            return;
        }
        if (actionevent.getActionCommand().equals("with")) {
            int j;
            // Maps entry codes g through r onto 1 through 12, so k gives 5; any other code,
            // including an upper-case letter, gives 0. source must have been set by show, and its
            // entry code must be non-null.
            String key = source.getEntryCode();
            if (key.equals("r")) {
                j = 12;
            } else if (key.equals("q")) {
                j = 11;
            } else if (key.equals("p")) {
                j = 10;
            } else if (key.equals("o")) {
                j = 9;
            } else if (key.equals("n")) {
                j = 8;
            } else if (key.equals("m")) {
                j = 7;
            } else if (key.equals("l")) {
                j = 6;
            } else if (key.equals("k")) {
                j = 5;
            } else if (key.equals("j")) {
                j = 4;
            } else if (key.equals("i")) {
                j = 3;
            } else if (key.equals("h")) {
                j = 2;
            } else if (key.equals("g")) {
                j = 1;
            } else {
                j = 0;
            }
            started = true;
            // Together with started, this check allows only one worker per dialog.
            if (worker == null) {
                worker = new ImportThread(sourceName, sourceDir, targetDir, batchSize, j, this, synchronous, session);
                worker.start();
            }
        }
        if (actionevent.getActionCommand().equals("without")) {
            started = true;
            if (worker == null) {
                // Always passes 1, whatever the source's entry code.
                worker = new ImportThread(sourceName, sourceDir, targetDir, batchSize, 1, this, synchronous, session);
                worker.start();
            }
        }
    }
}
