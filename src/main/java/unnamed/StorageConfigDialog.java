/*
 * Builds a modal dialog that displays an ElementBase's name, comment, record key, file content,
 * storage kind and directory, and storage mode, with every widget placed by absolute bounds. The
 * constructor and reloadFields() copy values from the ElementBase into the widgets. Button, list
 * and window events go to separate listener classes registered at the end of construction.
 * actionPerformed pages result Vectors into resultView through a VectorHistory, and on OKBUT loads
 * the chosen row into the ElementBase and calls reloadFields(). The two string fields cache the
 * codes that decide the initial list selections.
 */
package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;
import java.util.logging.Level;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

public final class StorageConfigDialog extends JDialog
    implements ActionListener {
    /**
     * Process code of the ElementBase. With dbStorage set, "7" selects the second storage entry
     * and hides the directory controls; any other value selects the first entry and shows them.
     */
    String cursorName;
    /**
     * Storage-mode code: "1" selects modeList index 1, "2" index 0, "3" index 2, and any other
     * value leaves modeList's selection untouched.
     */
    String modeCode;

    public StorageConfigDialog(JFrame jframe, ElementBase config, String s, boolean flag, LabSetupDialog callback) {
        // true makes the dialog modal, so setVisible(true) blocks its caller until the dialog is
        // hidden.
        super(jframe, true);
        new JPanel();
        footerPanel = new JPanel();
        new JPanel();
        treePanel = new JPanel();
        storagePanel = new JPanel();
        new JPanel();
        existButton = new JButton();
        newButton = new JButton();
        okButton = new JButton();
        buttonPanel = new JPanel();
        nameLabel = new JLabel();
        nameField = new JTextField(4);
        firstLabel = new JLabel();
        pathLabel = new JLabel();
        idLabel = new JLabel();
        commentLabel = new JLabel();
        idField = new JTextField(9);
        storageList = new JList();
        dirPanel = new JPanel();
        dirLabel = new JLabel();
        dirField = new JTextField();
        browseButton = new JButton();
        browsePanel = new JPanel();
        new JPanel();
        modeLabel = new JLabel();
        modeList = new JList();
        new JPanel();
        headerLabel = new JLabel();
        modeModel = new DefaultListModel();
        storageModel = new DefaultListModel();
        emptyBorder = new EmptyBorder(5, 3, 3, 5);
        bevelBorder = new BevelBorder(1);
        lineBorder = new LineBorder(Color.black);
        new CompoundBorder(lineBorder, emptyBorder);
        results = new Vector();
        owner = jframe;
        storage = config;
        dbStorage = flag;
        modeCode = config.getStorageMode();
        cursorName = config.getProcessCode();
        listener = callback;
        defaultName = s;
        // A null layout means each component below is placed only by its setBounds; 546 x 385 is
        // the intended inner size, which addNotify later enlarges by the window insets.
        getContentPane().setLayout(null);
        setSize(546, 385);
        setVisible(false);
        getContentPane().add(nameLabel);
        nameLabel.setBounds(5, 12, 44, 20);
        nameLabel.setFont(DesktopBootstrap.boldFont);
        getContentPane().add(nameField);
        nameField.setBounds(52, 12, 150, 20);
        getContentPane().add(firstLabel);
        firstLabel.setBounds(205, 12, 310, 20);
        firstLabel.setFont(DesktopBootstrap.boldFont);
        idLabel.setFont(DesktopBootstrap.boldFont);
        getContentPane().add(idLabel);
        idLabel.setBounds(5, 48, 110, 20);
        getContentPane().add(pathLabel);
        pathLabel.setBounds(116, 48, 120, 20);
        commentLabel.setFont(DesktopBootstrap.boldFont);
        getContentPane().add(commentLabel);
        commentLabel.setBounds(240, 48, 80, 20);
        getContentPane().add(idField);
        idField.setBounds(320, 48, 212, 20);
        treePanel.setLayout(null);
        getContentPane().add(treePanel);
        treePanel.setBounds(12, 75, 528, 72);
        toolbar = new FileCabinetPanel(treePanel);
        // Content is loaded and shown only for an ElementBase that already has a record key; a
        // DataAccessException is logged and showFiles is then skipped.
        if(storage.getRecordKey() != null) {
            try {
                storage.loadContent(false);
                toolbar.showFiles("TRASH", (ElementList) storage.content, "X", 0);
            }
            catch(DataAccessException appexception) {
                MessageDialogs.logger.logp(Level.SEVERE, "pannelName", "95", "loadcontent", appexception);
            }
        }
        storagePanel.setBorder(lineBorder);
        storagePanel.setLayout(null);
        getContentPane().add(storagePanel);
        storagePanel.setBounds(12, 156, 528, 116);
        storagePanel.add(headerLabel);
        headerLabel.setBounds(6, 4, 302, 20);
        headerLabel.setHorizontalAlignment(4);
        storagePanel.add(storageList);
        storageList.setBounds(310, 4, 182, 36);
        storageList.setModel(storageModel);
        storageModel.addElement(MessageDialogs.messages.getString("DIRSTOR"));
        // The DBSTOR entry exists only when flag is true, so index 1 of storageList is valid only
        // then; the branch below that selects index 1 also requires dbStorage.
        if(dbStorage)
            storageModel.addElement(MessageDialogs.messages.getString("DBSTOR"));
        dirPanel.setBorder(bevelBorder);
        dirPanel.setLayout(null);
        storagePanel.add(dirPanel);
        dirPanel.setBounds(12, 42, 504, 70);
        dirPanel.add(dirLabel);
        dirLabel.setBounds(12, 6, 150, 20);
        dirPanel.add(dirField);
        dirField.setBounds(12, 30, 369, 20);
        String directory;
        // A null or empty resolved path falls back to DesktopBootstrap.exportDir.
        if((directory = storage.getResolvedPath()) == null || directory.length() == 0)
            directory = DesktopBootstrap.exportDir;
        dirField.setText(directory);
        browsePanel.setLayout(new BoxLayout(browsePanel, 0));
        browsePanel.setBounds(390, 30, 100, 30);
        browsePanel.setOpaque(false);
        dirPanel.add(browsePanel);
        browsePanel.add(Box.createHorizontalGlue());
        browsePanel.add(browseButton);
        browsePanel.add(Box.createHorizontalGlue());
        SelectionVisibilityListener selectionvisibilitylistener = new SelectionVisibilityListener(this);
        // Registered before the initial setSelectedIndex, so this listener also receives that
        // first selection change.
        storageList.getSelectionModel().addListSelectionListener(selectionvisibilitylistener);
        if(dbStorage && cursorName.equals("7")) {
            storageList.setSelectedIndex(1);
            browseButton.setVisible(false);
            dirLabel.setVisible(false);
            dirField.setVisible(false);
        } else {
            storageList.setSelectedIndex(0);
            browseButton.setVisible(true);
            dirLabel.setVisible(true);
            dirField.setVisible(true);
        }
        footerPanel.setBorder(lineBorder);
        footerPanel.setLayout(null);
        getContentPane().add(footerPanel);
        footerPanel.setBounds(12, 280, 528, 62);
        footerPanel.add(modeLabel);
        modeLabel.setBounds(12, 12, 170, 20);
        footerPanel.add(modeList);
        modeList.setBounds(192, 4, 240, 54);
        modeList.setModel(modeModel);
        buttonPanel.setBounds(5, 350, 536, 30);
        getContentPane().add(buttonPanel);
        buttonPanel.setLayout(new BoxLayout(buttonPanel, 0));
        buttonPanel.add(existButton);
        buttonPanel.add(Box.createHorizontalGlue());
        buttonPanel.add(newButton);
        buttonPanel.add(Box.createHorizontalGlue());
        buttonPanel.add(okButton);
        modeModel.addElement(MessageDialogs.messages.getString("COMP"));
        modeModel.addElement(MessageDialogs.messages.getString("NCOMP"));
        modeModel.addElement(MessageDialogs.messages.getString("CRYPT"));
        // Runs before StorageSelectionListener is registered below, so this initial selection does
        // not reach that listener.
        if(modeCode.equals("1"))
            modeList.setSelectedIndex(1);
        else
        if(modeCode.equals("2"))
            modeList.setSelectedIndex(0);
        else
        if(modeCode.equals("3"))
            modeList.setSelectedIndex(2);
        StorageSelectionListener storageselectionlistener = new StorageSelectionListener(this);
        modeList.getSelectionModel().addListSelectionListener(storageselectionlistener);
        existButton.setText(MessageDialogs.messages.getString("BUTEXIST"));
        okButton.setText(MessageDialogs.messages.getString("OK"));
        newButton.setText(MessageDialogs.messages.getString("NEW"));
        browseButton.setText(MessageDialogs.messages.getString("PARCOUR"));
        nameLabel.setText(MessageDialogs.messages.getString("NAME"));
        nameLabel.setFont(DesktopBootstrap.boldFont);
        nameField.setText(storage.getName());
        firstLabel.setText(MessageDialogs.messages.getString("TENFIRST"));
        commentLabel.setText(MessageDialogs.messages.getString("COMMENT"));
        idLabel.setText(MessageDialogs.messages.getString("IDPN"));
        idLabel.setFont(DesktopBootstrap.boldFont);
        // A null or empty comment shows defaultName, the constructor's s argument, instead.
        if(storage.getComment() == null || storage.getComment().length() == 0)
            idField.setText(defaultName);
        else
            idField.setText(storage.getComment());
        if(storage.getRecordKey() != null) {
            // An existing record key is shown after two leading spaces; without one the NEWTBC
            // message is shown.
            String s1 = new StringBuffer().append("  ").append(storage.getRecordKey()).toString();
            pathLabel.setText(s1);
        } else {
            pathLabel.setText(MessageDialogs.messages.getString("NEWTBC"));
        }
        headerLabel.setText(MessageDialogs.messages.getString("LABDATASTOR"));
        headerLabel.setFont(DesktopBootstrap.boldFont);
        dirLabel.setText(MessageDialogs.messages.getString("STORDIR"));
        dirLabel.setFont(DesktopBootstrap.boldFont);
        modeLabel.setText(MessageDialogs.messages.getString("STORMOD"));
        modeLabel.setFont(DesktopBootstrap.boldFont);
        // One StorageConfigButtonListener instance serves all four buttons.
        StorageConfigButtonListener buttonListener = new StorageConfigButtonListener(this);
        browseButton.addActionListener(buttonListener);
        existButton.addActionListener(buttonListener);
        newButton.addActionListener(buttonListener);
        okButton.addActionListener(buttonListener);
        addWindowListener(new StorageDialogCloseListener(this));
    }

    /**
     * Re-reads every displayed value from the ElementBase and from the cached modeCode and
     * cursorName, so callers must refresh those two fields first, as the OKBUT branch does.
     */
    public final void reloadFields() {
        String s = null;
        nameField.setText(storage.getName());
        if(storage.getRecordKey() != null) {
            s = new StringBuffer().append("  ").append(storage.getRecordKey()).toString();
        } else {
            s = MessageDialogs.messages.getString("NEWTBC");
        }
        pathLabel.setText(s);
        if(storage.getComment() == null || storage.getComment().length() == 0)
            idField.setText(defaultName);
        else
            idField.setText(storage.getComment());
        // Content is reloaded only when a record key exists, but showFiles below runs in either
        // case with whatever storage.content holds, including after a logged load failure.
        if(storage.getRecordKey() != null) {
            try {
                storage.loadContent(false);
            }
            catch(DataAccessException appexception) {
                MessageDialogs.logger.logp(Level.SEVERE, "pannelName", "318", "loadcontent", appexception);
            }
        }
        toolbar.showFiles("TRASH", (ElementList) storage.content, "X", 0);
        treePanel.repaint();
        // Unlike the constructor, a null or empty resolved path is written as is, without the
        // exportDir fallback.
        dirField.setText(storage.getResolvedPath());
        if(modeCode.equals("1"))
            modeList.setSelectedIndex(1);
        else
        if(modeCode.equals("2"))
            modeList.setSelectedIndex(0);
        else
        if(modeCode.equals("3"))
            modeList.setSelectedIndex(2);
        if(dbStorage && cursorName.equals("7")) {
            storageList.setSelectedIndex(1);
            browseButton.setVisible(false);
            dirLabel.setVisible(false);
            dirField.setVisible(false);
            return;
        } else {
            storageList.setSelectedIndex(0);
            browseButton.setVisible(true);
            dirLabel.setVisible(true);
            dirField.setVisible(true);
            return;
        }
    }

    public final void setVisible(boolean flag) {
        super.setVisible(flag);
    }

    public final void addNotify() {
        // The size is read before super.addNotify, while it is still the 546 x 385 set in the
        // constructor.
        Dimension dimension = getSize();
        super.addNotify();
        // sized makes the inset growth happen once; without it each later addNotify would add the
        // insets again. With insets of 4, 4, 30 and 4, for example, the dialog becomes 554 x 419
        // and is centred at that size.
        if(sized) {
            return;
        } else {
            sized = true;
            Insets insets = getInsets();
            setSize(insets.left + insets.right + dimension.width, insets.top + insets.bottom + dimension.height);
            DesktopBootstrap.centerDialog(insets.left + insets.right + dimension.width, insets.top + insets.bottom + dimension.height, this);
            return;
        }
    }

    /**
     * NEXTBUT and PREVBUT return after refreshing resultView; OKBUT and any other command fall
     * through to resultView.dispose(), so resultView must be set before any action arrives.
     */
    public final void actionPerformed(ActionEvent actionevent) {
        if(actionevent.getActionCommand().equals("NEXTBUT")) {
            // On the first NEXTBUT the current results become the first entry of a new history and
            // results is cleared, which forces a fetch below; later presses try history.next() and
            // fetch only when it returns null.
            if(history == null) {
                history = new VectorHistory();
                history.append(results);
                results = null;
            } else {
                results = history.next();
            }
            if(results == null) {
                // A newly fetched page is filled by tracker.fetchNextElements into a fresh Vector
                // and appended to history.
                results = new Vector();
                DesktopBootstrap.mainWindow.session.tracker.fetchNextElements(results);
                history.append(results);
            }
            resultView.populateTable(results, true);
            return;
        } else
        if(actionevent.getActionCommand().equals("PREVBUT")) {
            // Requires history to exist, which only a prior NEXTBUT creates; the second
            // populateTable argument is true only while history.index is above 0.
            results = history.previous();
            if(history.index > 0)
                resultView.populateTable(results, true);
            else
                resultView.populateTable(results, false);
            return;
        } else
        if(actionevent.getActionCommand().equals("OKBUT")) {
            // tracker.reset() runs first, whether or not a row is selected.
            DesktopBootstrap.mainWindow.session.tracker.reset();
            ListSelectionModel listselectionmodel = resultView.table.getSelectionModel();
            int i;
            // getMinSelectionIndex returns -1 when no row is selected, and the ElementBase is then
            // left unchanged.
            if((i = listselectionmodel.getMinSelectionIndex()) >= 0) {
                ProductBase featureset = (ProductBase)results.elementAt(i);
                storage.setRecord(featureset);
                // modeCode and cursorName are refreshed from the new record before reloadFields,
                // which reads them.
                modeCode = storage.getStorageMode();
                cursorName = storage.getProcessCode();
                reloadFields();
            }
        }
        resultView.dispose();
    }

    /**
     * Set from the constructor flag; decides whether DBSTOR is offered and whether the process
     * code can select it.
     */
    private boolean dbStorage;
    ElementBase storage;
    JFrame owner;
    private FileCabinetPanel toolbar;
    LabSetupDialog listener;
    private String defaultName;
    private VectorHistory history;
    private boolean sized;
    private JPanel footerPanel;
    private JPanel treePanel;
    private JPanel storagePanel;
    JButton existButton;
    JButton newButton;
    JButton okButton;
    private JPanel buttonPanel;
    private JLabel nameLabel;
    JTextField nameField;
    private JLabel firstLabel;
    private JLabel pathLabel;
    private JLabel idLabel;
    private JLabel commentLabel;
    JTextField idField;
    JList storageList;
    JPanel dirPanel;
    JLabel dirLabel;
    JTextField dirField;
    JButton browseButton;
    private JPanel browsePanel;
    private JLabel modeLabel;
    JList modeList;
    private JLabel headerLabel;
    private DefaultListModel modeModel;
    private DefaultListModel storageModel;
    private EmptyBorder emptyBorder;
    private BevelBorder bevelBorder;
    private LineBorder lineBorder;
    ResultsDialog resultView;
    /**
     * Starts as an empty Vector and is replaced by each page shown in resultView; OKBUT indexes it
     * by the selected table row, so it must match what the table displays.
     */
    Vector results;

    {
        history = null;
        sized = false;
    }
}
