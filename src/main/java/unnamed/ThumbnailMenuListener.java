/*
 * Handles popup-menu commands for one ThumbnailPanel, its only state being the owner passed to the
 * constructor. actionPerformed compares the action command against fixed strings in separate if
 * blocks. Each match works on the panel's item, located through ThumbnailPanel.getIndex or
 * getModel, mostly via the main window held by DesktopBootstrap. Slide-show commands first resolve
 * a reference item (process code "2") to its linked target and then build a SlideShowWindow from
 * that target's ElementList content. Slow actions set predefined cursor 3, WAIT_CURSOR, and
 * several restore cursor 0, DEFAULT_CURSOR, afterwards.
 */
package unnamed;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.logging.Level;

import javax.swing.Timer;

final class ThumbnailMenuListener
    implements ActionListener
{

    private final ThumbnailPanel owner;


    public final void actionPerformed(ActionEvent actionevent)
    {
        // OPEN and EDITM share the same processAction call; PROPERTYM differs only in its third
        // argument.
        if(actionevent.getActionCommand().equals("OPEN") || actionevent.getActionCommand().equals("EDITM"))
            DesktopBootstrap.mainWindow.processAction(owner.kind, ThumbnailPanel.getIndex(owner), 3, false);
        if(actionevent.getActionCommand().equals("PROPERTYM"))
            DesktopBootstrap.mainWindow.processAction(owner.kind, ThumbnailPanel.getIndex(owner), 1, false);
        // The help page follows owner.kind: "T" and "e" have their own pages, and every other kind
        // gets the default page.
        if(actionevent.getActionCommand().equals("HELP"))
            if(owner.kind.equals("T")) {
                DesktopBootstrap.openHelpPage("afficher.htm");
            } else
            if(owner.kind.equals("e"))
                DesktopBootstrap.openHelpPage("commands.htm");
            else
                DesktopBootstrap.openHelpPage("quick_su.htm");
        // The window is constructed before the item is checked, so it exists even for a missing
        // item; a null item only shows OPFAIL over the main frame.
        if(actionevent.getActionCommand().equals("SLIDESHOW"))
        {
            MyDesktopPane mainwindow = DesktopBootstrap.mainWindow;
            int i = ThumbnailPanel.getIndex(owner);
            MyDesktopPane amainwindow[] = {mainwindow
            };
            SlideShowWindow aslideshowwindow[] = {
                new SlideShowWindow(true, "SWITCHSLIDE", 0, 0)
            };
            ElementBase acontentelement[] = {mainwindow.itemStrip.getPhoto(i)
            };
            if(acontentelement[0] != null) {
                // For a reference item, loadContent(false) fills content, which is cast to
                // ElementRef and followed to its target. A failed lookup shows REFERR, while a
                // failure in loading or the cast shows REF. Either clears the element, so no frame
                // is added and no OPFAIL follows.
                if(acontentelement[0].getProcessCode().equals("2"))
                    try {
                        ((ElementBase) (acontentelement[0])).loadContent(false);
                        ElementRef linkcontent = (ElementRef)acontentelement[0].content;
                        try {
                            acontentelement[0] = linkcontent.getLinkedRef();
                        }
                        catch(Exception exception) {
                            String s = acontentelement[0].getName();
                            MessageDialogs.showMessage(null, "PRODUCT", "REFERR", s, "ERROR");
                            acontentelement[0] = null;
                        }
                    }
                    catch(Exception exception1) {
                        String s = acontentelement[0].getName();
                        MessageDialogs.showMessage(null, "PRODUCT", "REF", s, "ERROR");
                        acontentelement[0] = null;
                    }
                if(acontentelement[0] != null) {
                    // This array holds the same window as aslideshowwindow[0], so the frame added
                    // below is the one configured here.
                    SlideShowWindow aslideshowwindow1[] = {aslideshowwindow[0]
                    };
                    // The target's content must be an ElementList; pageCount is its size and the
                    // show starts at index 0.
                    ElementList elementlist = (ElementList)acontentelement[0].getContent();
                    // Zoom mode 2 with a Swing Timer of 5000 ms for both the first and the repeat
                    // delay, started before stepForward shows the first page.
                    aslideshowwindow1[0].zoomMode = 2;
                    ((SlideShowWindow) (aslideshowwindow1[0])).book = elementlist;
                    ((SlideShowWindow) (aslideshowwindow1[0])).pageCount = ((SlideShowWindow) (aslideshowwindow1[0])).book.size();
                    ((SlideShowWindow) (aslideshowwindow1[0])).currentIndex = 0;
                    ((SlideShowWindow) (aslideshowwindow1[0])).timer = new Timer(5000, ((SlideShowWindow) (aslideshowwindow1[0])).timerListener);
                    ((SlideShowWindow) (aslideshowwindow1[0])).timer.setInitialDelay(5000);
                    ((SlideShowWindow) (aslideshowwindow1[0])).timer.setDelay(5000);
                    ((SlideShowWindow) (aslideshowwindow1[0])).timer.start();
                    aslideshowwindow1[0].stepForward();
                    amainwindow[0].add(((SlideShowWindow) (aslideshowwindow[0])).frame);
                    amainwindow[0].repaint();
                }
            } else
            {
                String s1 = "";
                MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT", "OPFAIL", s1, "ERROR");
            }
        }
        if(actionevent.getActionCommand().equals("SLIDESHOW1"))
        {
            MyDesktopPane mainwindow1 = DesktopBootstrap.mainWindow;
            int j = ThumbnailPanel.getIndex(owner);
            MyDesktopPane amainwindow1[] = {mainwindow1
            };
            SlideShowWindow aslideshowwindow2[] = {
                new SlideShowWindow(true, "SWITCHSLIDE", 0, 0)
            };
            ElementBase acontentelement1[] = {mainwindow1.itemStrip.getPhoto(j)
            };
            // Same resolution as SLIDESHOW, but the null check is combined with the code test, so
            // a failed reference shows its error and then also OPFAIL.
            if(acontentelement1[0] != null && acontentelement1[0].getProcessCode().equals("2"))
                try {
                    ((ElementBase) (acontentelement1[0])).loadContent(false);
                    ElementRef linkcontent1 = (ElementRef)acontentelement1[0].content;
                    try {
                        acontentelement1[0] = linkcontent1.getLinkedRef();
                    }
                    catch(Exception exception3) {
                        String s2 = acontentelement1[0].getName();
                        MessageDialogs.showMessage(null, "PRODUCT", "REFERR", s2, "ERROR");
                        acontentelement1[0] = null;
                    }
                }
                catch(Exception exception2) {
                    String s3 = acontentelement1[0].getName();
                    MessageDialogs.showMessage(null, "PRODUCT", "REF", s3, "ERROR");
                    acontentelement1[0] = null;
                }
            if(acontentelement1[0] != null)
            {
                SlideShowWindow aslideshowwindow3[] = {aslideshowwindow2[0]
                };
                ElementList elementlist1 = (ElementList)acontentelement1[0].getContent();
                ((SlideShowWindow) (aslideshowwindow3[0])).book = elementlist1;
                ((SlideShowWindow) (aslideshowwindow3[0])).pageCount = ((SlideShowWindow) (aslideshowwindow3[0])).book.size();
                // Zoom mode 3 with fitPage, then start() drives the show instead of a timer set up
                // here.
                aslideshowwindow3[0].zoomMode = 3;
                aslideshowwindow3[0].fitPage();
                aslideshowwindow3[0].start();
                amainwindow1[0].add(((SlideShowWindow) (aslideshowwindow2[0])).frame);
                amainwindow1[0].repaint();
            } else
            {
                String s4 = "";
                MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT", "OPFAIL", s4, "ERROR");
            }
        }
        if(actionevent.getActionCommand().equals("CARTOON"))
        {
            // The wait cursor goes on the whole item strip before the dialog opens.
            DesktopBootstrap.mainWindow.itemStrip.setCursorAll(Cursor.getPredefinedCursor(3));
            MyDesktopPane mainwindow2 = DesktopBootstrap.mainWindow;
            int k = ThumbnailPanel.getIndex(owner);
            mainwindow2.openItemDialogWithCartoon(mainwindow2.itemStrip.getPhoto(k));
        }
        // Shows one photo in a non-slide-show window: the file from getPhotoPath(true) becomes the
        // title and is loaded with the window's scroll bars in zoom mode 1.
        if(actionevent.getActionCommand().equals("DISPLAYM"))
        {
            MyDesktopPane mainwindow4 = DesktopBootstrap.mainWindow;
            ElementBase contentelement1 = ThumbnailPanel.getModel(owner);
            MyDesktopPane mainwindow5 = mainwindow4;
            SlideShowWindow slideshowwindow = new SlideShowWindow(false, "SWITCHSLIDE", 0, 0);
            String s5 = contentelement1.getPhotoPath(true);
            slideshowwindow.zoomMode = 1;
            ((SlideShowWindow) (slideshowwindow)).frame.setTitle(s5);
            ((SlideShowWindow) (slideshowwindow)).pageView.loadImageWithScrollBars(s5, ((SlideShowWindow) (slideshowwindow)).verticalScrollBar, ((SlideShowWindow) (slideshowwindow)).horizontalScrollBar, slideshowwindow);
            ((SlideShowWindow) (slideshowwindow)).frame.revalidate();
            mainwindow5.add(((SlideShowWindow) (slideshowwindow)).frame);
            mainwindow5.repaint();
        }
        // ROTAT9, ROTAT1 and ROTAT2 pass 1, 2 and 3 to rotateImage and set the result as the panel
        // icon.
        if(actionevent.getActionCommand().equals("ROTAT9"))
        {
            owner.setCursor(Cursor.getPredefinedCursor(3));
            ThumbnailPanel.setIcon(owner, ThumbnailPanel.getModel(owner).rotateImage(1));
            owner.setCursor(Cursor.getPredefinedCursor(0));
            // Painting through getGraphics draws the new icon at once instead of waiting for a
            // repaint; the Graphics is disposed afterwards.
            java.awt.Graphics component = owner.getGraphics();
            owner.paint(component);
            component.dispose();
        }
        if(actionevent.getActionCommand().equals("ROTAT1"))
        {
            owner.setCursor(Cursor.getPredefinedCursor(3));
            ThumbnailPanel.setIcon(owner, (ThumbnailPanel.getModel(owner)).rotateImage(2));
            owner.setCursor(Cursor.getPredefinedCursor(0));
            java.awt.Graphics component1 = owner.getGraphics();
            owner.paint(component1);
            component1.dispose();
        }
        if(actionevent.getActionCommand().equals("ROTAT2"))
        {
            owner.setCursor(Cursor.getPredefinedCursor(3));
            ThumbnailPanel.setIcon(owner, (ThumbnailPanel.getModel(owner)).rotateImage(3));
            owner.setCursor(Cursor.getPredefinedCursor(0));
            java.awt.Graphics component2 = owner.getGraphics();
            owner.paint(component2);
            component2.dispose();
        }
        // Logs the item's record key and name at INFO, then opens a "SAVEINTOFILE" window showing
        // that item.
        if(actionevent.getActionCommand().equals("SAVEPHOTO"))
        {
            MyDesktopPane mainwindow6 = DesktopBootstrap.mainWindow;
            ElementBase acontentelement2[] = {ThumbnailPanel.getModel(owner)
            };
            MyDesktopPane amainwindow2[] = {mainwindow6
            };
            MessageDialogs.logger.logp(Level.INFO, "mydesktop.Displayphotobulk  ", "bd key = " + acontentelement2[0].getRecordKey(), acontentelement2[0].getName());
            SlideShowWindow slideshowwindow1[] = {new SlideShowWindow(true, "SAVEINTOFILE", 0, 0)
            };
            slideshowwindow1[0].showPage(acontentelement2[0]);
            amainwindow2[0].add(slideshowwindow1[0].frame);
            amainwindow2[0].repaint();
        }
        if(actionevent.getActionCommand().equals("IMAGEINF"))
            MyDesktopPane.displayExif(ThumbnailPanel.getModel(owner));
        if(actionevent.getActionCommand().equals("COPY1"))
        {
            owner.setCursor(Cursor.getPredefinedCursor(3));
            // Copies by owner.sequence, not by getIndex.
            DesktopBootstrap.mainWindow.itemStrip.copyItem(owner.sequence);
            owner.setCursor(Cursor.getPredefinedCursor(0));
        }
        // A reply needs other authors and a non-null author group; otherwise USESEND is shown and
        // nothing else happens.
        if(actionevent.getActionCommand().equals("REPLY"))
        {
            EntryGroup aentrygroup[] = {null
            };
            boolean aflag[] = {
                ThumbnailPanel.getModel(owner).hasOtherAuthors()
            };
            if(!aflag[0])
            {
                MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT", "USESEND", "", "INFORMATION");
                return;
            }
            boolean aflag1[] = {false};
            aentrygroup[0] = ThumbnailPanel.getModel(owner).getAuthorGroup();
            if(aentrygroup[0] == null)
            {
                MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT", "USESEND", "", "INFORMATION");
                return;
            }
            // Entry code "d" sets the flag passed to ReplyDialog.
            if(ThumbnailPanel.getModel(owner).getEntryCode().equals("d"))
                aflag1[0] = true;
            ReplyDialog replydialog = new ReplyDialog(DesktopBootstrap.mainFrame, aentrygroup[0], aflag1[0]);
            EntryGroup entrygroup;
            // A null result from the dialog means no reply is made.
            if((entrygroup = replydialog.showDialog(true)) == null)
                return;
            boolean sameItemOnly = replydialog.sameItemOnly;
            String as[] = {null
            };
            // A reply in the same item reads the body for update (the cached read-only copy is
            // dropped first), so that setMailBody below stores the reply text back.
            if(sameItemOnly)
                ThumbnailPanel.getModel(owner).cancelMailEdit();
            as[0] = ThumbnailPanel.getModel(owner).getMailBody(!sameItemOnly);
            // A non-empty old body gets seven newlines, a rule line and the localized REPLYHEADER
            // prepended; a null or empty body is used as is.
            if(as[0] != null && as[0].length() > 0)
            {
                String s6 = "\n\n\n\n\n\n\n=================================================================\n" + MessageDialogs.messages.getString("REPLYHEADER");
                as[0] = s6 + as[0];
            }
            // The reply group is named "Re: " plus the item name, and that name also titles the
            // new item below.
            entrygroup.setName("Re: " + ThumbnailPanel.getModel(owner).getName());
            if(!sameItemOnly)
                try
                {
                    // A separate reply becomes a new "d" item at the owner's index holding the
                    // quoted body, then goes to sendOrKeep; any exception is logged as SEVERE and
                    // the action ends without a dialog.
                    ElementBase contentelement2 = DesktopBootstrap.mainWindow.itemStrip.addItem("d", entrygroup.getName(), ThumbnailPanel.getIndex(owner), null, null, null, as[0], entrygroup);
                    DesktopBootstrap.mainWindow.sendOrKeep(contentelement2, entrygroup, ThumbnailPanel.getIndex(owner));
                }
                catch(Exception exception4)
                {
                    MessageDialogs.logger.logp(Level.SEVERE, "elemdraw", "718", "senditem", exception4);
                }
            else
            {
                // A same-item reply writes the body back, opens the item dialog on it and then
                // calls sendOrKeep for that same item.
                ThumbnailPanel.getModel(owner).setMailBody(as[0]);
                DesktopBootstrap.mainWindow.openItemDialog(ThumbnailPanel.getModel(owner), null, DesktopBootstrap.mainFrame, DesktopBootstrap.mainWindow.session.owner.getLastRow(), null, false, true, 1);
                DesktopBootstrap.mainWindow.sendOrKeep(ThumbnailPanel.getModel(owner), entrygroup, ThumbnailPanel.getIndex(owner));
            }
        }
        // TO sends the item at the owner's index.
        if(actionevent.getActionCommand().equals("TO"))
            DesktopBootstrap.mainWindow.sendItem(ThumbnailPanel.getModel(owner), ThumbnailPanel.getIndex(owner));
        if(actionevent.getActionCommand().equals("EXPORT"))
        {
            // The wait cursor covers the export dialog and is reset after it returns.
            owner.setCursor(Cursor.getPredefinedCursor(3));
            ThumbnailPanel.getModel(owner).exportWithDialog();
            owner.setCursor(Cursor.getPredefinedCursor(0));
        }
    }

    /**
     * Stores the panel whose item every command acts on.
     */
    ThumbnailMenuListener(ThumbnailPanel thumbnailpanel)
    {
        owner = thumbnailpanel;
    }
}
