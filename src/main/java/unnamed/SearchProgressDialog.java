/*
 * Runs a search in a SearchWorker thread behind a modal dialog that holds a status label, a
 * progress bar from 0 to 100 and Start and Stop buttons. Start creates and starts a worker with
 * the current query and this object, but only while running is false. Stop and the window's close
 * box both clear running and lastValue, restore the owner's cursor and dispose the dialog. The
 * status, bar, running flag, query, lastValue and progress fields have package access, so
 * SearchWorker, which is handed this object, can reach them.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.border.EmptyBorder;

// Purpose: This Class draws a Dialog containing a Progress Bar that indicates Search Progress

public final class SearchProgressDialog implements ActionListener {
  JDialog dialog;
  private Frame owner = null;
  JLabel statusLabel = null;
  JProgressBar progressBar = null;
  /**
   * Set to null whenever a running search is stopped or the window is closed.
   */
  String lastValue = null;
  boolean running = false;
  /**
   * Null unless set before Start is pressed, and the worker receives whatever this holds at that
   * moment.
   */
  String query = null;
  private SearchWorker searchThread = null; 
  int progress;

  public SearchProgressDialog(Frame f) {
    dialog = new JDialog(f, true);
    owner = f;
    // The content panel is given this object, and BoxLayout on its Y axis stacks the label,
    // spacer, bar and buttons.
    Container container = new SearchProgressContentPanel(this);
    progress = 0;

    // Using BoxLayout is expedient and provides alignment
    // for laying out components
    container.setLayout(new BoxLayout(container, BoxLayout.Y_AXIS));
    dialog.getContentPane().add(container, BorderLayout.CENTER);
    final Dimension min = new Dimension(400,20);
    statusLabel = new JLabel(MessageDialogs.messages.getString("SEARCHING"));
    statusLabel.setAlignmentX(JComponent.CENTER_ALIGNMENT);
    statusLabel.setMaximumSize(min);
    statusLabel.setPreferredSize(min);
    container.add(statusLabel);
    // Rigid areas (invisible components) are good for filling space
    container.add(Box.createRigidArea(new Dimension(1,20)));
    progressBar = new JProgressBar();
    statusLabel.setLabelFor(progressBar);
    progressBar.setAlignmentX(JComponent.CENTER_ALIGNMENT);
    progressBar.setMinimum(0);
    progressBar.setMaximum(100);
    progressBar.setValue(0);
    container.add(progressBar);

    // Replicate the job of the Window Manager
    int x = (MessageDialogs.dialogSize.width - 400) / 2;
    int y = (MessageDialogs.dialogSize.height - 200) / 2;

    // Buttons go in their own JPanel
    JPanel buttonPane = new JPanel();
    buttonPane.setLayout(new BoxLayout(buttonPane, BoxLayout.X_AXIS));
    buttonPane.setBorder(new EmptyBorder(5,5,5,5));
    AbstractButton button = new JButton(MessageDialogs.messages.getString("START"));
    buttonPane.add(Box.createHorizontalGlue());
    buttonPane.add(button);
    buttonPane.add(Box.createHorizontalGlue());
    button.setActionCommand("start");
    button.addActionListener(this);
    button = new JButton(MessageDialogs.messages.getString("STOP"));
    buttonPane.add(Box.createHorizontalGlue());
    buttonPane.add(button);
    buttonPane.add(Box.createHorizontalGlue());
    button.setActionCommand("stop");
    button.addActionListener(this);

    container.add(Box.createVerticalStrut(15));
    container.add(buttonPane);

    dialog.setBounds(x, y, 400, 200);
    // Closing the window takes the same path as Stop, so a running search is flagged to end before
    // the dialog is disposed.
    dialog.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent we) {
        if (running) {
          running = false;
          lastValue = null;
        }
        close();
      }
    });
    // The owner keeps the wait cursor from construction until close() resets it.
    Cursor cursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
    owner.setCursor(cursor);
  }

  public final void close() {
    Cursor cursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
    owner.setCursor(cursor);
    dialog.dispose();
  }

  // Listen for Events occuring on the Buttons on this Dialog
  public final void actionPerformed(ActionEvent e) {
    // A second Start while running is ignored, so at most one worker per running period is created
    // from this dialog.
    if (e.getActionCommand().equals("start") && !running) {
      running = true;
      searchThread = new SearchWorker(query,this);
      searchThread.start();
    }
    // Stop closes the dialog even when no search is running.
    if (e.getActionCommand().equals("stop")) {
      if (running) {
          running = false;
          lastValue = null;
      }
      close();  
    }
    return;
  }
}
