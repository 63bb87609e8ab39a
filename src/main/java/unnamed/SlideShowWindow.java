package unnamed;

import foxtrot.Task;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.KeyEvent;
import java.awt.image.ImageObserver;

import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLayeredPane;
import javax.swing.JScrollBar;
import javax.swing.KeyStroke;
import javax.swing.Timer;

/**
 * Internal frame that shows an automated slide show of a book.  The
 * pages of the book are displayed and moved forward by a timer.
 */
public final class SlideShowWindow implements AdjustmentListener, ImageObserver {
	
	ImageSlidePanel pageView;
	
	JInternalFrame frame = null;
	JScrollBar verticalScrollBar;
	JScrollBar horizontalScrollBar;
	// Element that describes the book                              
	ElementList book;
	ElementBase currentPage;
	
	// Number of pages in the book
	int pageCount;
	// Current page of the book  
	int currentIndex;
	
	// Timer for moving through the book
	Timer timer = null;
	// Flag that indicates title page text should be displayed
	boolean titlePending = true;
	// Zoom mode that controls how the vertical scroll bar acts.
	int zoomMode;
	
	PhotoExporter overlay = null;
	
	// Action listener installed in TIMER
	ConfirmActionListener timerListener = new ConfirmActionListener(this);
	// Action bound to the "back" keys.
	private NavigationAction backAction = new NavigationAction(this);
	// Action bound to the "forward" keys.
	private WorkerAction forwardAction = new WorkerAction(this);
	Task fetchTask = new ResetTask(this);
	Task renderTask = new ServiceTask(this);
	Task advanceTask = new RefreshTask(this);
	Task cursorTask = new RowCountTask(this);

