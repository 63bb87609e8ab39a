/*
 * Modal dialog that lists configuration names from the session tracker in a one-column table and
 * pages through them with Next and Previous. The mode chosen at construction sets the button
 * labels and commands: select mode offers OK and Cancel, maintain mode offers Add, Modify, Delete
 * and Close. All six buttons report to actionPerformed, which always handles NEXT and PREV itself.
 * Every other command goes to the delegate when one is given; otherwise the dialog handles it
 * locally. The items vector holds the page on show, and row i of the table is element i of items,
 * so a selected row index is looked up directly in items.
 */
package unnamed;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

public  final class ListSelectionDialog
       extends  JDialog
       implements ActionListener
{
  /**
   * Set by the first addNotify so the inset adjustment and centring happen only once.
   */
  private  boolean sizeInitialized    = false;
  /**
   * When non-null this receives every command except NEXT and PREV, so the local OK, NEW, MODIF,
   * DELETE and close handling never runs.
   */
  private  ActionListener             delegate             = null;
  private  java.util.Vector           items                = new java.util.Vector();
  /**
   * Stays null until the first NEXT press and is set back to null after a new name is added.
   */
  private  VectorHistory              pager                = null;
  /**
   * Holds the last name taken from a selected row by OK, NEW, MODIF or DELETE; showAndGetSelection
   * returns it, so it stays null if no row was ever used.
   */
  private  String                     selected             = null;
  /**
   * The mode field is compared with these two values; for any other value OK takes the add label
   * and NEW command, Modify and Delete are left out, and Cancel gets no text or command.
   */
  public   static int                 MODE_SELECT          = 1;
  public   static int                 MODE_MAINTAIN        = 2;
  private  int                        mode;
  private  JScrollPane                scrollPane           = new JScrollPane();
  JTable                              table                = new JTable();
  private  StringTableModel           tableModel           = new StringTableModel();
  private  JButton                    okButton             = new JButton();
  private  JButton                    cancelButton         = new JButton();
  private  JButton                    modifyButton         = new JButton();
  private  JButton                    deleteButton         = new JButton();
  private  JButton                    nextButton           = new JButton();
  private  JButton                    prevButton           = new JButton();
  private  JPanel                     actionPanel          = new JPanel();
  private  JPanel                     navigationPanel      = new JPanel();

  public ListSelectionDialog( JFrame        parent_,
                              ActionListener delegate_,
                              int            mode_       )
  {
    // Must be modal
    super(parent_, true);
    // The modal flag passed to super lets showAndGetSelection block in setVisible(true) until a
    // handler hides the dialog.
    mode = mode_;
    delegate = delegate_;
    // Use absolute positioning
    getContentPane().setLayout(null);
    // This is the content size; addNotify later adds the window insets to it.
    setSize(506,344);
    setVisible(false);
    scrollPane    .setOpaque(true);
    getContentPane().add( scrollPane     );
    scrollPane    .setBounds(15, 36, 476, 192);
    // In select mode OK sends PGIDOK, which picks the selected name; in every other mode it sends
    // NEW, which creates a name.
    if ( mode == MODE_SELECT )
    {
      okButton.setText       ( MessageDialogs.messages.getString("OK"   ) );
      okButton.setActionCommand( "PGIDOK" );
    }
    else
    {
      okButton.setText       ( MessageDialogs.messages.getString("ADDBUT"   ) );
      okButton.setActionCommand( "NEW" );
    }
    nextButton.setText       ( MessageDialogs.messages.getString("NEXT"   ) );
    nextButton.setActionCommand( "NEXT" );
    prevButton.setText       ( MessageDialogs.messages.getString("PREVIOUS"   ) );
    prevButton.setActionCommand( "PREV" );
    actionPanel    .setBounds(5, 252, 496, 30);
    navigationPanel.setBounds(5, 297, 496, 30);
    getContentPane().add( actionPanel     );
    getContentPane().add( navigationPanel );
    actionPanel    .setOpaque(false);
    actionPanel    .setLayout( new BoxLayout (actionPanel    , BoxLayout.X_AXIS));
    navigationPanel.setOpaque(false);
    navigationPanel.setLayout( new BoxLayout (navigationPanel, BoxLayout.X_AXIS));
    actionPanel.add(Box.createHorizontalGlue ());
    actionPanel.add(okButton);
    if( mode_ == MODE_MAINTAIN )
    {
      modifyButton.setText    ( MessageDialogs.messages.getString("MODIF"   ) );
      modifyButton.setActionCommand( "MODIF" );
      actionPanel.add(Box.createHorizontalGlue ());
      actionPanel.add(modifyButton);
      deleteButton.setText    ( MessageDialogs.messages.getString("REMOPER"   ) );
      deleteButton.setActionCommand( "DELETE" );
      actionPanel.add(Box.createHorizontalGlue ());
      actionPanel.add(deleteButton);
    }
    // PGIDCAN and CLOSE are handled the same way: both only hide the dialog.
    if ( mode == MODE_SELECT )
    {
      cancelButton .setText       ( MessageDialogs.messages.getString("CANCEL" ) );
      cancelButton .setActionCommand( "PGIDCAN" );
    }
    if( mode_ == MODE_MAINTAIN )
    {
      cancelButton .setText       ( MessageDialogs.messages.getString("CLOSEW" ) );
      cancelButton .setActionCommand( "CLOSE" );
    }
    actionPanel.add(Box.createHorizontalGlue ());
    actionPanel.add(cancelButton);
    actionPanel.add(Box.createHorizontalGlue ());
    AbstractButton helpButton = new JButton(MessageDialogs.messages.getString("HELP"));
    navigationPanel.add(Box.createHorizontalGlue ());
    navigationPanel.add(helpButton         );
    navigationPanel.add(Box.createHorizontalGlue ());
    helpButton.addActionListener( new ManualHelpListener( this ) );
    navigationPanel.add(nextButton         );
    navigationPanel.add(Box.createHorizontalGlue ());
    navigationPanel.add(prevButton         );
    navigationPanel.add(Box.createHorizontalGlue ());
    // At first there is no earlier page to go back to.
    prevButton.setEnabled( false );

    // Modify and Delete are registered in every mode, but they only reach the window in maintain
    // mode.
    okButton        .addActionListener( this);
    cancelButton    .addActionListener( this);
    modifyButton    .addActionListener( this);
    deleteButton    .addActionListener( this);
    nextButton      .addActionListener( this);
    prevButton      .addActionListener( this);


    table.setModel(tableModel);
    scrollPane.getViewport().add(table);

    // The parent's cursor shows waiting while the first page is fetched and put into the table.
    parent_.setCursor(java.awt.Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) );
    // updateNextButton must run first, because it fills items and refreshTable reads it.
    updateNextButton();
    refreshTable();
    parent_.setCursor(java.awt.Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR) );

    String columns   = MessageDialogs.messages.getString("NAME");
    tableModel.setColumns( columns, "," );
  }

  private
  final
  void    updateNextButton()
  {
    // Clears items, refills it from loadPrgnameConfigNames, and enables Next only when that call's
    // result is at least owner.getPosition(); for example, with a position of 20, a result of 20
    // enables Next and 19 disables it.
    int wantedSize = 0;

    // Emptied first so no names from an earlier page remain.
    items.removeAllElements();

    wantedSize  = DesktopBootstrap.mainWindow.session.tracker.loadPrgnameConfigNames  ( items );
    if( wantedSize >= DesktopBootstrap.mainWindow.session.owner.getPosition() )
    {
      nextButton.setEnabled( true  );
    }
    else
    {
      nextButton.setEnabled( false );
    }
  }

  /**
   * Writes items into the table one index at a time. At an index past the existing row count it
   * appends a row; otherwise it removes that row and inserts the new one at the same index. For
   * example, with 3 rows and 5 items, rows 0 to 2 are replaced and rows 3 and 4 are appended. Rows
   * at or past items.size() are left as they are, so callers that switch pages call clearRows
   * first.
   */
  private
  final
  void refreshTable()
  {
    String  nextLine = null;
    int     idx      = 0;

    int     max   = items.size    ();
    int     nRows = tableModel.countRows();
    String      item  =   null;

    for( idx = 0; idx < max; idx++ )
    {
      item  = (String)(items.elementAt(idx));
      nextLine = new StringBuffer().append(item).append("                       ").toString();
      if( idx >= nRows )
      {
        // No existing row at this position
        tableModel.appendRow( nextLine );
      }
      else
      {
        // An existing row at this position; replace it
        tableModel.removeRow( idx );
        tableModel.insertRow( nextLine, idx, false );
      }
    }
    table.validate();
    scrollPane.repaint();
  }

  @Override
  public final void addNotify()
  {
    //  Record the size of the window prior to calling parents addNotify.
    Dimension size = getSize ();

    // The size is read before this call because the insets are only known once it has run.
    super.addNotify();

    if ( sizeInitialized )
      return;

    //  Adjust size of frame according to the insets
    sizeInitialized = true ;
    Insets insets = getInsets();
    // Grows the window by its insets so the 506 by 344 content area is kept; for example, insets
    // of 4, 4, 30 and 4 give 514 by 378. The dialog is then centred at that size.
    setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);
    DesktopBootstrap.centerDialog( insets.left + insets.right + size.width,insets.top + insets.bottom + size.height , this );
  }

  public final void  actionPerformed( ActionEvent event )
  {
    // NEXT: the first press builds the pager, stores the current page as its first entry, and sets
    // items to null so the next page is fetched. Later presses take the stored page from
    // pager.next() and fetch only when that gives null.
    if( event.getActionCommand().equals( "NEXT" ) )
    {
      table.getSelectionModel().clearSelection();
      tableModel.clearRows();
      if( pager == null )
      {
        pager = new VectorHistory();
        pager.append( items );
        items = null;
      }
      else
      {
        items = pager.next();
      }
      if( items == null )
      {
        // No next page stored in the pager yet; fetch it
        items = new java.util.Vector();
        DesktopBootstrap.mainWindow.session.tracker.fetchNextConfigNames   ( items );
        pager.append( items );
      }
      // The same test as in updateNextButton, here applied to the size of the page just loaded.
      if( items.size() < DesktopBootstrap.mainWindow.session.owner.getPosition() )
      {
        nextButton.setEnabled( false );
      }
      else
      {
        nextButton.setEnabled( true  );
      }
      prevButton.setEnabled( true  );
      refreshTable();
    }
    else if( event.getActionCommand().equals( "PREV" ) )
    {
      table.getSelectionModel().clearSelection();
      tableModel.clearRows();
      // The pager is non-null here because Previous is only enabled after a NEXT press has built
      // it, and NEW disables Previous when it sets the pager back to null.
      items = (java.util.Vector)(pager.previous());
      // The page just left can always be reached again with Next.
      nextButton.setEnabled( true          );
      // Previous stays enabled only while the pager's index is above zero.
      if( pager.index > 0 )
      {
        prevButton.setEnabled( true          );
      }
      else
      {
        prevButton.setEnabled( false         );
      }
      refreshTable();
    }
    else
    {
      if( delegate != null )
      {
        delegate.actionPerformed( event );
      }
      else if( event.getActionCommand().equals( "PGIDOK" ) )
      {
        ListSelectionModel selection = table.getSelectionModel();
        // This gives -1 when no row is selected; selected is then left unchanged, but the dialog
        // still hides.
        int   idx   =   selection.getMinSelectionIndex();
        if( idx >= 0 )
        {
          selected = (String)(items.elementAt(idx));
        }
        // Hiding ends the modal setVisible(true) call in showAndGetSelection.
        super.setVisible(false);
      }
      else if( event.getActionCommand().equals( "PGIDCAN" ) ||
               event.getActionCommand().equals( "CLOSE"   ) )
      {
        super.setVisible(false);
      }
      else if( event.getActionCommand().equals( "NEW" ) )
      {
        FileSelectionDialog dlg    =   null;
        String          newOne  =   null;
        setCursor(java.awt.Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) );
        ListSelectionModel selection = table.getSelectionModel();
        int   idx   =   selection.getMinSelectionIndex();
        // With a selected row, the program names of that row's config are copied to the new name.
        // Without one, the name comes from a file selection dialog.
        if( idx >= 0 )
        {
          selected = (String)(items.elementAt(idx));
          NameInputDialog newAccnt  =  new NameInputDialog(DesktopBootstrap.mainFrame );
          newOne   =   newAccnt.showDialog();
          // The name dialog may have changed the cursor, so the wait cursor is set again.
          setCursor(java.awt.Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) );
          if( newOne != null )
          {
            DesktopBootstrap.mainWindow.session.tracker.copyProgramNamesToConfig ( selected, newOne );
          }
        }
        else
        {
          dlg    =   new FileSelectionDialog(DesktopBootstrap.mainFrame, null, null );
          newOne =   dlg.showAndGetName();
        }
        if( newOne != null )
        {
          // The list restarts from its first page so the new name can show up, then the key list
          // dialog opens for that name.
          pager = null;
          prevButton.setEnabled( false );
          updateNextButton();
          refreshTable();
          table.validate();
          //  open details dialog
          KeyListDialog keyled = new KeyListDialog( this, newOne );
          keyled.setVisible(true);
        }
        setCursor(java.awt.Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR) );
      }
      else if( event.getActionCommand().equals( "MODIF" ) )
      {
        // MODIF opens the key list dialog for the selected row's name; without a selection only
        // the cursor changes.
        KeyListDialog    keyled = null;
        setCursor(java.awt.Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) );
        ListSelectionModel selection = table.getSelectionModel();
        int   idx   =   selection.getMinSelectionIndex();
        if( idx >= 0 )
        {
          selected = (String)(items.elementAt(idx));

          //  open details dialog
          keyled = new KeyListDialog( this, selected );
          keyled.setVisible(true);
        }
        setCursor(java.awt.Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR) );
      }
      else if( event.getActionCommand().equals( "DELETE" ) )
      {
        setCursor(java.awt.Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) );
        ListSelectionModel selection = table.getSelectionModel();
        int   idx   =   selection.getMinSelectionIndex();
        if( idx >= 0 )
        {
          // This starts at 1, so a name starting with "wdefault" skips the lookup, always gets the
          // in-use warning, and is never deleted.
          int         instances      = 1;
          selected = (String)(items.elementAt(idx));
          if( ! selected.startsWith( "wdefault" ) )
          {
            java.util.Vector instList  =   new java.util.Vector();
            // Any positive count of user configurations using this name blocks the delete.
            instances = DesktopBootstrap.mainWindow.session.tracker.findUserConfigsByConfigName( instList, selected );
          }
          if( instances > 0 )
          {
            setCursor(java.awt.Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR) );
            MessageDialogs.showMessage( null, "PRODUCT", "STILLINUSE", " ", "WARNING" );
          }
          else
          {
            // The row is removed from both the table and items at the same index only when
            // deleteProgramNamesByConfig reports more than zero, keeping the two in step.
            if( DesktopBootstrap.mainWindow.session.tracker.deleteProgramNamesByConfig( selected ) > 0 )
            {
              tableModel.removeRow( idx );
              items.removeElementAt( idx );
            }
          }
        }
        setCursor(java.awt.Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR) );
      }
    }
  }
  /**
   * Blocks until a handler hides the dialog, clears the tracker, and returns the last name taken
   * from a row, or null if none was.
   */
  public final String showAndGetSelection()
  {
    super.setVisible(true);
    DesktopBootstrap.mainWindow.session.tracker.clear();
    return selected;
  }

  @Override
  public final void setVisible( boolean display )
  {
    // Only passes the call on to JDialog; the modal blocking happens there.
    super.setVisible( display );
  }

  /**
   * Adds the names of the page now shown to v, after whatever v already holds.
   */
  public final void copyItemsTo( Vector v )
  {
    v.addAll( items );
  }
} // END CLASS.
