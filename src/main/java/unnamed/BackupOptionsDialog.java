/*
 * A modal dialog that lets the user choose what happens on quit: only confirm, back up, or
 * restore. The constructor lays out every control by absolute bounds and loads a BackupSelection
 * from the backup file in the data directory. It copies the saved choices into the controls, then
 * enables or selects groups according to the saved mode and whether a settings file exists in the
 * application directory. The mode, browse, confirm and cancel methods all work on the same
 * controls and the same settings object, and each listener registered in the constructor receives
 * this dialog. showAndWait blocks on the modal setVisible(true) until confirm or cancel hides the
 * dialog, then returns the flag they set.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.io.File;
import java.text.DateFormat;
import java.util.Date;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public final class BackupOptionsDialog extends JDialog {
	private JRadioButton confirmQuitButton = new JRadioButton();
	private JRadioButton quitAndSaveButton = new JRadioButton();
	private JRadioButton quitAndRestoreButton = new JRadioButton();
	private ButtonGroup quitGroup = new ButtonGroup();
	
	private JCheckBox secondDriveCheck = new JCheckBox();
	JLabel secondDrivePathLabel = new JLabel();
	JTextField secondDrivePathField = new JTextField();
	JButton secondDriveBrowseButton = new JButton();
	
	JRadioButton uncompressedSaveButton = new JRadioButton(MessageDialogs.messages.getMessage("UNCOMPSV"));
	JRadioButton compressedSaveButton = new JRadioButton(MessageDialogs.messages.getMessage("COMPSV"));
	private ButtonGroup saveModeGroup = new ButtonGroup();
	
	JRadioButton fullSaveButton = new JRadioButton(MessageDialogs.messages.getMessage("FULLSV"));
	JRadioButton dataSaveButton = new JRadioButton(MessageDialogs.messages.getMessage("DATASV"));
	private ButtonGroup saveContentGroup = new ButtonGroup();
	
	JRadioButton verifyButton = new JRadioButton(MessageDialogs.messages.getMessage("VERIFBK"));
	JRadioButton noVerifyButton = new JRadioButton(MessageDialogs.messages.getMessage("NOVERIFBK"));
	private ButtonGroup verifyGroup = new ButtonGroup();
	
	private JCheckBox onlyPhotoCheck = new JCheckBox();
	JLabel removablePathLabel = new JLabel();
	JTextField removablePathField = new JTextField();
	JButton removableBrowseButton = new JButton();
	
	private JCheckBox restoreDatabaseCheck = new JCheckBox();
	JTextField restoreDatabasePathField = new JTextField();
	JButton restoreDatabaseBrowseButton = new JButton();
	
	private JCheckBox restorePhotoCheck = new JCheckBox();
	JTextField restorePhotoPathField = new JTextField();
	JButton restorePhotoBrowseButton = new JButton();
	
	private JButton okButton = new JButton();
	private JButton cancelButton = new JButton();
	private JButton helpButton = new JButton();
	private JPanel buttonPanel = new JPanel();
	
	private JLabel sohoPackLabel = new JLabel();
	JLabel lastBackupLabel = new JLabel();
	JLabel lastRestoreLabel = new JLabel();
	/**
	 * The selection loaded from disk; confirm writes the form into it and saves it only after
	 * every check passes.
	 */
	private BackupSelection settings;
	/**
	 * Starts as the data directory; the constructor appends a separator and the backup file name
	 * to it.
	 */
	private String backupPath = DesktopBootstrap.dataDir;
	/**
	 * True when the settings file exists in the application directory; confirm can also set it
	 * from the answer of an OptionsDialog.
	 */
	private boolean backupExists = false;
	/**
	 * Makes addNotify grow the dialog by its insets only once, even if a peer is created again.
	 */
	private boolean sizeAdjusted = false;
	/**
	 * Returned by showAndWait; only a confirm that passes every check sets it to true.
	 */
	private boolean confirmed = false;

	// Constructor
	public BackupOptionsDialog(JFrame parent, String title, boolean modal) {
		super(parent, title, modal);
		try {
			setDefaultCloseOperation(DISPOSE_ON_CLOSE);
			// Whether this file exists decides if the package label gets any text, and whether
			// confirm must first show an OptionsDialog.
			File f = new File(DesktopBootstrap.appDir, BackupSelection.SETTINGS_FILE_NAME);
			if (f.exists()) {
				backupExists = true;
			} else {
				backupExists = false;
			}

			// With a null layout, each component's setBounds is final. The 650x510 size is the
			// content size before addNotify adds the frame insets.
			getContentPane().setLayout(null);
			// Modality is forced on whatever the modal argument was, so that showAndWait blocks.
			setModal(true);
			setSize(650, 510);
			setVisible(false);
			
			confirmQuitButton.setText(MessageDialogs.messages.getMessage("CONFQUIT"));
			confirmQuitButton.setBounds(new java.awt.Rectangle(17, 11, 604, 23));
			confirmQuitButton.addActionListener(new ConfirmQuitListener(this));

			// With a settings file present, the label is still added but keeps empty text.
			if (backupExists == false) {
				sohoPackLabel.setText(MessageDialogs.messages.getMessageWithArg("SOHOPACK", MessageDialogs.version));
				sohoPackLabel.setBounds(new java.awt.Rectangle(7, 41, 643, 15));
				sohoPackLabel.setFont(DesktopBootstrap.plainFont);
			}

			quitAndSaveButton.setText(MessageDialogs.messages.getMessage("QUITANDSAVE"));
			quitAndSaveButton.setBounds(new java.awt.Rectangle(17, 62, 604, 23));
			quitAndSaveButton.addActionListener(new BackupModeListener(this));

			secondDriveCheck.setText(MessageDialogs.messages.getMessage("SECONDDRIVE"));
			secondDriveCheck.setBounds(new java.awt.Rectangle(42, 90, 563, 23));
			secondDriveCheck.setFont(DesktopBootstrap.boldFont);
			secondDriveCheck.addItemListener(new ComponentEnabler(this));

			secondDrivePathLabel.setText(MessageDialogs.messages.getMessage("PATHNAME"));
			secondDrivePathLabel.setFont(DesktopBootstrap.plainFont);
			secondDrivePathLabel.setBounds(new java.awt.Rectangle(64, 118, 88, 15));

			secondDrivePathField.setBounds(new java.awt.Rectangle(163, 118, 323, 21));

			secondDriveBrowseButton.setBounds(new java.awt.Rectangle(506, 115, 118, 25));
			secondDriveBrowseButton.setText(MessageDialogs.messages.getMessage("PARCOUR"));
			secondDriveBrowseButton.addActionListener(new SecondDriveBrowseListener(this));

			uncompressedSaveButton.setFont(DesktopBootstrap.plainFont);
			uncompressedSaveButton.setBounds(new java.awt.Rectangle(64, 148, 243, 15));

			compressedSaveButton.setFont(DesktopBootstrap.plainFont);
			compressedSaveButton.setBounds(new java.awt.Rectangle(322, 148, 183, 15));

			fullSaveButton.setFont(DesktopBootstrap.plainFont);
			fullSaveButton.setBounds(new java.awt.Rectangle(64, 170, 243, 15));

			dataSaveButton.setFont(DesktopBootstrap.plainFont);
			dataSaveButton.setBounds(new java.awt.Rectangle(322, 170, 203, 15));

			verifyButton.setFont(DesktopBootstrap.plainFont);
			verifyButton.setBounds(new java.awt.Rectangle(64, 190, 243, 15));

			noVerifyButton.setFont(DesktopBootstrap.plainFont);
			noVerifyButton.setBounds(new java.awt.Rectangle(322, 190, 183, 15));

			lastBackupLabel.setBounds(new java.awt.Rectangle(66, 215, 550, 10));
			lastBackupLabel.setFont(DesktopBootstrap.plainFont);

			onlyPhotoCheck.setText(MessageDialogs.messages.getMessage("ONLYPHOTO"));
			onlyPhotoCheck.setBounds(new java.awt.Rectangle(42, 230, 563, 23));
			onlyPhotoCheck.setFont(DesktopBootstrap.boldFont);
			onlyPhotoCheck.addItemListener(new CheckBoxEnabler(this));

			removablePathLabel.setText(MessageDialogs.messages.getMessage("PATHNAME"));
			removablePathLabel.setFont(DesktopBootstrap.plainFont);
			removablePathLabel.setBounds(new java.awt.Rectangle(64, 260, 88, 15));

			removablePathField.setBounds(new java.awt.Rectangle(166, 260, 318, 21));

			removableBrowseButton.setBounds(new java.awt.Rectangle(506, 260, 113, 25));
			removableBrowseButton.setText(MessageDialogs.messages.getMessage("PARCOUR"));
			removableBrowseButton.addActionListener(new RemovableBrowseListener(this));

			lastRestoreLabel.setBounds(new java.awt.Rectangle(64, 290, 550, 10));
			lastRestoreLabel.setFont(DesktopBootstrap.plainFont);

			quitAndRestoreButton.setText(MessageDialogs.messages.getMessage("QUITANDRESTORE"));
			quitAndRestoreButton.setBounds(new java.awt.Rectangle(17, 310, 480, 23));
			quitAndRestoreButton.addActionListener(new BackupOptionsActionForwarder(this));

			restoreDatabaseCheck.setText(MessageDialogs.messages.getMessage("DATABASEFROM"));
			restoreDatabaseCheck.setFont(DesktopBootstrap.boldFont);
			restoreDatabaseCheck.setBounds(new java.awt.Rectangle(42, 335, 346, 23));
			restoreDatabaseCheck.addItemListener(new ToggleEnabler(this));

			restoreDatabasePathField.setBounds(new java.awt.Rectangle(42, 365, 441, 21));

			restoreDatabaseBrowseButton.setBounds(new java.awt.Rectangle(506, 365, 113, 25));
			restoreDatabaseBrowseButton.setText(MessageDialogs.messages.getMessage("PARCOUR"));
			restoreDatabaseBrowseButton.addActionListener(new RestoreDatabaseBrowseListener(this));

			restorePhotoCheck.setText(MessageDialogs.messages.getMessage("PHOTOFROM"));
			restorePhotoCheck.setFont(DesktopBootstrap.boldFont);
			restorePhotoCheck.addItemListener(new ItemToggleListener(this));
			restorePhotoCheck.setBounds(new java.awt.Rectangle(42, 395, 346, 23));

			restorePhotoPathField.setBounds(new java.awt.Rectangle(42, 423, 441, 21));

			restorePhotoBrowseButton.setBounds(new java.awt.Rectangle(506, 423, 113, 25));
			restorePhotoBrowseButton.setText(MessageDialogs.messages.getMessage("PARCOUR"));
			restorePhotoBrowseButton.addActionListener(new RestorePhotoBrowseListener(this));

			// Each ButtonGroup keeps exactly one of its buttons selected, so the three quit
			// choices exclude one another, as does each pair of save options.
			quitGroup.add(confirmQuitButton);
			quitGroup.add(quitAndSaveButton);
			quitGroup.add(quitAndRestoreButton);

			saveModeGroup.add(compressedSaveButton);
			saveModeGroup.add(uncompressedSaveButton);

			saveContentGroup.add(fullSaveButton);
			saveContentGroup.add(dataSaveButton);

			verifyGroup.add(verifyButton);
			verifyGroup.add(noVerifyButton);

			okButton.setText(MessageDialogs.messages.getMessage("OK"));
			okButton.addActionListener(new ActionForwarder(this));
			
			cancelButton.setText(MessageDialogs.messages.getMessage("CANCEL"));
			cancelButton.addActionListener(new BackupOptionsCancelListener(this));
			
			helpButton.setText(MessageDialogs.messages.getMessage("HELP"));
			helpButton.addActionListener(new Sqld0042HelpListener(this));
			
			// Glue before, between and after the three buttons spreads them evenly across the
			// 625-pixel panel.
			buttonPanel.setBounds(5, 460, 625, 30);
			buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
			buttonPanel.add(Box.createHorizontalGlue());
			buttonPanel.add(okButton);
			buttonPanel.add(Box.createHorizontalGlue());
			buttonPanel.add(cancelButton);
			buttonPanel.add(Box.createHorizontalGlue());
			buttonPanel.add(helpButton);
			buttonPanel.add(Box.createHorizontalGlue());
			
			getContentPane().add(quitAndSaveButton);
			getContentPane().add(secondDriveCheck);
			getContentPane().add(secondDrivePathLabel);
			getContentPane().add(secondDrivePathField);
			getContentPane().add(secondDriveBrowseButton);
			getContentPane().add(uncompressedSaveButton);
			getContentPane().add(compressedSaveButton);
			getContentPane().add(fullSaveButton);
			getContentPane().add(dataSaveButton);
			getContentPane().add(verifyButton);
			getContentPane().add(noVerifyButton);
			getContentPane().add(confirmQuitButton);
			getContentPane().add(onlyPhotoCheck);
			getContentPane().add(removablePathLabel);
			getContentPane().add(removablePathField);
			getContentPane().add(removableBrowseButton);
			getContentPane().add(quitAndRestoreButton);
			getContentPane().add(restoreDatabaseCheck);
			getContentPane().add(restoreDatabasePathField);
			getContentPane().add(restoreDatabaseBrowseButton);
			getContentPane().add(restorePhotoCheck);
			getContentPane().add(restorePhotoPathField);
			getContentPane().add(restorePhotoBrowseButton);
			getContentPane().add(buttonPanel);
			getContentPane().add(sohoPackLabel);
			getContentPane().add(lastBackupLabel);
			getContentPane().add(lastRestoreLabel);

			// Adds a separator only when one is missing, so a directory that already ends with one
			// does not get it doubled before the file name.
			if (backupPath.endsWith(DesktopBootstrap.fileSeparator) == false) {
				backupPath += DesktopBootstrap.fileSeparator;
			}
			backupPath += BackupSelection.BACKUP_FILE_NAME;

			settings = new BackupSelection(backupPath);

			// These are the defaults: quit confirmation selected and every backup and restore
			// control disabled. The mode block below may replace them.
			quitAndSaveButton.setEnabled(true);
			quitAndRestoreButton.setEnabled(true);
			confirmQuitButton.setSelected(true);
			disableBackupControls();
			disableRestoreControls();

			// The path fields and check boxes are filled before the mode block, because
			// enableBackupControls enables a sub-group only when its check box is already
			// selected.
			secondDrivePathField.setText(settings.secondDrivePath);
			// The second-drive box follows the saved flag, whether or not a path is saved.
			if (settings.secondDriveEnabled == false) {
				secondDriveCheck.setSelected(false);
			} else {
				secondDriveCheck.setSelected(true);
			}

			if (settings.photoOnly == true) {
				onlyPhotoCheck.setSelected(true);
			} else {
				onlyPhotoCheck.setSelected(false);
			}

			// One button of each pair is always selected, so confirm always reads a definite
			// value.
			if (settings.compressedSave) {
				compressedSaveButton.setSelected(true);			
			} else {
				uncompressedSaveButton.setSelected(true);
			}

			if (settings.dataOnly) {
				dataSaveButton.setSelected(true);
			} else {
				fullSaveButton.setSelected(true);
			}

			if (settings.verify == true) {
				verifyButton.setSelected(true);
			} else {
				noVerifyButton.setSelected(true);
			}

			removablePathField.setText(settings.removablePath);
			
			restoreDatabasePathField.setText(settings.restoreDatabasePath);
			restorePhotoPathField.setText(settings.restorePhotoPath);

			// A time of zero means no backup has been recorded, and the label is left blank.
			if (settings.lastBackupTime != 0) {
				Date d = new Date(settings.lastBackupTime);
				DateFormat df = DateFormat.getDateTimeInstance();
				String dt = df.format(d);
				// Sizes are shown in KB by integer division, for example 5000 bytes gives 4 KB.
				long ssz = settings.backupBytes / 1024;
				String lbt = MessageDialogs.messages.getMessage("LASTBCKUP") + " " + dt + " " + MessageDialogs.messages.getMessage("BCKSZ") + " " + ssz + " KB";
				// When no compressed size is recorded, the compressed figure repeats the backup
				// size held in ssz.
				if (settings.lastBackupCompressedSize != 0) {
					ssz = settings.lastBackupCompressedSize / 1024;
				}
				lbt = lbt + " - " + MessageDialogs.messages.getMessage("BCKCMPR") + ssz + " KB ";
				lastBackupLabel.setText(lbt);
			} else {
				lastBackupLabel.setText("");
			}

			if (settings.lastRestoreTime != 0) {
				Date d = new Date(settings.lastRestoreTime);
				DateFormat df = DateFormat.getDateTimeInstance();
				String dt = df.format(d);
				long ssz = settings.lastRestoreSize / 1024;
				// Built from the same message keys as the backup label, but with the restore time
				// and size.
				String lrt = MessageDialogs.messages.getMessage("LASTBCKUP") + " " + dt + " " + MessageDialogs.messages.getMessage("BCKSZ") + " " + ssz + " KB";
				lastRestoreLabel.setText(lrt);
			} else {
				lastRestoreLabel.setText("");
			}
			// A saved plain-quit mode shows backup as selected only when a second-drive path is
			// saved and the settings file exists. Otherwise the quit confirmation stays selected.
			if (settings.mode == 0) {
				if (settings.secondDrivePath != null && settings.secondDrivePath.length() > 0 && backupExists == true) {
					enableBackupControls();
					quitAndSaveButton.setEnabled(true);
					quitAndRestoreButton.setEnabled(true);
					quitAndSaveButton.setSelected(true);
					disableRestoreControls();
					if (settings.secondDriveEnabled == true) {
						secondDriveCheck.setSelected(true);
					}
					if (settings.photoOnly) {
						onlyPhotoCheck.setSelected(true);
					}
				} else {
					confirmQuitButton.setSelected(true);
					quitAndSaveButton.setEnabled(true);
					quitAndRestoreButton.setEnabled(true);
					disableBackupControls();
					disableRestoreControls();
				}
			} else if (settings.mode == BackupSelection.MODE_BACKUP) {
				enableBackupControls();
				quitAndSaveButton.setEnabled(true);
				quitAndRestoreButton.setEnabled(true);
				quitAndSaveButton.setSelected(true);
				disableRestoreControls();
				if (settings.secondDriveEnabled == true) {
					secondDriveCheck.setSelected(true);
				}
				if (settings.photoOnly) {
					onlyPhotoCheck.setSelected(true);
				}
			} else if (settings.mode == BackupSelection.MODE_RESTORE) {
				if (settings.secondDrivePath != null && settings.secondDrivePath.length() > 0) {
					enableBackupControls();
					quitAndSaveButton.setEnabled(true);
					quitAndRestoreButton.setEnabled(true);
					quitAndSaveButton.setSelected(true);
					disableRestoreControls();
					if (settings.secondDriveEnabled == true) {
						secondDriveCheck.setSelected(true);
					}
					if (settings.photoOnly) {
						onlyPhotoCheck.setSelected(true);
					}
				} else {
					enableRestoreChecks();
					quitAndSaveButton.setEnabled(true);
					quitAndRestoreButton.setEnabled(true);
					quitAndRestoreButton.setSelected(true);
					disableBackupControls();
					if (settings.restoreDatabase == true) {
						restoreDatabaseCheck.setSelected(true);
					}
					if (settings.restorePhoto == true) {
						restorePhotoCheck.setSelected(true);
					}
				}
			}
		}
		catch (Exception ex) {
			// Any failure is printed and the constructor returns normally, skipping all the steps
			// after it.
			ex.printStackTrace();
		}
	}

	// Default constructor
	public BackupOptionsDialog() {
		// With no owner, Swing's shared hidden frame serves as parent; the false modal flag is
		// overridden by setModal(true).
		this(null, MessageDialogs.messages.getMessage("QUITOPTION"), false);
	}

	public final BackupSelection getSettings() {
		return settings;
	}
	/**
	 * Clears both restore check boxes as well as disabling them, so entering restore again starts
	 * unticked. The path fields keep their text.
	 */
	private void disableRestoreControls() {
		restoreDatabaseCheck.setEnabled(false);
		restoreDatabaseCheck.setSelected(false);
		restoreDatabasePathField.setEnabled(false);
		restoreDatabaseBrowseButton.setEnabled(false);
		restorePhotoCheck.setEnabled(false);
		restorePhotoCheck.setSelected(false);
		restorePhotoPathField.setEnabled(false);
		restorePhotoBrowseButton.setEnabled(false);
	}
	/**
	 * Enables only the two check boxes, unticked. Their path fields and browse buttons stay in
	 * whatever state they were left.
	 */
	private void enableRestoreChecks() {
		restoreDatabaseCheck.setEnabled(true);
		restoreDatabaseCheck.setSelected(false);
		restorePhotoCheck.setEnabled(true);
		restorePhotoCheck.setSelected(false);
	}
	/**
	 * Disables without changing selections, so the saved backup choices survive while another mode
	 * is selected. The two last-run labels are not touched here.
	 */
	private void disableBackupControls() {
		secondDriveCheck.setEnabled(false);
		secondDrivePathLabel.setEnabled(false);
		secondDrivePathField.setEnabled(false);
		secondDriveBrowseButton.setEnabled(false);
		compressedSaveButton.setEnabled(false);
		uncompressedSaveButton.setEnabled(false);
		fullSaveButton.setEnabled(false);
		dataSaveButton.setEnabled(false);
		verifyButton.setEnabled(false);
		noVerifyButton.setEnabled(false);
		onlyPhotoCheck.setEnabled(false);
		removablePathLabel.setEnabled(false);
		removablePathField.setEnabled(false);
		removableBrowseButton.setEnabled(false);
	}
	/**
	 * Each sub-group is enabled only if its check box is ticked; otherwise it keeps its previous
	 * enabled state. The save-mode, content and verify buttons follow the second-drive box, and
	 * the last-restore label follows the photo-only box.
	 */
	private void enableBackupControls() {
		secondDriveCheck.setEnabled(true);
		if (secondDriveCheck.isSelected()) {
			secondDrivePathLabel.setEnabled(true);
			secondDrivePathField.setEnabled(true);
			secondDriveBrowseButton.setEnabled(true);
			compressedSaveButton.setEnabled(true);
			uncompressedSaveButton.setEnabled(true);
			fullSaveButton.setEnabled(true);
			dataSaveButton.setEnabled(true);
			verifyButton.setEnabled(true);
			noVerifyButton.setEnabled(true);
			lastBackupLabel.setEnabled(true);
		}
		onlyPhotoCheck.setEnabled(true);
		if (onlyPhotoCheck.isSelected()) {
			removablePathLabel.setEnabled(true);
			removablePathField.setEnabled(true);
			removableBrowseButton.setEnabled(true);
			lastRestoreLabel.setEnabled(true);
		}
	}
	public final void setBackupMode() {
		enableBackupControls();
		disableRestoreControls();
	}
	public final void setRestoreMode() {
		disableBackupControls();
		enableRestoreChecks();
	}
	public final void setQuitMode() {
		disableBackupControls();
		disableRestoreControls();
	}
	/**
	 * A null result means the chooser was cancelled, so the field keeps its path; "" would clear
	 * it.
	 */
	public final void browseSecondDrive() {
		String d = showDirChooser("SECONDDRIVEBROWSE");
		if (d != null) {
			secondDrivePathField.setText(d);
		}
	}
	public final void browseRemovable() {
		String d = showDirChooser("REMOVEABLEMEDIABROWSE");
		if (d != null) {
			removablePathField.setText(d);
		}
	}
	public final void browseRestoreDatabase() {
		String d = showDirChooser("RESTOREBROWSE");
		if (d != null) {
			restoreDatabasePathField.setText(d);
		}
	}
	public final void browseRestorePhoto() {
		String d = showDirChooser("RESTOREBROWSE");
		if (d != null) {
			restorePhotoPathField.setText(d);
		}
	}
	/**
	 * Returns null when the chooser is cancelled, so callers keep the path already shown, and
	 * "" when no directory is selected.
	 */
	private static String showDirChooser(String browseType) {
		JFileChooser dirChooser = new JFileChooser();
		dirChooser.setDialogTitle(MessageDialogs.messages.getMessage(browseType));
		dirChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		// The chooser is parented to the main frame, and its approve button shows the SELECTDIR
		// text.
		if (dirChooser.showDialog(DesktopBootstrap.mainFrame, MessageDialogs.messages.getMessage("SELECTDIR")) != JFileChooser.APPROVE_OPTION) {
			return null;
		}

		String result = "";
		File dir = dirChooser.getSelectedFile();
		if (dir != null) {
			result = dir.getPath();
		}

		return result;
	}
	public final void confirm() {
		// Each path is copied even when its controls are disabled, with only one trailing
		// separator removed; for example "D:\bk\\" becomes "D:\bk\".
		settings.secondDrivePath = secondDrivePathField.getText();
		if (settings.secondDrivePath.endsWith(DesktopBootstrap.fileSeparator)) {
			settings.secondDrivePath = settings.secondDrivePath.substring(0, settings.secondDrivePath.length() - 1);
		}

		settings.removablePath = removablePathField.getText();
		if (settings.removablePath.endsWith(DesktopBootstrap.fileSeparator)) {
			settings.removablePath = settings.removablePath.substring(0, settings.removablePath.length() - 1);
		}
		
		settings.restoreDatabasePath = restoreDatabasePathField.getText();
		if (settings.restoreDatabasePath.endsWith(DesktopBootstrap.fileSeparator)) {
			settings.restoreDatabasePath = settings.restoreDatabasePath.substring(0, settings.restoreDatabasePath.length() - 1);
		}
		
		settings.restorePhotoPath = restorePhotoPathField.getText();
		if (settings.restorePhotoPath.endsWith(DesktopBootstrap.fileSeparator)) {
			settings.restorePhotoPath = settings.restorePhotoPath.substring(0, settings.restorePhotoPath.length() - 1);
		}

		// Plain quit needs no checks; it falls through to the save below.
		if (confirmQuitButton.isSelected()) {
			settings.mode = 0;
		}

		if (quitAndSaveButton.isSelected()) {
			// Without a settings file, the user is asked through an OptionsDialog in SOHO mode.
			// Declining reverts the choice to quit confirmation and returns with nothing saved and
			// the dialog still open.
			if (backupExists == false) {
				OptionsDialog od = new OptionsDialog(DesktopBootstrap.mainFrame, OptionsDialog.MODE_SOHO, "", "");
				backupExists = od.showConfirmed();
				if (backupExists == false) {
					quitAndSaveButton.setSelected(false);
					confirmQuitButton.setSelected(true);
					return;
				}
			}
			
			// The mode is set before validation, so an early return leaves the changed settings in
			// memory, unsaved.
			settings.mode = BackupSelection.MODE_BACKUP;
			boolean defined = false;
			// The flag is cleared, then set only when the box is ticked and the path is non-empty.
			// Compression, data-only and verify are updated only when the second drive is chosen.
			settings.secondDriveEnabled = false;
			if (secondDriveCheck.isSelected()) {
				defined = true;
				if (settings.secondDrivePath == null || settings.secondDrivePath.length() <= 0) {
					MessageDialogs.showMessage(null, "PRODUCT", "MISSBKDIRON2NDDRIVE", "", "ERROR");
					return;
				} else {
					settings.secondDriveEnabled = true;
				}
				if (compressedSaveButton.isSelected()) {
					settings.compressedSave = true;
				} else {
					settings.compressedSave = false;
				}
				if (dataSaveButton.isSelected()) {
					settings.dataOnly = true;
				} else {
					settings.dataOnly = false;
				}
				if (verifyButton.isSelected()) {
					settings.verify = true;
				} else {
					settings.verify = false;
				}
			}
			// Photo-only follows the same rule as the second drive: ticked plus a non-empty
			// removable path.
			settings.photoOnly = false;
			if (onlyPhotoCheck.isSelected()) {
				defined = true;
				if (settings.removablePath == null || settings.removablePath.length() <= 0) {
					MessageDialogs.showMessage(null, "PRODUCT", "MISSBKDIRONPHOTOREM", "", "ERROR");
					return;
				} else {
					settings.photoOnly = true;
				}
			}
			// At least one target, second drive or removable media, must be chosen, or an error is
			// shown and nothing is saved.
			if (defined == false) {
				MessageDialogs.showMessage(null, "PRODUCT", "MISSBKDIROPTION", "", "ERROR");
				return;
			}
		}
		
		// Restore goes through the same steps: the settings-file prompt, then each ticked box
		// needs a non-empty path, then at least one box must be ticked.
		if (quitAndRestoreButton.isSelected()) {
			if (backupExists == false) {
				OptionsDialog od = new OptionsDialog(DesktopBootstrap.mainFrame, OptionsDialog.MODE_SOHO, "", "");
				backupExists = od.showConfirmed();
				if (backupExists == false) {
					quitAndRestoreButton.setSelected(false);
					confirmQuitButton.setSelected(true);
					return;
				}
			}
			
			settings.mode = BackupSelection.MODE_RESTORE;
			boolean defined = false;
			settings.restoreDatabase = false;
			if (restoreDatabaseCheck.isSelected()) {
				defined = true;
				if (settings.restoreDatabasePath == null || settings.restoreDatabasePath.length() <= 0) {
					MessageDialogs.showMessage(null, "PRODUCT", "MISSRESTOREDBDIR", "", "ERROR");
					return;
				} else {
					settings.restoreDatabase = true;
				}
			}
			settings.restorePhoto = false;
			if (restorePhotoCheck.isSelected()) {
				defined = true;
				if (settings.restorePhotoPath == null || settings.restorePhotoPath.length() <= 0) {
					MessageDialogs.showMessage(null, "PRODUCT", "MISSRESTOREPHOTODIR", "", "ERROR");
					return;
				} else {
					settings.restorePhoto = true;
				}
			}
			if (defined == false) {
				MessageDialogs.showMessage(null, "PRODUCT", "MISSRESTOROPTION", "", "ERROR");
				return;
			}
		}
		// This is reached only when every selected branch passes. Hiding the modal dialog releases
		// the blocked showAndWait.
		settings.save();
		confirmed = true;
		setVisible(false);
	}
	/**
	 * Hiding also releases showAndWait, which then returns false.
	 */
	public final void cancel() {
		confirmed = false;
		setVisible(false);
	}
	/**
	 * The modal argument is ignored. Closing through the window frame disposes the dialog without
	 * changing confirmed, so the value set by the last confirm or cancel is returned.
	 */
	public final boolean showAndWait(boolean modal) {
		setVisible(true);
		return confirmed;
	}
	public final void addNotify()
	{
		// The size is read before super.addNotify creates the peer, because the insets are only
		// known after that call.
		java.awt.Dimension size = super.getSize();
		super.addNotify();
		if (sizeAdjusted) {
			return;
		}
		sizeAdjusted = true;
		java.awt.Insets insets = getInsets();
		// Grows the window by its insets so the content area stays 650x510; with insets of 30 top
		// and 4 elsewhere it becomes 658x544, centred on screen.
		setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);
		
		DesktopBootstrap.centerDialog (insets.left + insets.right + size.width, insets.top + insets.bottom + size.height, this);
	}
}
