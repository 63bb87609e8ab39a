/*
 * Builds an internal editor frame whose size and rows depend on a layout type, and fills a page
 * selector and six field widgets from a LookManager catalog. The constructor puts the frame in the
 * popup layer with an IconPanel, an optional change-page row, a button row and a top row holding
 * the page label and selector. It wires every button to one RecordEditorButtonListener and the
 * selector to a RecordEditorSelectionListener. fillChoices loads a category's children into
 * entries and a combo box, and getSelectedEntry maps the selector's chosen text back to one of
 * those children, so fillChoices must run first. populateCombos and populateLabels copy one
 * element's six RowDescriptor keys into the name, type, key, status, option and label widgets,
 * which the constructor does not create and which must be set before those calls.
 */
package unnamed;

import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;

public final class RecordEditorFrame {
    IconPanel recordPanel;
    JInternalFrame frame;
    JButton saveAsButton;
    JButton cancelButton;
    JButton saveButton;
    JButton exportButton;
    JButton importButton;
    JButton helpButton;
    JButton changePageButton;
    private JPanel changePagePanel;
    private JPanel buttonPanel;
    private JPanel topPanel;
    JComboBox pageSelector;
    JLabel pageLabel;
    /**
     * Children loaded by the last fillChoices call; getSelectedEntry searches it by name, so it
     * must be loaded first.
     */
    private Vector entries;
    JPanel namePanel;
    JPanel nameRowPanel;
    JLabel nameCaptionLabel;
    JLabel nameValueLabel;
    JComboBox nameCombo;
    JPanel labelPanel;
    JPanel labelRowPanel;
    JLabel labelCaptionLabel;
    JLabel labelValueLabel;
    JComboBox labelCombo;
    JPanel keyPanel;
    JPanel keyRowPanel;
    JLabel keyCaptionLabel;
    JLabel keyValueLabel;
    JComboBox keyCombo;
    JPanel statusPanel;
    JPanel statusRowPanel;
    JLabel statusCaptionLabel;
    JLabel statusValueLabel;
    JComboBox statusCombo;
    JPanel optionPanel;
    JPanel optionRowPanel;
    JLabel optionCaptionLabel;
    JLabel optionValueLabel;
    JComboBox optionCombo;
    JPanel typePanel;
    JPanel typeRowPanel;
    JLabel typeCaptionLabel;
    JLabel typeValueLabel;
    JComboBox typeCombo;
    JLabel infoLabel;
    int recordCount;
    String iconPath;
    ElementBase currentEntry;
    LookManager metadataSource;
    ImageNames entryCache;
    int currentPage;
    /**
     * Width of the content rows; the frame itself is 15 pixels wider.
     */
    int frameWidth;

