/*
 * Modal dialog that lets the user choose how a ValueRow's values are matched: a single text the
 * value starts with, ends with or contains, or up to six exact values. The constructor places
 * every component at fixed pixel positions and puts the four radio buttons in one group. It then
 * preloads the fields from criteria.matchType and criteria.values. The OK and single buttons share
 * one ToggleActionListener built with this dialog. applyCriteria and cancel write the result back
 * into the same ValueRow object the caller passed in, then hide the dialog, so the result is read
 * from that object rather than returned. When upperCase is set, stored text is uppercased.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public final class SearchCriteriaDialog extends JDialog {
        /**
         * Shared with the caller and changed in place; values needs at least six slots, since
         * match mode 3 reads and writes indexes 0 to 5.
         */
        ValueRow criteria;
        /**
         * Guards addNotify so the inset-based resize and centering run only once, even if the peer
         * is created again.
         */
        private boolean  notified=false;;
        private JLabel            messageLabel    =new JLabel();
        private JPanel            startPanel      =new JPanel();
        private JRadioButton      startWithButton =new JRadioButton();
        private JTextField        startWithField  =new JTextField();
        private RoundedLineBorder fieldFilter     =new RoundedLineBorder();
        private JRadioButton      endWithButton   =new JRadioButton();
        private JRadioButton      containButton   =new JRadioButton();
        private JPanel            matchPanel      =new JPanel();
        private JRadioButton      matchValueButton=new JRadioButton();
        private JTextField        matchField1     =new JTextField();
        private JTextField        matchField2     =new JTextField();
        private JTextField        matchField3     =new JTextField();
        private JTextField        matchField4     =new JTextField();
        private JTextField        matchField5     =new JTextField();
        private JTextField        matchField6     =new JTextField();
        JButton                   okButton        =new JButton();
        JButton                   singleButton    =new JButton();
        /**
         * When true, each stored value is uppercased; the text shown in the fields stays as typed.
         */
        private boolean           upperCase;

  /**
   * One border object is shared by startPanel and matchPanel; its outside and inside parts are
   * filled in later in the constructor.
   */
  private SettableCompoundBorder borderStyle    = new SettableCompoundBorder();
  private ColoredBevelBorder     layoutModel    = new ColoredBevelBorder();
  private ButtonGroup    buttonGroup = new ButtonGroup();
  private JPanel         buttonPanel = new JPanel();