	// This constructor instantiates an instance of the class and displays the window.
	public SlideShowWindow(boolean noScrollBars, String title, int x, int y) {
			
		// Construct the internal frame to display the page images.
		frame = new JInternalFrame(MessageDialogs.messages.getMessage(title), false, true, false, false);
		// With a null layout the content pane places nothing itself; each child keeps only the
		// bounds set on it directly.
		frame.setBounds(0, 0, DesktopBootstrap.mainBounds.width + 30, DesktopBootstrap.mainBounds.height + 50);
		frame.setLayer(JLayeredPane.POPUP_LAYER);
		frame.setDefaultCloseOperation(JInternalFrame.DISPOSE_ON_CLOSE);
		frame.setBackground(Color.black);
		frame.getContentPane().setLayout(null);
		
		// Construct page viewer.
		pageView = new ImageSlidePanel();
		frame.getContentPane().add(pageView);
		
		// When noScrollBars is true both scroll bar fields stay null and no adjustment events are
		// delivered.
		if (!noScrollBars){
		  // Construct scrollbars.
		  verticalScrollBar = new JScrollBar(JScrollBar.VERTICAL);
		  horizontalScrollBar = new JScrollBar(JScrollBar.HORIZONTAL);
			frame.getContentPane().add(verticalScrollBar);
			frame.getContentPane().add(horizontalScrollBar);
			// Install listeners.
			verticalScrollBar.addAdjustmentListener(this);
			horizontalScrollBar.addAdjustmentListener(this);
			// Set minimum values.
			verticalScrollBar.setMinimum(0);
		  horizontalScrollBar.setMinimum(0);
		  // Set visibility.
			verticalScrollBar.setVisible(false);
			horizontalScrollBar.setVisible(false);
	  }
		
		// Set visibility.
		frame.setEnabled(true);
		pageView.setEnabled(true);
		frame.setVisible(true);
    pageView.setVisible(true);
		
		// Install actions
		frame.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN, 0), "back");
		frame.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0), "back");
		frame.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0), "back");
		frame.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0), "forward");
		frame.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0), "forward");
		frame.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP, 0), "forward");
		frame.getActionMap().put("forward", forwardAction);
		frame.getActionMap().put("back", backAction);
		
		// Install actions.
		pageView.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0), "back");
		pageView.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN, 0), "back");
		pageView.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0), "back");
		pageView.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0), "forward");
		pageView.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0), "forward");
		pageView.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP, 0), "forward");

		pageView.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN, 0), "back");
		pageView.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0), "back");
		pageView.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0), "back");
		pageView.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0), "forward");
		pageView.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0), "forward");
		pageView.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP, 0), "forward");
		pageView.getActionMap().put("forward", forwardAction);
		pageView.getActionMap().put("back", backAction);

	}
	
	/*
	 * The following method displays the specified element in the page view.
	 */
	
	public final void showPage(ElementBase page){
		
		// adjustmentValueChanged reacts to the vertical bar only in modes 1 and 4, so mode 5
		// leaves vertical scrolling without effect.
		zoomMode = 5;
		currentPage = page;
		
		fitPage();
		String filePath = page.getPhotoPath(true);
		String key = page.getName();
		centerView();
		pageView.showCaptionedImage(filePath,
			                          
			                          key,
			                          
			                          page.getIconNumber(),
			                          page.isMarked()            );
		pageView.repaint();
		frame.revalidate();

		return;
		
	}
	
	 // The following method adjusts the scale of the page view to cause the
	 // currently displayed page to fill the corresponding window.
	 public final void fitPage() {
	  // The smaller ratio is used so the page fits both ways. Example: panel 800x600 against 400
	  // wide and 200 high gives 2.0 and 3.0, so the scale is 2.0. A zero divisor yields an
	  // infinite or NaN ratio, not an exception.
	  double heightRatio = ((double)pageView.panelHeight)/DesktopBootstrap.rowHeight;
		double widthRatio = ((double)pageView.panelWidth)/DesktopBootstrap.leftPanelWidth;
		double scale;
		if (heightRatio > widthRatio)
		  scale = widthRatio;
	  else
	    scale = heightRatio;
		pageView.setScale(scale);
		return;
	}
	
	// Starts the slide show: displays the name and description of the book and
	// starts a timer that moves to the pages of the book after the display interval.
	public final void start() {
		
		// book and pageCount must be set before start; the title shows first and pages follow on
		// timer ticks.
		currentIndex = 0;               
		// Position view
		centerView();
		// Get new caption text
		String f = book.parent.getName();
		String s = book.parent.getComment();
		// Display text
		pageView.showCaptions(f, s);
		pageView.repaint();
		frame.revalidate();
		// The first tick then shows the first page's description, if any, before its image.
		titlePending = true;
		
		// Set initial interval.
		int capacity = 0;
		// Initial delay is one second per 15 caption characters, a null caption counting as empty.
		// Example: 30 characters give 2, raised to 4 seconds; 45 to 59 give 3, which is kept.
		// Later ticks use 5000 ms until advanceSlide resets the delay.
		if (f != null) capacity = capacity + f.length();
		if (s != null) capacity = capacity + s.length();
		int timerDelay = capacity / 15;
		if (timerDelay < 3) timerDelay = 4;
		timer = new Timer(5000, timerListener);
	  timer.setInitialDelay(timerDelay * 1000);
	  timer.setDelay(5000);
	  timer.start();

	  return;
	  
	}
	
	/*
	 * The following method is executed to center the displayed page within the 
	 * display window. 
	 */
	private void centerView() {
		
		// The page is centred only along an axis where the cell is smaller than the panel;
		// otherwise the offset is 0. Example: panel 800 wide and cell 600 give x = 100.
		int x = 0;
		if (pageView.cellWidth < pageView.panelWidth)
		  x = (pageView.panelWidth - pageView.cellWidth)/2;
		int y = 0;
		if (pageView.cellHeight < pageView.panelHeight)
		  y = (pageView.panelHeight - pageView.cellHeight)/2;
		pageView.setOffset(x, y);
		return;
		
	}
		
	// Moves to the next page of the book.
	public final void advanceSlide() {
		
		// If there are pages that remain to be displayed.
		if (currentIndex < pageCount && currentIndex >= 0){
			
			// Examine the current page.
			int timerDelay = 5;
			// Each page takes up to two ticks: one for a non-empty description, then one for the
			// image. Only the image tick advances currentIndex. Once currentIndex reaches
			// pageCount the next tick stops the timer and disposes the frame.
			ElementBase element = book.getElementAt(currentIndex);
			String s;
			// If the description of the page must be displayed
			if (titlePending && 
				element != null && 
				(s = element.getComment()) != null && 
				s.length() > 0)             {
			    
				titlePending = false;
				int capacity = s.length();
				// Description time is one second per 15 characters, at least 4: 90 characters give
				// 6 seconds.
				int timerDelay2 = capacity / 15;
				if (timerDelay2 < 4) timerDelay2 = 4;
				timer.setDelay(timerDelay2 * 1000);
				timer.setInitialDelay(timerDelay2 * 1000);
				timer.restart();
				pageView.showCaptions(null, s);
				pageView.repaint();
				frame.revalidate();
			}
			// If the page image must be displayed.
			else {
			    // Display the page image.
					String filePath = element.getPhotoPath(true);
					String key = element.getName();
					if (key != null){
						int capacity = key.length();
						// Image time is one second per 10 name characters, at least 5; a null name
						// keeps 5. Example: 80 characters give 8 seconds.
						timerDelay = capacity / 10;
						if (timerDelay < 5) 
						  timerDelay = 5;
				  }
				  timer.setDelay(timerDelay * 1000);
				  timer.setInitialDelay(timerDelay * 1000);
				  timer.restart();
				  pageView.showCaptionedImage(filePath, 
				                              key, 
				                              element.getIconNumber(), 
				                              element.isMarked());
				  pageView.repaint();
				  frame.revalidate();
				  titlePending = true;
				  currentIndex++;
							
			}
			
		}
		// Otherwise if there are no pages that remain to be displayed.
		else {
			
			// Cancel the timer.
			timer.stop();
			// Dispose of the frame.
			frame.dispose();
			
		}
		
		// Return.
		return;
		
	}
	
	// The following method causes the display to advance to the next page of the book.
	public final void stepForward(){
		// If there are pages that remain to be displayed.
		if (currentIndex < pageCount && currentIndex >= 0){
			// Unlike advanceSlide, this shows only the image without captions, leaves titlePending
			// alone and resets the timer to a fixed 5 seconds. At the end it closes the show the
			// same way.
			ElementBase element;
			String filePath = (element = book.getElementAt(currentIndex)).getPhotoPath(true);
			pageView.loadImage(filePath);
			pageView.repaint();
			frame.revalidate();
			currentIndex++;
			timer.setDelay(5000);
		  timer.setInitialDelay(5000);
		  timer.restart();
		}
		// Otherwise if there are no pages remaining to be displayed.
		else {
			// Stop the timer.
			timer.stop();
			// Dispose of the frame.
			frame.dispose();
		}
		// Return.
		return;
	}
	
	// The following method scroll the view of the panel that is displaying the page.
	// It invoked by the system when the user moves a scroll bar.
	public final void adjustmentValueChanged(AdjustmentEvent e) {
  
	  // Set the cursor on the main window to a 'wait' cursor.
		DesktopBootstrap.mainWindow.itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	  pageView.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	  frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	  
	  // If the vertical scroll bar moved
	  if (e.getSource().equals(verticalScrollBar)) {
		  int pos = e.getValue();
		  // Mode 1 scrolls the source rectangle, clamped so srcY + srcHeight does not pass
		  // imageHeight: height 1000, window 300 and position 800 give srcY 700. Mode 4 hands the
		  // position to showPage; other modes ignore the bar.
		  if (zoomMode == 1) {
		  	pageView.srcY = pos;
			  if ((pageView.srcY + pageView.srcHeight) > pageView.imageHeight) 
				  pageView.srcY = pageView.imageHeight - pageView.srcHeight;
		  }
		  else if (zoomMode == 4) {
		  	pageView.showPage(pos);
		  }
	  }
	  
	  // If the horizontal scroll bar moved
	  if (e.getSource().equals(horizontalScrollBar)) {
		  int pos = e.getValue();
		  // Same clamp as the vertical bar: srcX + srcWidth stays within imageWidth.
		  pageView.srcX = pos;
		  if ((pageView.srcX + pageView.srcWidth) > pageView.imageWidth) 
		    pageView.srcX = pageView.imageWidth - pageView.srcWidth;
	  }
	  
	  // Repaint the view and the scroll bars.
	  pageView.repaint();
	  horizontalScrollBar.repaint();
	  verticalScrollBar.repaint();
	  // Display content of the window.
	  frame.repaint();
	  frame.revalidate();    
	  // Reset the cursor on the main window to a 'default' cursor.
	  DesktopBootstrap.mainWindow.itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	  pageView.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	  frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	  
	  return;
	  
  }
	
	/*
	 * The following method is invoked by the system during the image decoding and rendering 
	 * process.
	 */
	public final boolean imageUpdate(Image image,
	                           int infoflags, 
	                           int x, 
	                           int y, 
	                           int width, 
	                           int height)  {
	  
	  // If the decoding process is complete
	  if ((infoflags & ImageObserver.ALLBITS) == ImageObserver.ALLBITS) {
	  	// Returning false once ALLBITS is set tells AWT no more updates are needed; any other flag
	  	// combination, errors included, returns true and keeps notifications coming.
	  	horizontalScrollBar.repaint();
		  verticalScrollBar.repaint();
	    frame.repaint();
	  	frame.revalidate();
	  	return false;
	  }
	  
	  // Return.
	  return true;     
	  
  } // end of imageUpdate()
	
}
