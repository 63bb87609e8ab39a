/*
 * Modal dialog that shows a two-column table under a read-only text area, laid out differently for
 * its three modes: backup start, verify and media view. The constructor positions every component
 * absolutely and wires the buttons. setJob fills the table from a BackupSelection. showMediaInfo
 * writes a summary of a BackupCatalog into the text area in verify and view modes, then adds
 * catalog rows to the table. Both setJob and showMediaInfo end in refreshView, which shows the
 * dialog.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.text.DateFormat;
import java.util.Date;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.TableColumn;

public final class MediaDialog extends JDialog {

    TwoColumnTableModel tableModel;
    private JScrollPane scrollPane;
    JTable table = new JTable();
    private JPanel buttonPanel = new JPanel();
    private JTextArea infoArea = new JTextArea();
    private JButton startButton = new JButton(MessageDialogs.messages.getMessage("STARTSV"));
    private JButton listButton = new JButton(MessageDialogs.messages.getMessage("BUIDLIST"));
    /**
     * These mode constants are compared against the mode passed to the constructor; any other
     * value gets the non-backup layout and no text.
     */
    public static int MODE_BACKUP_START = 1;
    public static int MODE_VERIFY = 2;
    public static int MODE_MEDIA_VIEW = 3;
    private int mode;
    BackupSelection job = null;
    private BackupCatalog mediaInfo = null;
    private boolean sizeAdjusted = false;

    public MediaDialog(String s1, String s2, String s3, String s4, int i) {
        this(null, s1, s2, s3, s4, i);
    }

    private MediaDialog(Frame frame, String s1, String s2, String s3, String s4, int i) {

        // The title comes from getMessageWithArg(s1, s2); s3 and s4 go to the table model.
        super((Frame) null, MessageDialogs.messages.getMessageWithArg(s1, s2), true);

        tableModel = new TwoColumnTableModel(this, s3, s4);

        mode = i;

        try {
            MediaDialog dialog = this;
            // With a null layout, each component needs the explicit bounds set below. 660x340 is
            // the content size before addNotify adds the insets.
            dialog.getContentPane().setLayout(null);
            dialog.setSize(660, 340);
            dialog.table.setModel(dialog.tableModel);
            TwoColumnTableModel ctm = dialog.tableModel;
            JTable t = dialog.table;
            TwoColumnTableModel ctm1 = ctm;
            // Mode 3 is JTable.AUTO_RESIZE_LAST_COLUMN.
            t.setAutoResizeMode(3);
            // Columns are looked up by header value, so the model's columnNames must match the
            // headers the table shows.
            TableColumn tc = t.getColumn(ctm1.columnNames[0]);
            TableColumn tc1;

            tc.setPreferredWidth(270);
            tc1 = t.getColumn(ctm1.columnNames[1]);
            tc1.setPreferredWidth(340);

            JScrollPane jsp;

            jsp = new JScrollPane();
            jsp.setOpaque(true);
            jsp.getViewport().add(t);
            dialog.scrollPane = jsp;
            dialog.getContentPane().add(dialog.scrollPane);

            // Both layouts end the table at y = 290, above the button panel at 300. Backup start
            // uses 65 + 210 with the table at y 80; the other modes use 95 + 180 with the table at
            // y 110.
            if ( dialog.mode != MODE_BACKUP_START) {

                dialog.infoArea.setBounds(5, 5, 650, 95);
            } else {

                dialog.infoArea.setBounds(5, 5, 650, 65);
            }

            dialog.infoArea.setLineWrap(true);
            dialog.infoArea.setWrapStyleWord(true);
            dialog.infoArea.setEditable(false);
            dialog.getContentPane().add(dialog.infoArea);
            dialog.infoArea.setBackground(dialog.getContentPane().getBackground());

            if ( dialog.mode == MODE_BACKUP_START ) {

                dialog.infoArea.setText(MessageDialogs.messages.getMessage("STARTBCKUPTXT"));
            } else if ( dialog.mode == MODE_VERIFY || dialog.mode == MediaDialog.MODE_MEDIA_VIEW) {

                // In verify and view modes the start button is relabelled OK but still closes the
                // dialog through HideWindowListener.
                dialog.startButton.setText(MessageDialogs.messages.getMessage("OK"));
            }

            if ( dialog.mode != MODE_BACKUP_START ) {

                dialog.scrollPane.setBounds(5, 110, 650, 180);
            }else {

                dialog.scrollPane.setBounds(5, 80, 650, 210);
            }

            dialog.scrollPane.getViewport().add(dialog.table);
            dialog.buttonPanel.setBounds(5, 300, 650, 30);
            dialog.getContentPane().add(dialog.buttonPanel);
            dialog.buttonPanel.setLayout(new BoxLayout(dialog.buttonPanel, BoxLayout.X_AXIS));
            dialog.buttonPanel.add(Box.createHorizontalGlue());
            dialog.buttonPanel.add(dialog.startButton);
            dialog.buttonPanel.add(Box.createHorizontalGlue());
            HideWindowListener hwl = new HideWindowListener(dialog);
            dialog.startButton.addActionListener(hwl);
            dialog.startButton.setEnabled(true);

            // Only backup start gets the list button, wired to ResetActionListener.
            if ( dialog.mode == MODE_BACKUP_START) {

                dialog.buttonPanel.add(dialog.listButton);
                dialog.buttonPanel.add(Box.createHorizontalGlue());
                ResetActionListener ral = new ResetActionListener(dialog);
                dialog.listButton.addActionListener(ral);
                dialog.listButton.setEnabled(true);
            }

        } catch (Exception exception) {

            // A failure is only printed, so the dialog may stay partly built.
            exception.printStackTrace();
        }
    }

    public final void setJob(BackupSelection jr) {

        job = jr;

        // The two conditions are checked separately: lastBackupTime 0, lastVerifyTime 0 and verify
        // true together call prepare twice.
        if (job.lastBackupTime == 0L) {

            job.prepare();
        }

        if (job.lastVerifyTime == 0L && job.verify) {

            job.prepare();
        }

        if (job.selective) {

            tableModel.addRows(job.fileSources, job.fileTargets);
            tableModel.addRows(job.itemSources, job.itemTargets);
        }

        // && binds tighter than ||, so verify alone adds these rows. Otherwise selective must be
        // true and allFiles false; for example, selective with allFiles true adds nothing here.
        if ((job.verify) || (job.selective) && (!job.allFiles)) {

            tableModel.addRows(job.dirSources, job.dirTargets);
            tableModel.addRows(job.pathBases, job.pathNames);
        }

        refreshView();
    }

    public final void showMediaInfo(BackupCatalog s, long l) {

        mediaInfo = s;

        // The summary text is built only in verify and view modes; backup start keeps its fixed
        // text.
        if (mode == MODE_VERIFY || mode == MODE_MEDIA_VIEW) {

            Date d = new Date(mediaInfo.createdTime);
            DateFormat df = DateFormat.getDateTimeInstance();
            String text = df.format(d);
            text = MessageDialogs.messages.getMessage("MEDIASTART") + "  " + text + " ";
            d = new Date(mediaInfo.itemBytes);
            String s1 = df.format(d);
            text += MessageDialogs.messages.getMessage("MEDIALAST") + "  " + s1 + "\n";

            if (l != 0L) {

                d = new Date(l);
                s1 = df.format(d);
                text = text + MessageDialogs.messages.getMessage("MEDIAPREVIOUS") + "  " + s1 + " ";
            }

            if (mediaInfo.syncTime != 0L) {

                d = new Date(mediaInfo.syncTime);
                s1 = df.format(d);
                text += MessageDialogs.messages.getMessage("VERIFLAST") + "  " + s1;
            }

            if (mediaInfo.modifiedTime != 0L) {

                d = new Date(mediaInfo.modifiedTime);
                s1 = df.format(d);
                text += "\n" + MessageDialogs.messages.getMessage("SAMEMEDIA") + "  " + s1 + " ";
                text += MessageDialogs.messages.getMessage("CONSNUMBER") + mediaInfo.errorCount;
            }

            text = text + "\n" + MessageDialogs.messages.getMessage("BACKUPCOUNT") + "  " + mediaInfo.saveCount + "\n";
            // Integer division truncates: an itemOffset of 5000 shows as 4 KB.
            long l2 = mediaInfo.itemOffset / 1024L;
            String s2 = "" + l2;

            if (mediaInfo.dirty) {

                s1 = s2 + " KB - " + MessageDialogs.messages.getMessage("COMP");
            } else {

                s1 = s2 + " KB - " + MessageDialogs.messages.getMessage("NCOMP");
            }

            text += MessageDialogs.messages.getMessageWithArg("BCKLIST", s1);
            infoArea.setText(text);
        }

        // The row order differs by mode. Verify and backup start pass names or paths first and the
        // listed values second; media view passes the listed values first with the tags and notes
        // second.
        if ( mode == MODE_VERIFY || mode == MODE_BACKUP_START) {

            tableModel.addRows(mediaInfo.names, mediaInfo.listNames());
            tableModel.addRows(mediaInfo.paths, mediaInfo.listPaths());

        } else if ( mode == MODE_MEDIA_VIEW ) {

            tableModel.addRows(mediaInfo.listNames(), mediaInfo.nameTags);
            tableModel.addRows(mediaInfo.listPaths(), mediaInfo.pathNotes);
        }

        refreshView();
    }

    public final BackupSelection getJob() {

        return job;
    }

    private void refreshView() {

        // On a modal dialog setVisible(true) blocks until the dialog is hidden, so the validate
        // and repaint below run only after that.
        setVisible(true);
        table.validate();
        scrollPane.repaint();
    }

    public final void addNotify() {

        // The size is read before super.addNotify because insets are only known once the native
        // peer exists.
        Dimension d = getSize();
        super.addNotify();
        // sizeAdjusted lets the insets be added only once, so later addNotify calls don't keep
        // enlarging the dialog.
        if (sizeAdjusted) {

            return;
        }

        sizeAdjusted = true;
        Insets ins = getInsets();
        // For example, insets of 4 left and right, 23 top and 4 bottom turn 660x340 into 668x367.
        setSize(ins.left + ins.right + d.width,
                ins.top + ins.bottom + d.height);
        DesktopBootstrap.centerDialog(ins.left + ins.right + d.width,
                ins.top + ins.bottom + d.height, this);
    }

}
