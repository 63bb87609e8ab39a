/*
 * A modal dialog that shows two item tables side by side, available rooms on the left and search
 * rooms on the right. Add, remove, close, next and previous buttons sit between the tables, and
 * one ListActionHandler serves all of them. The constructor takes the caller's vectors, removes
 * from the available list every room already in the search list, fills both models and sets the
 * starting button states. closeIfEmpty hides the dialog only once at least one search room exists.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

// modal dialog for moving rooms between the available and the search list
public final class RoomSelectionDialog extends JDialog
{

    /**
     * These are the caller's own Vector objects, not copies, so removals made here are visible to
     * the caller.
     */
    Vector availableRooms;
    Vector searchRooms;
    ConnectionHolder bookingInfo;
    VectorHistory lastSelection = null;

    // set once the size has been adjusted for the insets
    private boolean initialized = false;
    JScrollPane availableScroll;
    JTable availableTable = new JTable();
    JScrollPane searchScroll;
    JTable searchTable = new JTable();
    JButton addButton = new JButton(); 
    JButton removeButton = new JButton();
    JButton closeButton = new JButton(); 
    JButton nextButton = new JButton();
    JButton previousButton = new JButton();
    private JLabel availableLabel = new JLabel();
    private JLabel searchLabel = new JLabel();
    ItemTableModel availableModel;
    ListSelectionModel availableSelection;
    ItemTableModel searchModel;
    ListSelectionModel searchSelection;
    private JPanel buttonPanel = new JPanel(); 


    public RoomSelectionDialog(JFrame jframe, Vector available, Vector search, ConnectionHolder holder)
    {
        super(jframe, true);
        bookingInfo = holder;
        
        // Both tables use view-mode models built with the same ConnectionHolder.
        this.availableModel = new ItemTableModel(ItemTableModel.MODE_VIEW, bookingInfo);
        this.searchModel = new ItemTableModel(ItemTableModel.MODE_VIEW, bookingInfo);
        this.availableRooms = available;
        this.searchRooms = search;
        // rooms already searched are not offered as available
        removeElementsFrom(this.availableRooms, this.searchRooms);
        // With no layout manager, every component is placed by the setBounds calls below. The 500
        // by 320 size is the content area, which addNotify later enlarges by the window insets.
        getContentPane().setLayout(null);
        setSize(500, 320);
        setVisible(false);
        setTitle(MessageDialogs.messages.getString("SEARCHROOMTITLE"));
        availableTable.setModel(availableModel);
        availableScroll = availableModel.createTableScrollPane(availableTable);
        availableSelection = availableTable.getSelectionModel();
        getContentPane().add(availableScroll);
        getContentPane().add(availableScroll);
        availableScroll.setBounds(12, 48, 168, 260);
        availableScroll.getViewport().add(availableTable);
        availableTable.setBounds(0, 0, 165, 257);
        // The two tables bind the same buttons in opposite order: add then remove for the
        // available side, remove then add for the search side.
        availableModel.bindSelection(availableSelection, addButton, removeButton, null);
        availableModel.loadItems(availableRooms, null, null);
        searchTable.setModel(searchModel);
        searchScroll = searchModel.createTableScrollPane(searchTable);
        searchSelection = searchTable.getSelectionModel();
        getContentPane().add(searchScroll);
        searchScroll.setBounds(324, 48, 168, 260);
        searchScroll.getViewport().add(searchTable);
        searchTable.setBounds(0, 0, 165, 257);
        searchModel.bindSelection(searchSelection, removeButton, addButton, null);
        searchModel.loadItems(searchRooms, null, null);
        addButton.setText(MessageDialogs.messages.getString("ADDROOM"));
        removeButton.setText(MessageDialogs.messages.getString("REMROOM"));
        closeButton.setText(MessageDialogs.messages.getString("CLOSEW"));
        nextButton.setText(MessageDialogs.messages.getString("NEXT"));
        previousButton.setText(MessageDialogs.messages.getString("PREVIOUS"));
        // The panel spans x 192 to 312, which leaves a 12 pixel gap after the left table, ending
        // at 180, and before the right table, starting at 324.
        buttonPanel.setBounds(192, 96, 120, 164);
        getContentPane().add(buttonPanel);
        buttonPanel.setLayout(new BoxLayout(buttonPanel,BoxLayout.Y_AXIS));
        buttonPanel.add(addButton);
        // Vertical glue shares spare height equally among seven fillers. The four placed between
        // close and next give that gap 4/7 of the space and push next and previous toward the
        // bottom.
        buttonPanel.add(Box.createVerticalGlue()); 
        buttonPanel.add(removeButton);
        buttonPanel.add(Box.createVerticalGlue()); 
        buttonPanel.add(closeButton);
        buttonPanel.add(Box.createVerticalGlue()); 
        buttonPanel.add(Box.createVerticalGlue()); 
        buttonPanel.add(Box.createVerticalGlue()); 
        buttonPanel.add(Box.createVerticalGlue()); 
        buttonPanel.add(nextButton);        
        buttonPanel.add(Box.createVerticalGlue());        
        buttonPanel.add(previousButton);
        availableLabel.setText(MessageDialogs.messages.getString("ROOMAV"));
        availableLabel.setFont(DesktopBootstrap.boldFont);
        getContentPane().add(availableLabel);
        availableLabel.setBounds(12, 12, 168, 28);
        searchLabel.setText(MessageDialogs.messages.getString("SEARCHROOMS"));
        searchLabel.setFont(DesktopBootstrap.boldFont);
        getContentPane().add(searchLabel);
        searchLabel.setBounds(324, 12, 168, 24);
        ListActionHandler buttonHandler = new ListActionHandler(this);
        addButton.addActionListener(buttonHandler);
        removeButton.addActionListener(buttonHandler);
        closeButton.addActionListener(buttonHandler);
        nextButton.addActionListener(buttonHandler);
        previousButton.addActionListener(buttonHandler);
        RoomSelectionCloseHandler closeHandler = new RoomSelectionCloseHandler(this);
        this.addWindowListener(closeHandler);
        // Add and remove both start disabled, and previous stays disabled below.
        removeButton.setEnabled(false);
        addButton.setEnabled(false);
        // Next is enabled when both lists together hold at least as many rooms as
        // bookingInfo.owner.getPosition(). Rooms in both lists were already dropped from the
        // available list, so none is counted twice. For example, 3 available plus 2 search is 5,
        // which enables next for a position of 4 but not 6.
        if (availableRooms.size() + searchRooms.size() >= bookingInfo.owner.getPosition())
            nextButton.setEnabled(true);
        else
            nextButton.setEnabled(false);
        previousButton.setEnabled(false);
    }


    
    public final void setVisible(boolean flag)
    {
        super.setVisible(flag);
    }
    
    // on first display grow by the insets and center the dialog
    public final void addNotify()
    {
        // The size is read before super.addNotify because insets are only real once the native
        // window exists. With insets of 4, 4, 23 and 4, the window becomes 508 by 351 and is
        // centred at that size.
        Dimension size = getSize();
        super.addNotify();
        // Repeated addNotify calls, such as showing the dialog again after dispose, would
        // otherwise enlarge it again.
        if(initialized) return;
        initialized = true;
        Insets insets = getInsets();
        setSize(insets.left + insets.right + size.width,
                insets.top + insets.bottom + size.height);
        DesktopBootstrap.centerDialog(insets.left + insets.right + size.width,
                insets.top + insets.bottom + size.height, this);

    }
    
    // removes every element of the second vector from the first
    private static void removeElementsFrom(Vector Vector1, Vector Vector2)
    {
        // removeElement drops only the first equal element for each search entry. For example,
        // available [A, B, A] with search [A] becomes [B, A].
        int i = Vector2.size();
        for(int j = 0; j < i; j ++ )
            Vector1.removeElement(Vector2.elementAt(j));

    }
    
    // hides the dialog unless no search room has been chosen
    final void closeIfEmpty()
    {
        // The message shows and the dialog stays open. Because the dialog is modal, the caller's
        // setVisible(true) keeps blocking until it is hidden.
        if (searchRooms.size() == 0) {
            MessageDialogs.showMessage(null,"PRODUCT","SELONEROOM"," ","ERROR");
            return;
        }
        super.setVisible(false);
    }
}
