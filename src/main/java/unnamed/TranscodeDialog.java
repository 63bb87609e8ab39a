package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * 转录 对话框
 */
public final class TranscodeDialog extends JDialog {
	/**
	 * 信息 值域
	 */
	private JTextArea infoArea = new JTextArea();
	/**
	 * 原目录 标签
	 */
	private JLabel originalDirLabel = new JLabel();
	/**
	 * 笔记 值域
	 */
	private JTextArea noteArea = new JTextArea();
	/**
	 * 笔记 标签
	 */
	private JLabel noteLabel = new JLabel();
	/**
	 * 原 目录 值域
	 */
	JTextField originalDirField = new JTextField();
	/**
	 * 原 浏览 按钮
	 */
	private JButton originalBrowseButton = new JButton();
	/**
	 * cd 目录 标签
	 */
	private JLabel cdDirLabel = new JLabel();
	/**
	 * cd 目录 值域
	 */
	JTextField cdDirField = new JTextField();
	/**
	 * cd 浏览 按钮
	 */
	private JButton cdBrowseButton = new JButton();
	/**
	 * 擦除 复选框
	 */
	private JCheckBox eraseCheckBox = new JCheckBox();
	/**
	 * 确认 按钮
	 */
	private JButton okButton = new JButton();
	/**
	 * 取消 按钮
	 */
	private JButton cancelButton = new JButton();
	/**
	 * 原 目录
	 */
	String originalDir;
	/**
	 * cd 目录
	 */
	String cdDir;
	/**
	 * 备注
	 */
	String note;
	/**
	 * 原擦除 false
	 */
	boolean eraseOrigin = false;
	private boolean sized = false;
	/**
	 * 确认 true
	 */
	private boolean confirmed = true;

	/**
	 * A new hidden Frame is used as the owner when none is given.
	 */
	public TranscodeDialog() {
		this(new Frame());
	}

	public TranscodeDialog(Frame frame) {
		// The dialog is modal, so showDialog blocks in setVisible(true) until onOk or onCancel
		// hides it.
		super(frame, MessageDialogs.messages.getMessage("TRANSCD"), true);
		try {
			// 2 is DISPOSE_ON_CLOSE.
			setDefaultCloseOperation(2);
			// 660×380 is the content size. addNotify later grows the window by its insets.
			setSize(660, 380);
			setVisible(false);
			// With a null layout, every component is placed by its own setBounds call below.
			getContentPane().setLayout(null);
			infoArea.setBounds(new Rectangle(20, 10, 620, 45));
			infoArea.setText((new StringBuilder()).append(MessageDialogs.messages.getMessage("TRANSCDTIP")).append(" \n")
					.append(MessageDialogs.messages.getMessage("TRANSCDTIP1")).toString());
			infoArea.setEditable(false);
			infoArea.setOpaque(false);
			infoArea.setLineWrap(true);
			originalDirLabel.setText(MessageDialogs.messages.getMessage("ORIGINALDIRPHOTO"));
			originalDirLabel.setBounds(new Rectangle(20, 76, 400, 17));
			originalDirField.setEditable(false);
			originalDirField.setBounds(new Rectangle(20, 106, 497, 19));
			originalBrowseButton.setBounds(new Rectangle(525, 106, 100, 23));
			originalBrowseButton.setText(MessageDialogs.messages.getMessage("PARCOUR"));
			originalBrowseButton.addActionListener(new PhotoChooserListener(this));
			cdDirLabel.setText(MessageDialogs.messages.getMessage("CDDIRPHOTO"));
			cdDirLabel.setBounds(new Rectangle(20, 149, 400, 14));
			cdDirField.setEditable(false);
			cdDirField.setBounds(new Rectangle(20, 180, 497, 19));
			cdBrowseButton.setBounds(new Rectangle(525, 180, 100, 23));
			cdBrowseButton.setText(MessageDialogs.messages.getMessage("PARCOUR"));
			cdBrowseButton.addActionListener(new ChooseDirectoryListener(this));
			eraseCheckBox.setText(MessageDialogs.messages.getMessage("ERASEORIGIN"));
			eraseCheckBox.setBounds(new Rectangle(20, 225, 412, 23));
			noteLabel.setBounds(new Rectangle(20, 260, 512, 14));
			noteLabel.setText(MessageDialogs.messages.getMessage("REMINDMOUNTXT"));
			noteArea.setBounds(new Rectangle(20, 290, 569, 39));
			noteArea.setEditable(true);
			noteArea.setOpaque(true);
			noteArea.setLineWrap(true);
			noteArea.setBorder(BorderFactory.createLineBorder(Color.black));
			okButton.setBounds(new Rectangle(126, 345, 99, 23));
			okButton.setText(MessageDialogs.messages.getMessage("OK"));
			okButton.addActionListener(new ForwardingActionListener(this));
			cancelButton.setBounds(new Rectangle(357, 345, 96, 23));
			cancelButton.setText(MessageDialogs.messages.getMessage("CANCEL"));
			cancelButton.addActionListener(new TranscodeCancelListener(this));
			// Erase starts checked, so eraseOrigin ends true unless the user clears it.
			eraseCheckBox.setSelected(true);
			getContentPane().add(infoArea, null);
			getContentPane().add(originalDirLabel);
			getContentPane().add(originalDirField);
			getContentPane().add(originalBrowseButton);
			getContentPane().add(cdDirLabel);
			getContentPane().add(cdDirField);
			getContentPane().add(cdBrowseButton);
			getContentPane().add(eraseCheckBox);
			getContentPane().add(noteLabel);
			getContentPane().add(noteArea);
			getContentPane().add(okButton);
			getContentPane().add(cancelButton);
			return;
		} catch (Exception exception) {
			Exception exception1 = exception;
			exception.printStackTrace();
		}
	}