public SearchCriteriaDialog(JFrame parent, ValueRow criteria, boolean upperCase) {
	super(parent, true);
	
	this.upperCase=upperCase;
	this.criteria=criteria;

	// With a null layout every component is placed by setBounds, so these sizes and bounds are in
	// pixels and must be changed together.
	getContentPane().setLayout(null);
	// This is the content size; addNotify later grows the window by the frame insets.
	setSize (470,302);
	setVisible(false);
	
	setTitle(MessageDialogs.messages.getMessageWithArg("MULTVALTITLE",criteria.label));
	 
	messageLabel.setText( MessageDialogs.messages.getMessageWithArg("MULTVALSTR",criteria.label));

	
	messageLabel.setFont(DesktopBootstrap.boldFont );

	getContentPane().add(messageLabel);
	messageLabel.setBounds(12, 12, 444, 24);
	
	startPanel.setBorder(borderStyle);
  startPanel.setLayout(null);
	getContentPane().add(startPanel);
	startPanel.setBounds(12, 36, 444, 80);
	
	startWithButton.setText(MessageDialogs.messages.getMessage("STARTWITH"));
	startWithButton.setFont(DesktopBootstrap.boldFont );

	startPanel.add(startWithButton);
	startWithButton.setBounds(12, 12, 132, 24);
	
	endWithButton.setText(MessageDialogs.messages.getMessage("ENDWITH"));
	endWithButton.setFont(DesktopBootstrap.boldFont );

	startPanel.add(endWithButton);
	endWithButton.setBounds(144, 12, 132, 24);
	
	containButton.setText(MessageDialogs.messages.getMessage("CONTAIN"));
	containButton.setFont(DesktopBootstrap.boldFont );

	startPanel.add(containButton);
	containButton.setBounds(278, 12, 132, 24);
	
	// The starts-with, ends-with and contains modes all share this one field, which maps to
	// values[0].
	startPanel.add(startWithField);
	startWithField.setBounds(12, 50, 400, 24);
	
	matchPanel.setBorder(borderStyle);
	matchPanel.setLayout(null);
	getContentPane().add(matchPanel);
	matchPanel.setBounds(12, 132, 444, 120);
	
	matchValueButton.setText(MessageDialogs.messages.getMessage("MATCHVAL"));
	matchValueButton.setFont(DesktopBootstrap.boldFont );

	matchPanel.add(matchValueButton);
	matchValueButton.setBounds(12, 12, 132, 24);
	// With all four buttons in one group at most one is selected; if none is, applyCriteria
	// changes nothing and only hides the dialog.
	buttonGroup.add(matchValueButton);
	buttonGroup.add(endWithButton);
	buttonGroup.add(containButton);
	buttonGroup.add(startWithButton);
	
	// The six match fields form three rows of two, left column at x 144 and right at x 288,
	// mapping to values[0] through values[5] in reading order.
	matchPanel.add(matchField1);
	matchField1.setBounds(144, 12, 132, 24);
	
	matchPanel.add(matchField2);
	matchField2.setBounds(288, 12, 144, 24);
	
	matchPanel.add(matchField3);
	matchField3.setBounds(144, 48, 132, 24);
	
	matchPanel.add(matchField4);
	matchField4.setBounds(288, 48, 144, 24);
	
	matchPanel.add(matchField5);
	matchField5.setBounds(144, 84, 132, 24);
	  
	matchPanel.add(matchField6);
	matchField6.setBounds(288, 84, 144, 24);

	
	okButton.setText(MessageDialogs.messages.getMessage("OK"));

	// The buttons
	buttonPanel.setBounds( 5, 264, 460, 30);
	getContentPane().add(buttonPanel);
	buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS ));
	
	buttonPanel.add(okButton);
	// The glue pushes singleButton to the right end while okButton stays at the left.
	buttonPanel.add(Box.createHorizontalGlue());
	buttonPanel.add(singleButton);
	
	singleButton.setText(MessageDialogs.messages.getMessage("SINGLEBUT"));
	
	// Helper structures for the border.
	borderStyle.setOutsideBorder(fieldFilter);
  borderStyle.setInsideBorder(layoutModel);
  
  // The bevel is lowered
  layoutModel.setLowered(1);

	
	 // add the listener, so that events from the buttons can be caught
  ToggleActionListener listener = new ToggleActionListener(this);
  okButton.addActionListener(listener);
  singleButton.addActionListener(listener);
  
  SearchCriteriaDialog p =this;
  
  // restore the existing search criteria
  if (p.criteria.matchType==1) {
  	p.startWithButton.setSelected(true);
  	p.startWithField.setText(p.criteria.values[0]);
  }
  if (p.criteria.matchType==2) {
  	p.endWithButton.setSelected(true);
  	p.startWithField.setText(p.criteria.values[0]);
  }
  if (p.criteria.matchType==5) {
  	p.containButton.setSelected(true);
  	p.startWithField.setText(p.criteria.values[0]);
  }
  // Only non-null slots are copied; for example values "A", null, "C", null, null, null fill
  // matchField1 and matchField3 and leave the other four blank.
  if (p.criteria.matchType==3) {
  	p.matchValueButton.setSelected(true);
  	if (p.criteria.values[0]!=null)
  		p.matchField1.setText(p.criteria.values[0]);
  	if (p.criteria.values[1]!=null)
  		p.matchField2.setText(p.criteria.values[1]);
  	if (p.criteria.values[2]!=null)
  		p.matchField3.setText(p.criteria.values[2]);
  	if (p.criteria.values[3]!=null)
  		p.matchField4.setText(p.criteria.values[3]);
  	if (p.criteria.values[4]!=null)
  		p.matchField5.setText(p.criteria.values[4]);
  	if (p.criteria.values[5]!=null)
  		p.matchField6.setText(p.criteria.values[5]);
  } 
  
}

public final void setVisible(boolean b) {

	super.setVisible(b);
	
}
/**
 * The size is read before super.addNotify because the insets are only known once the peer exists,
 * and the stored size is treated as the content area.
 */
public final void addNotify() {
  // Record the size of the window prior to calling parents addNotify.
  Dimension d = getSize();

  super.addNotify();

  if (notified)
    return;
  notified = true;

  // For example, with insets of 4 left, 4 right, 30 top and 4 bottom, the window becomes 478 by
  // 336, so the content area stays 470 by 302.
  Insets insets = getInsets();
  setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
  // centerDialog receives the same enlarged size that was just set.
  DesktopBootstrap.centerDialog( insets.left + insets.right + d.width, insets.top + insets.bottom + d.height , this);
  
}
/**
 * Stores the selected search criteria and hides the dialog;
 * shows an error and keeps the dialog open if a required value is missing.
 */