    public RecordEditorFrame(String titleKey, LookManager catalog, int layoutType) {
        frame = null;
        saveAsButton = new JButton(MessageDialogs.messages.getString("SAVEAS"));
        cancelButton = new JButton(MessageDialogs.messages.getString("CANCEL"));
        saveButton = new JButton(MessageDialogs.messages.getString("SAVE"));
        exportButton = new JButton(MessageDialogs.messages.getString("EXPORTICON"));
        importButton = new JButton(MessageDialogs.messages.getString("IMPORTICON"));
        helpButton = new JButton(MessageDialogs.messages.getString("HELP"));
        changePageButton = new JButton(MessageDialogs.messages.getString("CLICKTOCHANGEPAGE"));
        pageSelector = new JComboBox();
        pageLabel = new JLabel();
        infoLabel = new JLabel();
        iconPath = null;
        entryCache = new ImageNames();
        currentPage = 1;
        metadataSource = catalog;
        frameWidth = 850;
        int extraHeight = 0;
        int panelHeight;
        // layoutType picks panel height and row width: 1 is 570 by 800, 2 is 600 by 850, 3 is 529
        // by 895, 4 is 485 by 850, 5 is 523 by 850, 6 is 255 by 500, 7 is 560 by 1000 with 40
        // extra height, and any other value is 420 by 850.
        switch (layoutType) {
            case 1:
                panelHeight = 570;
                frameWidth = 800;
                break;
            case 2:
                panelHeight = 600;
                break;
            case 3:
                panelHeight = 529;
                frameWidth = 895;
                break;
            case 4:
                panelHeight = 485;
                break;
            case 5:
                panelHeight = 523;
                break;
            case 6:
                panelHeight = 255;
                frameWidth = 500;
                break;
            case 7:
                panelHeight = 560;
                extraHeight = 40;
                frameWidth = 1000;
                break;
            default:
                panelHeight = 420;
        }

        int x;
        // Centres the frame horizontally in MessageDialogs.dialogSize and clamps at 0 when it is
        // wider; e.g. a 1024 wide area with frameWidth 850 gives (1024 - 865) / 2 = 79.
        if ((x = (MessageDialogs.dialogSize.width - (frameWidth + 15)) / 2) < 0) {
            x = 0;
        }

        // The full frame height is panelHeight + 125 + extraHeight; e.g. height 768 with
        // panelHeight 420 gives y = (768 - 545) / 2 = 111.
        int y = (MessageDialogs.dialogSize.height - panelHeight - 125 - extraHeight) / 2;

        // If 120 pixels or fewer remain below the frame, it moves up 40; in the 768 example the
        // gap is 768 - 656 = 112, so y becomes 71.
        if (MessageDialogs.dialogSize.height - (panelHeight + 125 + extraHeight + y) <= 120) {
            y -= 40;
        }

        // Moving up can push y negative on small screens, so it is clamped to 0.
        if (y < 0) {
            y = 0;
        }

        // The title text comes from the message bundle, the frame is closable but not resizable,
        // maximizable or iconifiable, and close operation 2 disposes it.
        frame = new JInternalFrame(MessageDialogs.messages.getString(titleKey), false, true, false, false);
        frame.setBounds(x, y, frameWidth + 15, panelHeight + 125 + extraHeight);
        frame.setLayer(JLayeredPane.POPUP_LAYER);
        frame.setDefaultCloseOperation(2);
        frame.getContentPane().setLayout(null);
        // Layout 6 gets no IconPanel, so recordPanel stays null for it, and the import and export
        // buttons are left out below.
        if (layoutType != 6) {
            (recordPanel = new IconPanel()).setBounds(0, 50, frameWidth, panelHeight);
            frame.getContentPane().add(recordPanel);
            frame.setEnabled(true);
            recordPanel.setEnabled(true);
            recordPanel.setVisible(true);
        }

        // Only layout 7 gets the change-page row, placed above the button row, which extraHeight
        // pushes down by 40.
        if (layoutType == 7) {
            changePagePanel = new JPanel();
            frame.getContentPane().add(changePagePanel);
            changePagePanel.setBounds(0, panelHeight + 45, frameWidth, 35);
            changePagePanel.setVisible(true);
            changePagePanel.setLayout(new BoxLayout(changePagePanel, 0));
            changePagePanel.add(Box.createHorizontalGlue());
            changePagePanel.add(changePageButton);
            changePagePanel.add(Box.createHorizontalGlue());
        }

        buttonPanel = new JPanel();
        frame.getContentPane().add(buttonPanel);
        // The button row starts 1 pixel below the record panel's bottom edge at 50 + panelHeight,
        // plus extraHeight.
        buttonPanel.setBounds(0, panelHeight + 51 + extraHeight, frameWidth, 35);
        buttonPanel.setEnabled(true);
        frame.setVisible(true);
        buttonPanel.setVisible(true);
        buttonPanel.setLayout(new BoxLayout(buttonPanel, 0));
        // Glue on both sides of each button spreads the row evenly across its width.
        buttonPanel.add(Box.createHorizontalGlue());
        buttonPanel.add(saveAsButton);
        buttonPanel.add(Box.createHorizontalGlue());
        buttonPanel.add(saveButton);
        if (layoutType != 6) {
            buttonPanel.add(Box.createHorizontalGlue());
            buttonPanel.add(importButton);
            buttonPanel.add(Box.createHorizontalGlue());
            buttonPanel.add(exportButton);
        }

        buttonPanel.add(Box.createHorizontalGlue());
        buttonPanel.add(cancelButton);
        buttonPanel.add(Box.createHorizontalGlue());
        buttonPanel.add(helpButton);
        buttonPanel.add(Box.createHorizontalGlue());
        topPanel = new JPanel();
        frame.getContentPane().add(topPanel);
        topPanel.setBounds(20, 10, frameWidth - 20, 25);
        buttonPanel.setEnabled(true);
        topPanel.setLayout(new BoxLayout(topPanel, 0));
        pageSelector.setEditable(false);
        topPanel.add(Box.createHorizontalGlue());
        topPanel.add(pageLabel);
        topPanel.add(Box.createHorizontalGlue());
        topPanel.add(pageSelector);
        topPanel.add(Box.createHorizontalGlue());
        pageLabel.setVisible(true);
        pageSelector.setVisible(true);
        // The selector's list opens in a heavyweight popup rather than being painted inside the
        // layered pane.
        pageSelector.setLightWeightPopupEnabled(false);
        RecordEditorSelectionListener selectionListener = new RecordEditorSelectionListener(this);
        RecordEditorButtonListener actionListener = new RecordEditorButtonListener(this);
        cancelButton.addActionListener(actionListener);
        saveAsButton.addActionListener(actionListener);
        saveButton.addActionListener(actionListener);
        exportButton.addActionListener(actionListener);
        importButton.addActionListener(actionListener);
        helpButton.addActionListener(actionListener);
        changePageButton.addActionListener(actionListener);
        pageSelector.addItemListener(selectionListener);
    }