	/**
	 * 显示对话框
	 * @param flag 未使用
	 * @return 是否确认
	 */
	public final boolean showDialog(boolean flag) {
		super.setVisible(true);
		return confirmed;
	}

	/**
	 * The size is read before super.addNotify because insets are known only once the native peer
	 * exists. sized makes the growth happen once; for example, insets 4, 4, 30, 4 turn 660×380
	 * into 668×414.
	 */
	public final void addNotify() {
		Dimension dimension = getSize();
		super.addNotify();
		if (sized)
			return;
		sized = true;
		Insets insets = getInsets();
		setSize(insets.left + insets.right + dimension.width, insets.top + insets.bottom + dimension.height);
		DesktopBootstrap.centerDialog(insets.left + insets.right + dimension.width,
				insets.top + insets.bottom + dimension.height, this);
	}

	/**
	 * 确认
	 */
	public final void onOk() {
		// The fields are copied before validation, so originalDir, cdDir and note may hold values
		// that are then rejected.
		originalDir = originalDirField.getText();
		cdDir = cdDirField.getText();
		note = noteArea.getText();
		// An empty directory shows a MISFIELD message naming the field and returns, leaving the
		// dialog open and confirmed unchanged.
		if (originalDir == null || originalDir.length() <= 0) {
			MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT", "MISFIELD",
					MessageDialogs.messages.getMessage("ORIGINALDIRPHOTO"), "ERROR");
			return;
		}
		if (cdDir == null || cdDir.length() <= 0) {
			MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT", "MISFIELD",
					MessageDialogs.messages.getMessage("CDDIRPHOTO"), "ERROR");
			return;
		}
		if (eraseCheckBox.isSelected())
			eraseOrigin = true;
		else
			eraseOrigin = false;
		confirmed = true;
		super.setVisible(false);
	}

	/**
	 * Sets the result to false before hiding, which releases showDialog.
	 */
	public final void onCancel() {
		confirmed = false;
		super.setVisible(false);
	}
}