final void applyCriteria() {
	SearchCriteriaDialog    p          =this;
	String                  h          =null;
	
	// Modes are tested in the order starts, ends, contains, match; an empty text shows MISFIELD
	// with that mode's label and returns before criteria is touched, so the dialog stays open.
	if (p.startWithButton.isSelected()) {
		if ((h=p.startWithField.getText())==null || h.length()==0 ) {
			MessageDialogs.showMessage(null,"PRODUCT","MISFIELD",MessageDialogs.messages.getMessage("STARTWITH"),"ERROR");
			return;
		}
		// The one-text modes write only values[0]; slots 1 to 5 keep whatever they held before.
		p.criteria.matchType=1;
		if (p.upperCase)
			p.criteria.values[0]=h.toUpperCase();
		else
			p.criteria.values[0]=h;
	} else {
			if (p.endWithButton.isSelected()) {
				if ((h=p.startWithField.getText())==null || h.length()==0 ) {
					MessageDialogs.showMessage(null,"PRODUCT","MISFIELD",MessageDialogs.messages.getMessage("ENDWITH"),"ERROR");
					return;
				}
				p.criteria.matchType=2;
				if (p.upperCase)
					p.criteria.values[0]=h.toUpperCase();
				else
					p.criteria.values[0]=h;
			} else {
				if (p.containButton.isSelected()) {
					if ((h=p.startWithField.getText())==null || h.length()==0 ) {
						MessageDialogs.showMessage(null,"PRODUCT","MISFIELD",MessageDialogs.messages.getMessage("CONTAIN"),"ERROR");
						return;
					}
					p.criteria.matchType=5;
					if (p.upperCase)
						p.criteria.values[0]=h.toUpperCase();
					else
						p.criteria.values[0]=h;
				} else {
					if (p.matchValueButton.isSelected()) {
						// All six fields empty is an error, checked before any stored value is
						// overwritten.
						if (isEmpty(p.matchField1) && isEmpty(p.matchField2) && isEmpty(p.matchField3)
								&& isEmpty(p.matchField4) && isEmpty(p.matchField5) && isEmpty(p.matchField6)) {
							MessageDialogs.showMessage(null,"PRODUCT","MISFIELD",MessageDialogs.messages.getMessage("MATCHVAL"),"ERROR");
							return;
						}
						// Each empty field stores null, so clearing a field drops its earlier
						// value; for example fields "ab", "", "cd" with upperCase set give values
						// "AB", null, "CD" and nulls after.
						if ((h=p.matchField1.getText())==null || h.length()==0 ) {
							p.criteria.values[0]=null;
						} else {
							if (p.upperCase)
								p.criteria.values[0]=h.toUpperCase();
							else
								p.criteria.values[0]=h;
						}
						if ((h=p.matchField2.getText())==null || h.length()==0 ) {
							p.criteria.values[1]=null;
						} else {
							if (p.upperCase)
								p.criteria.values[1]=h.toUpperCase();
							else
								p.criteria.values[1]=h;
						}
						if ((h=p.matchField3.getText())==null || h.length()==0 ) {
							p.criteria.values[2]=null;
						} else {
							if (p.upperCase)
								p.criteria.values[2]=h.toUpperCase();
							else
								p.criteria.values[2]=h;
						}
						if ((h=p.matchField4.getText())==null || h.length()==0 ) {
							p.criteria.values[3]=null;
						} else {
							if (p.upperCase)
								p.criteria.values[3]=h.toUpperCase();
							else
								p.criteria.values[3]=h;
						}
						if ((h=p.matchField5.getText())==null || h.length()==0 ) {
							p.criteria.values[4]=null;
						} else {
							if (p.upperCase)
								p.criteria.values[4]=h.toUpperCase();
							else
								p.criteria.values[4]=h;
						}
						if ((h=p.matchField6.getText())==null || h.length()==0 ) {
							p.criteria.values[5]=null;
						} else {
							if (p.upperCase)
								p.criteria.values[5]=h.toUpperCase();
							else
								p.criteria.values[5]=h;
						}
						// matchType changes to 3 only after all six slots have been written.
						p.criteria.matchType=3;
					}
				}
			}
	}
	// Reached after a valid entry or when no button is selected; either way the dialog hides.
	super.setVisible(false);
}
/**
 * Resets the criteria unless the mode is 4, then hides the dialog.
 */
final void cancel() {
	SearchCriteriaDialog p=this;
	// Mode 4 survives a cancel untouched; any other mode is reset to 0 and values[0] is cleared,
	// while values[1] to values[5] are kept.
	if (p.criteria.matchType!=4) {
		p.criteria.matchType=0;
		p.criteria.values[0]=null;
		}
	super.setVisible(false);
}
/**
 * A null or zero-length text counts as empty, and whitespace counts as text, the same test
 * applyCriteria uses inline for each field.
 */
private static boolean isEmpty(JTextField f) {
	String t=f.getText();
	return t==null || t.length()==0;
}
}
