/*
 * Reports a DataAccessException. It logs the exception at SEVERE, then either queues a one-line
 * summary or shows a modal Swing dialog listing its error id, detail, SQL message, SQL state, SQL
 * error code and message. All of this happens in the constructor, so callers create the object and
 * discard it.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Container;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.logging.Level;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public final class SqlErrorDialog
{
  JDialog dialog;
  private JLabel idLabel = null;
  private JLabel propertyLabel = null;
  private JLabel sqlStateLabel = null;
  private WrappedLabel sqlMessageArea;
  private JLabel errorCodeLabel = null;
  private WrappedLabel messageArea = null;
  
  public SqlErrorDialog(DataAccessException daExc, String error_msg,
		       String modality, String location, String method)
  {
    SQLException sqlExc;

    // error_msg is a message key whose text is filled with modality; the log entry carries
    // location and method as its source class and method.
    String msg = MessageDialogs.messages.getMessageWithArg(error_msg, modality);
    MessageDialogs.logger.logp(Level.SEVERE, "DAexception at "+location, method, msg, daExc);

    MessageFormat mf = new MessageFormat(msg);
    // The resolved text goes through MessageFormat once more, with modality as argument 0, to give
    // the title.
    String titleMsg = mf.format(new Object[] { new String(modality) } );
    
    String sqlMsg = "SQL ERROR MESSAGE =  ";
    String sqlState = "SQL STATE RETURN CODE = ";
    int sqlCodeInt = 0;

    String errorId = daExc.getErrorCode();
    errorId = "ERROR ID ="+errorId;
    String errorProp = daExc.getErrorDetail();
    errorProp = "ERROR PROPERTY = " + errorProp;
    String errorCode = "ERROR CODE = ";
    String message = daExc.getMessage();

    sqlExc = daExc.getSqlCause();
    // Without an SQL cause the SQL lines keep only their prefixes, and the code stays 0.
    if (sqlExc != null)
    {
      sqlMsg = sqlMsg + sqlExc.getMessage();
      sqlState = sqlState + sqlExc.getSQLState();
      sqlCodeInt = sqlExc.getErrorCode();
    }

    // When autoSave is false no dialog is built. The title plus the SQL message, or the exception
    // message when there is no SQL cause, is stored in pendingMessage, and the dialog field stays
    // null.
    if (!DesktopBootstrap.autoSave)
    {
       if (sqlExc != null) titleMsg = titleMsg +":   "+ sqlMsg;
       else                titleMsg = titleMsg +":   "+ message;
       DesktopBootstrap.pendingMessage = titleMsg;
       return;
    }

    dialog = new JDialog();
    dialog.setModal( true );
    dialog.setTitle( titleMsg );

    Container panel = new PaddedPanel(this);
    panel.setLayout( new BoxLayout( panel, BoxLayout.Y_AXIS ) );
    dialog.getContentPane().add( panel, BorderLayout.CENTER );

    idLabel = new JLabel(errorId);
    JPanel inner = new JPanel();
    inner.setLayout( new BoxLayout( inner, BoxLayout.X_AXIS ) );
    inner.add(idLabel);
    // Each row is a horizontal box ending in glue, so its content sits at the left edge.
    inner.add(Box.createHorizontalGlue());
    panel.add( inner );
       
    propertyLabel = new JLabel(errorProp);
    inner = new JPanel();
    inner.setLayout( new BoxLayout( inner, BoxLayout.X_AXIS ) );
    inner.add(propertyLabel);
    inner.add(Box.createHorizontalGlue());
    panel.add( inner );       

    sqlMessageArea = new WrappedLabel(sqlMsg);
    // Wrapped labels are sized 400 by 70, the same 400 used for the dialog width below.
    sqlMessageArea.setSize(400, 70);  // width and height
    inner = new JPanel();
    inner.setLayout( new BoxLayout( inner, BoxLayout.X_AXIS ) );
    inner.add(sqlMessageArea);
    inner.add(Box.createHorizontalGlue());
    panel.add( inner );
		
    sqlStateLabel = new JLabel(sqlState);
    inner = new JPanel();
    inner.setLayout( new BoxLayout( inner, BoxLayout.X_AXIS ) );
    inner.add(sqlStateLabel);
    inner.add(Box.createHorizontalGlue());
    panel.add(inner);

    String codeExc = errorCode+sqlCodeInt;
    errorCodeLabel = new JLabel(codeExc);
    inner = new JPanel();
    inner.setLayout( new BoxLayout( inner, BoxLayout.X_AXIS ) );
    inner.add(errorCodeLabel);
    inner.add(Box.createHorizontalGlue());
    panel.add(inner);
	
    messageArea = new WrappedLabel(message);
    messageArea.setSize(400, 70);  // width and height
    inner = new JPanel();
    inner.setLayout( new BoxLayout( inner, BoxLayout.X_AXIS ) );
    inner.add(messageArea);
    inner.add(Box.createHorizontalGlue());
    panel.add(inner);

    JButton closeIt = new JButton( MessageDialogs.messages.getString("OK") );
    panel.add( closeIt );
    closeIt.addActionListener( new CloseListener(this) );
 
    // Show the dialog
    int xSize = 400 + 20;
    int ySize = 320;
    // Centres the 420 by 320 dialog within dialogSize; e.g. for a 1024 by 768 size it is placed at
    // 302, 224.
    int drawX = (MessageDialogs.dialogSize.width - xSize)/2;
    int drawY = (MessageDialogs.dialogSize.height - ySize)/2;
    dialog.setBounds( drawX, drawY, xSize, ySize ); 
    // The dialog is modal, so this call blocks until it is closed, and the constructor returns
    // only then.
    dialog.show();

  }  // end method
}  // end class
