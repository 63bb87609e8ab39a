package unnamed;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * Modal message or question dialog with up to four buttons. The title and the button texts are
 * message keys. display and showFile return the number of the button pressed, 1 to 4. Closing
 * the window counts as the last button, which is the negative answer in every question asked.
 */
public final class MessageDialog extends JDialog {
  JButton firstButton;
  JButton secondButton;
  JButton thirdButton;
  JButton fourthButton;

  private int answer = 0;
  private int buttonCount = 0;
  private boolean sized = false;
  private JTextArea messageArea = new JTextArea();

  /**
   * @param height height of the dialog's content, text and buttons together
   */
  public MessageDialog(Frame parent, String title, String severity, String first, String second,
                       String third, String fourth, int height) {
    super(parent, true);
    setTitle(MessageDialogs.messages.getMessage(title));
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    getContentPane().setLayout(null);
    setSize(400, height);

    JLabel iconLabel = new JLabel();
    if (severity.equalsIgnoreCase("ERROR")) {
      iconLabel.setIcon(UIManager.getIcon("OptionPane.errorIcon"));
    } else if (severity.equalsIgnoreCase("WARNING")) {
      iconLabel.setIcon(UIManager.getIcon("OptionPane.warningIcon"));
    } else if (severity.equalsIgnoreCase("QUESTION")) {
      iconLabel.setIcon(UIManager.getIcon("OptionPane.questionIcon"));
    } else {
      iconLabel.setIcon(UIManager.getIcon("OptionPane.informationIcon"));
    }
    iconLabel.setVerticalAlignment(JLabel.TOP);
    iconLabel.setBounds(12, 12, 40, 40);
    getContentPane().add(iconLabel);

    messageArea.setLineWrap(true);
    messageArea.setWrapStyleWord(true);
    messageArea.setEditable(false);
    messageArea.setOpaque(false);
    JScrollPane scrollPane = new JScrollPane(messageArea);
    scrollPane.setBorder(null);
    scrollPane.setOpaque(false);
    scrollPane.getViewport().setOpaque(false);
    scrollPane.setBounds(60, 12, 328, height - 54);
    getContentPane().add(scrollPane);

    JPanel buttonPanel = new JPanel();
    buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
    buttonPanel.setBounds(5, height - 36, 390, 30);
    getContentPane().add(buttonPanel);

    MultiButtonListener listener = new MultiButtonListener(this);
    buttonPanel.add(Box.createHorizontalGlue());
    firstButton = addButton(buttonPanel, first, listener);
    secondButton = addButton(buttonPanel, second, listener);
    thirdButton = addButton(buttonPanel, third, listener);
    fourthButton = addButton(buttonPanel, fourth, listener);

    this.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        closeWindow();
      }
    });
  }

  private JButton addButton(JPanel buttonPanel, String key, MultiButtonListener listener) {
    if (key == null) {
      return null;
    }
    JButton button = new JButton(MessageDialogs.messages.getMessage(key));
    button.addActionListener(listener);
    buttonPanel.add(button);
    buttonPanel.add(Box.createHorizontalGlue());
    buttonCount++;
    return button;
  }

  /**
   * Shows the message and waits for a button.
   */
  public final int display(String message) {
    messageArea.setText(message);
    messageArea.setCaretPosition(0);
    setVisible(true);
    dispose();
    return answer;
  }

  /**
   * Shows the content of a text file. A file that cannot be read is named instead.
   */
  public final int showFile(String fileName) {
    StringBuffer text = new StringBuffer();
    try {
      BufferedReader reader = new BufferedReader(new FileReader(fileName));
      String line;
      while ((line = reader.readLine()) != null) {
        text.append(line).append('\n');
      }
      reader.close();
    } catch (IOException ex) {
      text.append(fileName);
    }
    return display(text.toString());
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

  final void close() {
    answer = 1;
    setVisible(false);
  }

  final void confirm() {
    answer = 2;
    setVisible(false);
  }

  final void reset() {
    answer = 3;
    setVisible(false);
  }

  final void retry() {
    answer = 4;
    setVisible(false);
  }

  /**
   * The window's close box gives the answer of the last button.
   */
  final void closeWindow() {
    answer = buttonCount;
    setVisible(false);
  }
}