    /**
     * For each of the six combos, the element's value is removed, inserted at index 0 and
     * selected, so it appears once and at the top; removeItem leaves the combo unchanged when the
     * value is absent.
     */
    public final void populateCombos(ElementBase element) {
        RowDescriptor row;
        nameCombo.removeItem((row = new RowDescriptor(metadataSource, element)).keyA);
        nameCombo.insertItemAt(row.keyA, 0);
        nameCombo.setSelectedItem(row.keyA);
        typeCombo.removeItem(row.keyE);
        typeCombo.insertItemAt(row.keyE, 0);
        typeCombo.setSelectedItem(row.keyE);
        keyCombo.removeItem(row.keyB);
        keyCombo.insertItemAt(row.keyB, 0);
        keyCombo.setSelectedItem(row.keyB);
        statusCombo.removeItem(row.keyC);
        statusCombo.insertItemAt(row.keyC, 0);
        statusCombo.setSelectedItem(row.keyC);
        optionCombo.removeItem(row.keyD);
        optionCombo.insertItemAt(row.keyD, 0);
        optionCombo.setSelectedItem(row.keyD);
        labelCombo.removeItem(row.keyF);
        labelCombo.insertItemAt(row.keyF, 0);
        labelCombo.setSelectedItem(row.keyF);
        frame.repaint();
    }

    /**
     * Shows the same six values as populateCombos as plain text in the value labels.
     */
    public final void populateLabels(ElementBase element) {
        RowDescriptor row = new RowDescriptor(metadataSource, element);
        nameValueLabel.setText(row.keyA);
        typeValueLabel.setText(row.keyE);
        keyValueLabel.setText(row.keyB);
        statusValueLabel.setText(row.keyC);
        optionValueLabel.setText(row.keyD);
        labelValueLabel.setText(row.keyF);
        frame.repaint();
    }

    /**
     * With no selection, index 0 is used, so the selector must hold at least one item; text from a
     * "(" after the first character onward is cut off and the rest trimmed, so an item "Alpha (x)"
     * matches an element named "Alpha".
     */
    public final ElementBase getSelectedEntry() {
        int selectedIndex;
        if ((selectedIndex = pageSelector.getSelectedIndex()) < 0) {
            selectedIndex = 0;
        }

        String item;
        int suffixStart;
        if ((suffixStart = (item = (String) pageSelector.getItemAt(selectedIndex)).indexOf("(")) > 0) {
            item = item.substring(0, suffixStart);
        }

        String name = item.trim();
        ElementBase entry = null;
        int index = 0;
        int size = entries.size();
        boolean searching = true;

        // entry keeps the last element examined, and the searching flag decides whether it or null
        // is returned, giving the first exact name match.
        while (searching && index < size) {
            entry = (ElementBase) entries.elementAt(index);
            ++index;
            if (entry.getName().equals(name)) {
                searching = false;
            }
        }

        return searching ? null : entry;
    }

    /**
     * Appends to box without clearing it: first the element named defaultName with a marker, then
     * every child in order, with the default skipped and the element named currentName marked
     * CURRENTVAL; when default and current coincide, DEFANDCUR is used. E.g. children A, B, C with
     * default B and current C give "B" plus DEFAULTVAL, then "A", then "C" plus CURRENTVAL.
     * Returns defaultName when a child has that name, else the empty string.
     */
    public final String fillChoices(int category, String defaultName, String currentName, JComboBox box) {
        String defaultItem = "";
        String result = "";
        entries = metadataSource.getChildren(category);
        int size = entries.size();

        int i;
        ElementBase entry;
        String name;
        String item;
        // the default entry goes first
        for (i = 0; i < size; ++i) {
            if ((name = (entry = (ElementBase) entries.elementAt(i)).getName()).equals(defaultName)) {
                if (name.equals(currentName)) {
                    item = (new StringBuffer()).append(name).append(" ").append(MessageDialogs.messages.getString("DEFANDCUR")).toString();
                } else {
                    item = (new StringBuffer()).append(name).append(" ").append(MessageDialogs.messages.getString("DEFAULTVAL")).toString();
                }

                box.addItem(item);
                // Setting i to size ends the loop after the first match, so a repeated default
                // name is added once.
                i = size;
            }
        }

        for (i = 0; i < size; ++i) {
            if ((name = (entry = (ElementBase) entries.elementAt(i)).getName()).equals(defaultName)) {
                result = name;
                if (name.equals(currentName)) {
                    name = (new StringBuffer()).append(name).append(" ").append(MessageDialogs.messages.getString("DEFANDCUR")).toString();
                } else {
                    name = (new StringBuffer()).append(name).append(" ").append(MessageDialogs.messages.getString("DEFAULTVAL")).toString();
                }

                defaultItem = name;
            } else if (name.equals(currentName)) {
                name = (new StringBuffer()).append(name).append(" ").append(MessageDialogs.messages.getString("CURRENTVAL")).toString();
            }

            // Drops the default's marked text, which the first loop already added at the top.
            if (!name.equals(defaultItem)) {
                box.addItem(name);
            }
        }

        return result;
    }
}
