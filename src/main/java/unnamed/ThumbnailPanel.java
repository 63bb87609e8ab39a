package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

/**
 * Component representing a single thumbnail cell.
 */
public final class ThumbnailPanel
extends JPanel implements Schedulable {
    boolean highlighted = false;

    private Dimension size;

    private ImageIcon thumbnail; // type icon painted beside the label

    private String label;   // label text
    private String tag;     // annotation text; an annotation icon is shown when set
    private int offset = 0; // index into the numbered icons
    private int groupIndex = 0; // index into the icon table of the current kind
    int sequence;  // item id passed to setPage

    String kind; // type code

    int rating; // nonzero shows the marker icon

    private boolean locked; // locked or not

    private ImageIcon icon = null;
    private int extraIcon; // extra icon ON/OFF

    private int side = 0; // 0= front, 1= back
    private int hotX = 0; // tile's absolute X coord
    private int hotY = 0; // tile's absolute Y coord
    private int originX = 0; // tile's x position within its parent
    private int originY = 0; // tile's y position within its parent
    private int index;

    private int clickCount = 0;
    private long timestamp = 0;

    private ElementBase model = null;

    private boolean hasText = false; // has body text or not

    private boolean focused = false; // focus flag
    private DocumentOpener action = null; // command used for the license check

    JPopupMenu popup; // current popup menu
    private JPopupMenu defaultMenu = new JPopupMenu(); // popup menu for BODY
    private JPopupMenu pageMenu = new JPopupMenu(); // popup menu for page
    private JPopupMenu photoMenu = new JPopupMenu(); // popup menu for photo

    private boolean editMode = false; // edit mode flag

    private ScaleLayout layout; // positions of text inside cell

    private Rectangle textArea; // position of text rectangle
    private Rectangle iconArea; // position of icon

    private int[] triangleX = new int[3];
    private int[] triangleY = new int[3];

    private boolean dimmed = false; // draws the pointer as a chain of circles instead of a triangle

    /**
     * Built in a field initializer, so the handler gets this panel before the constructor body has
     * run.
     */
    private ThumbnailMenuListener actionHandler = new ThumbnailMenuListener(this);

    /**
     * Field initializers run before the constructor body, so the handler receives popup's value at
     * this point, which is null. Later assignments to popup are not passed to it.
     */
    CanvasMouseListener mouseHandler = new CanvasMouseListener(this, popup);

    /**
     * Constructs a thumbnail panel at the given index.
     * 
     * @param index the cell index
     * @param siteName whether the panel is in edit mode
     */
    public ThumbnailPanel(int index, boolean siteName) {
        int offX;
        int offY;
        // set edit mode flag
        editMode = siteName;
        // Holds the same Rectangle object as bodyBounds, not a copy, so changes to bodyBounds move
        // the icon area too.
        iconArea = DesktopBootstrap.bodyBounds;
        layout = new ScaleLayout(DesktopBootstrap.bodyBounds.x, DesktopBootstrap.bodyBounds.y);
        // Must run once layout exists and before any paint, because it fills textArea and the
        // triangle arrays that paint reads.
        refreshLayout();

        this.index = index;

        size = new Dimension(DesktopBootstrap.leftPanelWidth, DesktopBootstrap.rowHeight);

        // No layout manager; children and this tile are placed by absolute bounds.
        super.setLayout(null);

        thumbnail = null;

        // "V" matches none of the kind checks, and icon is null, so the tile paints only its
        // background until setPage runs.
        kind = "V";

        // Columns = workBounds.width / leftPanelWidth. The index gives the column (index %
        // columns) and the row (index / columns), with a 5-pixel margin. Example: width 600, cell
        // 150, index 6: 4 columns, so x = 5 + 2*150 = 305 and the tile sits in row 1. A work area
        // narrower than one cell makes the divisor zero and the constructor throws.
        offX = 5 + index % (DesktopBootstrap.workBounds.width / DesktopBootstrap.leftPanelWidth) * DesktopBootstrap.leftPanelWidth;
        offY = 5 + index / (DesktopBootstrap.workBounds.width / DesktopBootstrap.leftPanelWidth) * DesktopBootstrap.rowHeight;
        // Edit mode widens the bounds by 50 pixels, but size, and so the preferred, minimum and
        // maximum size, stays at leftPanelWidth.
        if (editMode) {
            // wider cell in edit mode
            setBounds(offX, offY, DesktopBootstrap.leftPanelWidth + 50, DesktopBootstrap.rowHeight);
        } else {
            setBounds(offX, offY, DesktopBootstrap.leftPanelWidth, DesktopBootstrap.rowHeight);
        }

        // add mouse/mouse motion listener
        super.addMouseListener(mouseHandler);
        super.addMouseMotionListener(mouseHandler);
        setRequestFocusEnabled(true);

        // cell's abs coordinates
        Rectangle bounds = getBounds();
        // Absolute and parent coordinates are captured once here. A later setBounds does not
        // update them, yet hit tests and accessors keep using them.
        hotX = bounds.x + DesktopBootstrap.workBounds.x;
        hotY = bounds.y + DesktopBootstrap.workBounds.y;

        // cell's source coordinates
        originX = bounds.x;
        originY = bounds.y;

        // Menus are built only outside edit mode. setPage likewise leaves popup unset in edit
        // mode.
        if (siteName == false) {
            // popup menu
            JMenuItem go = new JMenuItem(MessageDialogs.messages.getMessage("OPEN"));
            go.setActionCommand("OPEN");
            go.addActionListener(actionHandler);
            pageMenu.add(go);

            go = new JMenuItem(MessageDialogs.messages.getMessage("SLIDESHOW"));
            go.setActionCommand("SLIDESHOW");
            go.addActionListener(actionHandler);
            pageMenu.add(go);

            go = new JMenuItem(MessageDialogs.messages.getMessage("SLIDESHOW1"));
            go.setActionCommand("SLIDESHOW1");
            go.addActionListener(actionHandler);
            pageMenu.add(go);

            go = new JMenuItem(MessageDialogs.messages.getMessage("CARTOON"));
            go.setActionCommand("CARTOON");
            go.addActionListener(actionHandler);
            pageMenu.add(go);

            go = new JMenuItem(MessageDialogs.messages.getMessage("COPY1"));
            go.setActionCommand("COPY1");
            go.addActionListener(actionHandler);
            pageMenu.add(go);

            go = new JMenuItem(MessageDialogs.messages.getMessage("SENDTO"));
            // The command "TO" differs from its text key "SENDTO"; the handler receives the
            // command string.
            go.setActionCommand("TO");
            go.addActionListener(actionHandler);
            pageMenu.add(go);

            go = new JMenuItem(MessageDialogs.messages.getMessage("REPLY"));
            go.setActionCommand("REPLY");
            go.addActionListener(actionHandler);
            pageMenu.add(go);

            go = new JMenuItem(MessageDialogs.messages.getMessage("EXPORT"));
            go.setActionCommand("EXPORT");
            go.addActionListener(actionHandler);
            pageMenu.add(go);

            go = new JMenuItem(MessageDialogs.messages.getMessage("PROPERTYM"));
            go.setActionCommand("PROPERTYM");
            go.addActionListener(actionHandler);
            pageMenu.add(go);

            go = new JMenuItem(MessageDialogs.messages.getMessage("HELP"));
            go.setActionCommand("HELP");
            go.addActionListener(actionHandler);
            pageMenu.add(go);

            go = new JMenuItem(MessageDialogs.messages.getMessage("DISPLAYM"));
            go.setActionCommand("DISPLAYM");
            go.addActionListener(actionHandler);
            photoMenu.add(go);

            go = new JMenuItem(MessageDialogs.messages.getMessage("EDITM"));
            go.setActionCommand("EDITM");
            go.addActionListener(actionHandler);
            photoMenu.add(go);

            go = new JMenuItem(MessageDialogs.messages.getMessage("ROTAT9"));
            go.setActionCommand("ROTAT9");
            go.addActionListener(actionHandler);
            photoMenu.add(go);

            go = new JMenuItem(MessageDialogs.messages.getMessage("ROTAT1"));
            go.setActionCommand("ROTAT1");
            go.addActionListener(actionHandler);
            photoMenu.add(go);

            go = new JMenuItem(MessageDialogs.messages.getMessage("ROTAT2"));
            go.setActionCommand("ROTAT2");
            go.addActionListener(actionHandler);
            photoMenu.add(go);

            go = new JMenuItem(MessageDialogs.messages.getMessage("SAVEPHOTO"));
            go.setActionCommand("SAVEPHOTO");
            go.addActionListener(actionHandler);
            photoMenu.add(go);

            go = new JMenuItem(MessageDialogs.messages.getMessage("IMAGEINF"));
            go.setActionCommand("IMAGEINF");
            go.addActionListener(actionHandler);
            photoMenu.add(go);

            go = new JMenuItem(MessageDialogs.messages.getMessage("COPY1"));
            go.setActionCommand("COPY1");
            go.addActionListener(actionHandler);
            photoMenu.add(go);

            go = new JMenuItem(MessageDialogs.messages.getMessage("SENDTO"));
            go.setActionCommand("TO");
            go.addActionListener(actionHandler);
            photoMenu.add(go);

            go = new JMenuItem(MessageDialogs.messages.getMessage("REPLY"));
            go.setActionCommand("REPLY");
            go.addActionListener(actionHandler);
            photoMenu.add(go);

            go = new JMenuItem(MessageDialogs.messages.getMessage("EXPORT"));
            go.setActionCommand("EXPORT");
            go.addActionListener(actionHandler);
            photoMenu.add(go);

            go = new JMenuItem(MessageDialogs.messages.getMessage("PROPERTYMPHOTO"));
            // Photo properties use their own text but share the "PROPERTYM" command with the other
            // menus.
            go.setActionCommand("PROPERTYM");
            go.addActionListener(actionHandler);
            photoMenu.add(go);

            go = new JMenuItem(MessageDialogs.messages.getMessage("HELP"));
            go.setActionCommand("HELP");
            go.addActionListener(actionHandler);
            photoMenu.add(go);

            // for the BODY
            go = new JMenuItem(MessageDialogs.messages.getMessage("OPEN"));
            go.setActionCommand("OPEN");
            go.addActionListener(actionHandler);
            defaultMenu.add(go);

            go = new JMenuItem(MessageDialogs.messages.getMessage("COPY1"));
            go.setActionCommand("COPY1");
            go.addActionListener(actionHandler);
            defaultMenu.add(go);

            go = new JMenuItem(MessageDialogs.messages.getMessage("SENDTO"));
            go.setActionCommand("TO");
            go.addActionListener(actionHandler);
            defaultMenu.add(go);

            go = new JMenuItem(MessageDialogs.messages.getMessage("REPLY"));
            go.setActionCommand("REPLY");
            go.addActionListener(actionHandler);
            defaultMenu.add(go);

            go = new JMenuItem(MessageDialogs.messages.getMessage("EXPORT"));
            go.setActionCommand("EXPORT");
            go.addActionListener(actionHandler);
            defaultMenu.add(go);

            go = new JMenuItem(MessageDialogs.messages.getMessage("PROPERTYM"));
            go.setActionCommand("PROPERTYM");
            go.addActionListener(actionHandler);
            defaultMenu.add(go);

            go = new JMenuItem(MessageDialogs.messages.getMessage("HELP"));
            go.setActionCommand("HELP");
            go.addActionListener(actionHandler);
            defaultMenu.add(go);
        }
    }

    /**
     * Sets the side of the tile (0 = front, 1 = back).
     * 
     * @param side the side
     */
    public final void setSide(int side) {
        this.side = side;

        if (kind.equals("e")) {
            if (model != null) {
                // The returned value is ignored; loadImage then replaces icon from the model.
                model.getThumbnail(true);
                loadImage(model, true); // reload image
            }
        }
        // set page icon
        if (kind.equals("f")) {
            if (side == 0) {
                icon = DesktopBootstrap.stateHoverIcons[groupIndex];
            } else {
                icon = DesktopBootstrap.gridIcons[groupIndex];
            }
        }

        // Paints synchronously rather than through repaint. getGraphics is null until the panel is
        // displayable, so call this only after the tile is shown.
        Graphics g = getGraphics();
        paint(g);
        g.dispose();
    }

    /**
     * Returns the computed slot position for this tile.
     * 
     * @return the slot position offset
     */
    public final int getSlotPosition() {
        if (layout.frozen) {
            // A frozen layout skips the formula and returns fixed offsets.
            return (layout.isFirst()) ? -30 : -50;
        }
        // Integer arithmetic, evaluated left to right. Example: position 2, level 1, panel width
        // 300, thumbWidth 100, not first: 2*300/100 = 6, 600*(1*300/100/3) = 600, plus 300, giving
        // 906. When not forward the result is -906. A null model or a thumbWidth of 0 throws, so
        // setPage must have run first.
        int position = layout.position * DesktopBootstrap.bodyPanelBounds.width / model.thumbWidth + 600 * (layout.level * DesktopBootstrap.bodyPanelBounds.width / model.thumbWidth / 3) + ((layout.isFirst()) ? 0 : 300);
        if (!layout.forward) {
            // negative when the layout is not forward
            position = -position;
        }
        return position;
    }

    /**
     * Refreshes the internal layout computation.
     */
    private void refreshLayout() {
        // apply the internal data to the layout variables
        layout.updateOutputs();
        layout.updateRects();
        // Hands over the shared triangle arrays that paint reads and takes the returned rectangle
        // as the text area.
        textArea = layout.copyOutputs(triangleX, triangleY);
    }

    /** Resets this panel by clearing its thumbnail, icon, and type. */
    public final void reset() {
        // reset image data and tile type
        thumbnail = null;
        // A null icon makes paint draw only the background. Model, label, tag and flags are kept.
        icon = null;
        kind = "V";
        // repaint the tile
        repaint();
    }

    /** Returns the kind/label of this panel. */
    public final String getLabel() {
        // Returns the type code, not the label text.
        return kind;
    }

    /**
     * Tests if the given point falls within this panel
     * @param x x coordinate in the parent
     * @param y y coordinate in the parent
     * @return true if the point is inside this panel
     */
    public final boolean containsPoint(int x, int y) {
        // Converts parent coordinates to local ones using the origin captured at construction.
        return contains(x - originX, y - originY);
    }

    /**
     * Tests if the given point is over the image area of this tile.
     * @param x screen x coordinate
     * @param y screen y coordinate
     * @return true if the point is over the image area
     */
    public final boolean isOverlapping(int x, int y) {
        // convert to local coordinates
        int nX = x - originX - DesktopBootstrap.workBounds.x;
        int nY = y - originY - DesktopBootstrap.workBounds.y;
        Rectangle rect = DesktopBootstrap.imageBounds;

        // Image and "T" tiles hit-test their icon area; all other kinds use the shared image
        // bounds.
        if (kind.equals("e") || kind.equals("T")) {
            rect = iconArea;
        }

        return rect.contains(nX, nY);
    }

    /**
     * Routes a mouse-motion event as if the mouse had moved to the given point.
     * @param x screen x coordinate
     * @param y screen y coordinate
     */
    public final void assignRange(int x, int y) {
        // convert to local coordinates
        int nX = x - originX - DesktopBootstrap.workBounds.x;
        int nY = y - originY - DesktopBootstrap.workBounds.y;
        // The synthetic event uses click count 1 and no modifiers. It is handed straight to the
        // handler, not posted to the event queue.
        MouseEvent evt = new MouseEvent(this, 0, 0, 0, nX, nY, 1, false);
        // fake a mouse moved event on tile
        mouseHandler.mouseMoved(evt);
    }

    /**
     * Returns the maximum size of this component.
     * @return the maximum dimension
     */
    public final Dimension getMaximumSize() {
        // All three size getters return the same Dimension object, so a caller that mutates it
        // changes all three.
        return size;
    }

    /**
     * Returns the minimum size of this component.
     * @return the minimum dimension
     */
    public final Dimension getMinimumSize() {
        return size;
    }

    /**
     * Returns the preferred size of this component.
     * @return the preferred dimension
     */
    public final Dimension getPreferredSize() {
        return size;
    }

    /** Clears the highlight flag and repaints. */
    public final void clearHighlight() {
        highlighted = false;
        // Paints immediately, and so needs a displayable panel, as setSide does.
        Graphics g = getGraphics();
        paint(g);
        g.dispose();
    }

    /**
     * Loads page data and sets the page icon.
     *
     * @param groupValue numbered icon index plus 500 times the group index
     * @param itemId the item identifier (sequence number)
     * @param entryType the type key string
     * @param labelText the display label text
     * @param tagText the annotation tag text
     * @param hasAnnotation nonzero shows the marker icon
     * @param colorIndex the side (0 = front)
     * @param lockedFlag the lock flag
     * @param markerCode "2" shows the extra icon
     * @param pageModel the data model for this page
     * @param thumbnailFlag flag passed on when loading an image thumbnail
     */
    public final void setPage(int groupValue, int itemId, String entryType, String labelText, String tagText, int hasAnnotation, int colorIndex, boolean lockedFlag, String markerCode, ElementBase pageModel, boolean thumbnailFlag) {
        kind = entryType;

        sequence = itemId;

        // reset variables
        side = colorIndex;
        highlighted = false;
        icon = null;

        // split groupValue into icon number and group index
        offset = groupValue % 500;

        groupIndex = groupValue / 500;

        // fall back to the first group when the group index is too large
        if (entryType.equals("c")) {
            // Each kind indexes its own icon table, so the bound check uses that kind's table
            // length. At or above it, groupIndex falls back to group 0.
            int nMax = DesktopBootstrap.singleFocusIcons.length;
            if (groupIndex >= nMax) {
                groupIndex = 0;
            }
        }
        if (entryType.equals("b")) {
            int nMax = DesktopBootstrap.singleStateIcons.length;
            if (groupIndex >= nMax) {
                groupIndex = 0;
            }
        }
        if (entryType.equals("a")) {
            int nMax = DesktopBootstrap.focusIcons.length;
            if (groupIndex >= nMax) {
                groupIndex = 0;
            }
        }
        if (entryType.equals("d")) {
            int nMax = DesktopBootstrap.separatorIcons.length;
            if (groupIndex >= nMax) {
                groupIndex = 0;
            }
        }
        if (entryType.equals("T")) {
            int nMax = DesktopBootstrap.stateSelectedIcons.length;
            if (groupIndex >= nMax) {
                groupIndex = 0;
            }
        }
        if (entryType.equals("f")) {
            int nMax = DesktopBootstrap.stateHoverIcons.length;
            if (groupIndex >= nMax) {
                groupIndex = 0;
            }
        }
        if (entryType.equals("o")) {
            int nMax = DesktopBootstrap.statePressedIcons.length;
            if (groupIndex >= nMax) {
                groupIndex = 0;
            }
        }
        if (entryType.equals("p")) {
            int nMax = DesktopBootstrap.stateDisabledIcons.length;
            if (groupIndex >= nMax) {
                groupIndex = 0;
            }
        }
        if (entryType.equals("q")) {
            int nMax = DesktopBootstrap.stateIcons.length;
            if (groupIndex >= nMax) {
                groupIndex = 0;
            }
        }
        if (entryType.equals("n")) {
            int nMax = DesktopBootstrap.lockIcons.length;
            if (groupIndex >= nMax) {
                groupIndex = 0;
            }
        }
        if (entryType.equals("m")) {
            int nMax = DesktopBootstrap.unlockIcons.length;
            if (groupIndex >= nMax) {
                groupIndex = 0;
            }
        }
        if (entryType.equals("l")) {
            int nMax = DesktopBootstrap.sortIcons.length;
            if (groupIndex >= nMax) {
                groupIndex = 0;
            }
        }
        if (entryType.equals("k")) {
            int nMax = DesktopBootstrap.sortUpIcons.length;
            if (groupIndex >= nMax) {
                groupIndex = 0;
            }
        }
        if (entryType.equals("j")) {
            int nMax = DesktopBootstrap.sortDownIcons.length;
            if (groupIndex >= nMax) {
                groupIndex = 0;
            }
        }
        if (entryType.equals("i")) {
            int nMax = DesktopBootstrap.arrowIcons.length;
            if (groupIndex >= nMax) {
                groupIndex = 0;
            }
        }
        if (entryType.equals("h")) {
            int nMax = DesktopBootstrap.arrowHoverIcons.length;
            if (groupIndex >= nMax) {
                groupIndex = 0;
            }
        }
        if (entryType.equals("g")) {
            int nMax = DesktopBootstrap.arrowPressedIcons.length;
            if (groupIndex >= nMax) {
                groupIndex = 0;
            }
        }

        if (offset >= DesktopBootstrap.iconsByNumber.length) {
            offset = 0;
        }
        // if tile is not an image
        if (kind.equals("e") == false) {
            // Non-image tiles are sized against bodyBounds.width, while loadImage uses
            // bodyPanelBounds.width. pageModel must be non-null here and below.
            layout.configure(pageModel.thumbWidth, DesktopBootstrap.bodyBounds.width);

            // apply data
            refreshLayout();
            textArea = layout.copyOutputs(triangleX, triangleY);
        }

        // store page model
        model = pageModel;

        // refresh body text flag
        String body = model.getMailBody(true);

        // Only this flag is kept from the body; it switches the label to the italic font.
        hasText = (body != null && body.length() > 0);

        // Non-image tiles get a type icon. Only an "f" tile at the default icon index tries the
        // model's own icon first.
        if (kind.equals("e") == false) {
            if (offset == DesktopBootstrap.defaultIconIndex && kind.equals("f")) {
                thumbnail = model.getFileIcon(); // thumbnail icon

                if (thumbnail == null) {
                    thumbnail = DesktopBootstrap.iconsByNumber[offset]; // fall back to the numbered icon
                }
            } else {

                thumbnail = DesktopBootstrap.iconsByNumber[offset];
            }
        }

        if (kind.equals("e")) {
            // load image
            loadImage(pageModel, thumbnailFlag);
            // applyCode takes the full packed groupValue, not the split parts. It runs after
            // loadImage's refreshLayout, so rects and outputs must be recomputed afterwards.
            layout.applyCode(groupValue); // apply the type number
            layout.updateRects();
            textArea = layout.copyOutputs(triangleX, triangleY); // update the text area and triangle data
            // A null thumbnail makes paint draw the speech bubble for images instead of the fixed
            // header box.
            thumbnail = null;
        }
        // set page icon
        if (kind.equals("f")) {
            // colorIndex is the side: 0 picks the front table and anything else the grid table, as
            // in setSide.
            if (colorIndex == 0) {
                icon = DesktopBootstrap.stateHoverIcons[groupIndex]; // front side
            } else {
                icon = DesktopBootstrap.gridIcons[groupIndex]; // back side
            }
        }
        // set state icon
        if (kind.equals("q")) {
            icon = DesktopBootstrap.stateIcons[groupIndex];
        }
        if (kind.equals("p")) {
            icon = DesktopBootstrap.stateDisabledIcons[groupIndex];
        }
        if (kind.equals("o")) {
            icon = DesktopBootstrap.statePressedIcons[groupIndex];
        }
        if (kind.equals("n")) {
            icon = DesktopBootstrap.lockIcons[groupIndex]; // lock icons
        }
        if (kind.equals("m")) {
            icon = DesktopBootstrap.unlockIcons[groupIndex]; // unlock icons
        }
        // set sort icon
        if (kind.equals("l")) {
            icon = DesktopBootstrap.sortIcons[groupIndex]; // sort icons
        }
        if (kind.equals("k")) {
            icon = DesktopBootstrap.sortUpIcons[groupIndex]; // sort up icons
        }
        if (kind.equals("j")) {
            icon = DesktopBootstrap.sortDownIcons[groupIndex]; // sort down icons
        }
        // set arrow icon
        if (kind.equals("i")) {
            icon = DesktopBootstrap.arrowIcons[groupIndex];
        }
        if (kind.equals("h")) {
            icon = DesktopBootstrap.arrowHoverIcons[groupIndex];
        }
        if (kind.equals("g")) {
            icon = DesktopBootstrap.arrowPressedIcons[groupIndex];
        }
        if (kind.equals("T")) {
            icon = DesktopBootstrap.stateSelectedIcons[groupIndex];
        }
        if (kind.equals("b")) {
            icon = DesktopBootstrap.singleStateIcons[groupIndex];
        }
        if (kind.equals("c")) {
            icon = DesktopBootstrap.singleFocusIcons[groupIndex];
        }
        // set separator
        if (kind.equals("d")) {
            icon = DesktopBootstrap.separatorIcons[groupIndex]; // separator icons
        }
        // set focus icon
        if (kind.equals("a")) {
            icon = DesktopBootstrap.focusIcons[groupIndex];
        }
        // store text data
        this.label = labelText;
        this.tag = tagText;

        // An empty tag is stored as null, so paint's null check alone decides whether the
        // annotation icon shows.
        if (tagText == null || tagText.length() == 0) {
            this.tag = null; // not applicable
        }

        this.rating = hasAnnotation;
        this.locked = lockedFlag;

        // Only the exact string "2" turns on the extra dot icon; null is allowed.
        if (markerCode != null && markerCode.equals("2")) {
            extraIcon = 1; // extra icon
        } else {
            extraIcon = 0;
        }
        // set popup menu
        if (editMode == false) {
            // menu for images
            if (kind.equals("T")) {
                popup = pageMenu;
            } else if (kind.equals("e")) {
                popup = photoMenu;
            } else { // normal body
                popup = defaultMenu;
            }
        }
        repaint();
    }

    /**
     * Loads an image thumbnail into this panel.
     * @param pageModel the data model
     * @param thumbnailFlag flag passed on when loading the thumbnail
     */
    private void loadImage(ElementBase pageModel, boolean thumbnailFlag) {
        // get circle pointer flag
        dimmed = pageModel.isMarked();

        // image
        icon = pageModel.getThumbnail(thumbnailFlag);

        layout.configure(pageModel.thumbWidth, DesktopBootstrap.bodyPanelBounds.width);

        // apply data
        refreshLayout();

        // reset thumbnail and model
        thumbnail = null;
        // The model is stored here as well, so setSide can reload from it.
        model = pageModel;
    }

    /**
     * Sets whether the pointer is drawn as a chain of circles.
     * @param d the flag
     */
    public final void setDimmed(boolean d) {
        dimmed = d;
        repaint();
    }

    /**
     * Paints this panel on its Graphics context.
     *
     * @param g Graphics context object
     */
    public final void paint(Graphics g) {

        // paint page

        g.setColor(getBackground());
        // Clears the whole tile first because paint draws over the full area itself.
        g.fillRect(0, 0, getSize().width, getSize().height);
        // image or icon

        if (icon != null) {

            // Every kind except the "Z" message needs a non-null icon; otherwise only the
            // background is drawn.
            if (kind.equals("e") == false) // not image
            {
                icon.paintIcon(this, g, DesktopBootstrap.imageBounds.x, DesktopBootstrap.imageBounds.y); // draw icon
            } else if (kind.equals("e") && side == 0) {
                icon.paintIcon(this, g, iconArea.x, iconArea.y);
            } else if (kind.equals("e") && side != 0) // image
            {
                // The back side of an image draws only a sunken frame of the image's size.
                int k1 = icon.getIconWidth();
                int k2 = icon.getIconHeight();

                g.draw3DRect(iconArea.x, iconArea.y, k1, k2, false);
            }

            // Drawn before the bubble, header and text, so those paint over it where they overlap.
            if (DesktopBootstrap.retryCount == 8) {
                g.setColor(Color.RED);
                g.setFont(DesktopBootstrap.boldFont);
                DesktopBootstrap.drawWrappedText(g, MessageDialogs.messages.getMessage("NOLICENSEVAL"), 2, 70, 130, 50);
                g.setColor(Color.black);
            }

            if (thumbnail == null) {
                // paint text bubble
                g.setColor(Color.WHITE); // back fill color
                g.fillRoundRect(textArea.x, textArea.y, textArea.width, textArea.height, DesktopBootstrap.gridGap, DesktopBootstrap.gridGap);

                // fill the marker triangle with white
                if (!layout.frozen && !dimmed) {
                    // The fill comes before the border so the black outline stays on top.
                    g.fillPolygon(triangleX, triangleY, 3);
                }

                // paint border (BLACK)
                g.setColor(Color.black);
                g.drawRoundRect(textArea.x, textArea.y, textArea.width, textArea.height, DesktopBootstrap.gridGap, DesktopBootstrap.gridGap);

                // paint marker triangle

                if (!layout.frozen) {
                    if (!dimmed) {
                        g.drawPolygon(triangleX, triangleY, 3);

                        g.setColor(Color.WHITE); // delete common border
                        // Overdraws the edge the triangle shares with the bubble so both read as
                        // one shape. The 1-pixel inset keeps the outline's end points.
                        g.drawLine(triangleX[0] + 1, triangleY[0], triangleX[1] - 1, triangleY[1]);
                    }
                    // otherwise draw a chain of circles in place of the triangle
                    else {
                        int x0 = triangleX[0];
                        int y0 = triangleY[0];

                        // This local shadows the size field, so the component's preferred, minimum
                        // and maximum size are not affected.
                        int size = 0;
                        if (triangleX[0] > triangleX[1]) {
                            size = triangleX[0] - triangleX[1];
                        } else {
                            size = triangleX[1] - triangleX[0];
                        }
                        int height = size;

                        int k;

                        // calculate the vertical offsets
                        int h1 = triangleY[2] - triangleY[1]; // height of triangle
                        // The base width of the triangle is the first circle's diameter and the
                        // divisor here. If vertices 0 and 1 share an x value this throws
                        // ArithmeticException, so the layout must give the pointer a nonzero base.
                        // Example: base 12, height 50 gives v1 = 4, which the next check lowers to
                        // 3.
                        int v1 = h1 / size; // number of small circles on the height
                        if (v1 > 3) {
                            v1--; // one fewer circle when more than three fit
                        }

                        // adjust the leftover space
                        int adj = 0;
                        if (v1 != 0) {
                            // Spreads the height left over after the circles across the gaps.
                            // Example: (50 - 3 * 12) / 3 = 4, so each step down is v2 = 16.
                            adj = (h1 - v1 * size) / v1;
                        }

                        // calculate offset downwards
                        int v2 = size + adj;

                        // calculate shrink rate
                        int curve = size / 2;
                        int rate = 0;
                        if (v1 != 0) {
                            // Shrink per circle, taken from the unclamped half diameter. Example:
                            // (12 - 6) / 3 = 2, so the diameters are 12, 10 and 8. The floor of 5
                            // set below applies only inside the loop.
                            rate = (size - curve) / v1;
                        } else {
                            rate = 1;
                        }

                        if (rate < 1) {
                            rate = 1;
                        }

                        if (curve < 5) {
                            curve = 5;
                        }
                        // calculate horizontal offsets
                        int h2 = 0;
                        boolean down = true; // horizontal direction flag

                        // Each circle shifts sideways by an equal share of the x distance between
                        // vertex 0 and the tip (vertex 2), toward the tip.
                        if (triangleX[0] > triangleX[2]) {
                            down = false; // move left
                            if (v1 != 0) {
                                h2 = (triangleX[0] - triangleX[2]) / v1; // left offset
                            }
                        } else {
                            down = true; // move right
                            if (v1 != 0) {
                                h2 = (triangleX[2] - triangleX[0]) / v1; // right offset
                            }
                        }

                        // cycle through and draw the ovals
                        for (k = 0; k < v1; k++) {
                            // set color
                            g.setColor(Color.WHITE); // base color
                            g.fillOval(x0, y0, size, height);
                            g.setColor(Color.BLACK); // border color
                            g.drawOval(x0, y0, size, height);
                            if (down) // move right
                            {
                                x0 += h2;
                            } else {
                                x0 -= h2;
                            }
                            y0 += v2;
                            size = size - rate;

                            // The diameter never drops below curve, at least 5, however many
                            // circles remain.
                            if (size < curve) {
                                size = curve;
                            }
                        }
                    }
                }
            }
            // icon or thumbnail
            else {
                // marker icon
                g.setColor(Color.WHITE); // back fill color
                g.fillRoundRect(DesktopBootstrap.topHeaderBounds.x, DesktopBootstrap.topHeaderBounds.y, DesktopBootstrap.topHeaderBounds.width, DesktopBootstrap.topHeaderBounds.height, DesktopBootstrap.gridGap, DesktopBootstrap.gridGap);
                // The header box and its pointer use fixed shared geometry, not the layout's
                // triangle.
                g.fillPolygon(DesktopBootstrap.markXs, DesktopBootstrap.markYs, 3);

                g.setColor(Color.black);
                g.drawRoundRect(DesktopBootstrap.topHeaderBounds.x, DesktopBootstrap.topHeaderBounds.y, DesktopBootstrap.topHeaderBounds.width, DesktopBootstrap.topHeaderBounds.height, DesktopBootstrap.gridGap, DesktopBootstrap.gridGap);
                g.drawPolygon(DesktopBootstrap.markXs, DesktopBootstrap.markYs, 3);

                g.setColor(Color.WHITE); // delete top border
                // Erases the line where the pointer joins the box, shifted 1 pixel left at both
                // ends.
                g.drawLine(DesktopBootstrap.markXs[0] - 1, DesktopBootstrap.markYs[0], DesktopBootstrap.markXs[1] - 1, DesktopBootstrap.markYs[1]);

                g.setColor(getBackground());
            }
            // type icon
            if (thumbnail != null) {
                // The type icon sits at panelWidthLimit, and the text beside it is bounded just
                // short of that.
                thumbnail.paintIcon(this, g, DesktopBootstrap.panelWidthLimit, 15);
            }

            // dot icon
            if (extraIcon == 1) {
                DesktopBootstrap.toolSelectedIcon.paintIcon(this, g, 5, 35); // dot icon
            }

            // text only
            if (hasText == true) {
                g.setFont(DesktopBootstrap.italicFont);
            } else {
                g.setFont(DesktopBootstrap.dialogFont);
            }

            // The highlight font overrides both the italic and the normal font. This class sets
            // focused but never clears it.
            if (focused == true) {
                g.setFont(DesktopBootstrap.boldFont);
            }

            g.setColor(Color.black); // font color

            if (thumbnail != null) {
                DesktopBootstrap.drawWrappedText(g, label, 6, 1, DesktopBootstrap.panelWidthLimit - 7, 45);
            } else {
                DesktopBootstrap.drawWrappedText(g, label, 6, 1, textArea.width - 2, textArea.height - 2);
            }

            if (rating != 0) {

                DesktopBootstrap.rowDisabledIcon.paintIcon(this, g, 120, 95);
            }

            if (locked == true) {
                DesktopBootstrap.toolFocusIcon.paintIcon(this, g, 130, 60); // lock icon
            }

            if (tag != null) {
                DesktopBootstrap.splashIcon.paintIcon(this, g, DesktopBootstrap.buttonBounds.x, DesktopBootstrap.buttonBounds.y); // text annotation icon
            }

            // selected?
            if (highlighted) {
                g.setColor(getBackground());
                // A sunken frame inset 2 pixels in the background colour marks the selection.
                g.draw3DRect(2, 2, getSize().width - 4, getSize().height - 4, false); // selected background
            }

            // edit mode
            if (editMode) {
                // First and other layouts differ only in the down or up arrow box. forward picks
                // the upper or lower rect, the same flag that sets the sign in getSlotPosition.
                if (layout.isFirst()) {
                    // yellow box
                    g.setColor(Color.YELLOW);
                    g.fillRect(DesktopBootstrap.arrowDownBounds.x, DesktopBootstrap.arrowDownBounds.y, DesktopBootstrap.arrowDownBounds.width, DesktopBootstrap.arrowDownBounds.height);
                    // border
                    g.setColor(Color.BLACK);
                    g.drawRect(DesktopBootstrap.arrowDownBounds.x, DesktopBootstrap.arrowDownBounds.y, DesktopBootstrap.arrowDownBounds.width, DesktopBootstrap.arrowDownBounds.height);
                    // mainRect ( RED)
                    g.setColor(Color.RED);
                    g.fillRect(layout.mainRect.x, layout.mainRect.y, layout.mainRect.width, layout.mainRect.height);
                    // upper rect/lower rect
                    g.setColor(Color.BLUE);
                    if (layout.forward) {
                        g.fillRect(layout.upperRect.x, layout.upperRect.y, layout.upperRect.width, layout.upperRect.height);
                    } else {
                        g.fillRect(layout.lowerRect.x, layout.lowerRect.y, layout.lowerRect.width, layout.lowerRect.height);
                    }
                    // ScrollBar
                    g.setColor(Color.RED);
                    g.fillRect(DesktopBootstrap.scrollbarBounds.x, DesktopBootstrap.scrollbarBounds.y, DesktopBootstrap.scrollbarBounds.width, DesktopBootstrap.scrollbarBounds.height); // slider
                } else {
                    // yellow box
                    g.setColor(Color.YELLOW);
                    g.fillRect(DesktopBootstrap.arrowUpBounds.x, DesktopBootstrap.arrowUpBounds.y, DesktopBootstrap.arrowUpBounds.width, DesktopBootstrap.arrowUpBounds.height);

                    // border
                    g.setColor(Color.BLACK);
                    g.drawRect(DesktopBootstrap.arrowUpBounds.x, DesktopBootstrap.arrowUpBounds.y, DesktopBootstrap.arrowUpBounds.width, DesktopBootstrap.arrowUpBounds.height);
                    // mainRect ( RED)

                    g.setColor(Color.RED);
                    g.fillRect(layout.mainRect.x, layout.mainRect.y, layout.mainRect.width, layout.mainRect.height);
                    // upper rect/lower rect

                    g.setColor(Color.BLUE);
                    if (layout.forward) {
                        g.fillRect(layout.upperRect.x, layout.upperRect.y, layout.upperRect.width, layout.upperRect.height);
                    } else {
                        g.fillRect(layout.lowerRect.x, layout.lowerRect.y, layout.lowerRect.width, layout.lowerRect.height);
                    }
                    // ScrollBar

                    g.setColor(Color.RED);
                    g.fillRect(DesktopBootstrap.scrollbarBounds.x, DesktopBootstrap.scrollbarBounds.y, DesktopBootstrap.scrollbarBounds.width, DesktopBootstrap.scrollbarBounds.height); // slider
                }
            }
        }
        // order browse message
        else if (kind.equals("Z")) {
            g.setFont(DesktopBootstrap.dialogFont);
            g.setColor(Color.black); // font color
            DesktopBootstrap.drawWrappedText(g, DesktopBootstrap.clickOrder, 2, 80, 116, 39);
        }
    }

    /**
     * Marks this panel as focused.
     * @param rng unused
     */
    public final void markChanged(boolean rng) {
        // set the focus flag
        focused = true;
    }

    /**
     * Sets the command used by the license check.
     * @param command the action to set
     */
    public final void setAction(DocumentOpener command) {
        action = command;
    }

    /**
     * Validates the current license by evaluating order and product status.
     */
    public final void checkLicense() {
        if (action == null) {
            // Without a command the check returns silently and shows no message.
            return; // no command set
        }
        boolean licensed = false;
        DocumentOpener cmd = action;
        // Each stage runs only if the one before passed: engine ready, then owner registered, then
        // store empty.
        ProcessLauncher engine = cmd.result;

        if (engine != null) {
            licensed = engine.ready;
        }

        if (licensed) {
            licensed = cmd.owner.touchContent();
            // Fetched whenever the engine is ready, even when the owner is not registered.
            AbstractStore store = cmd.owner.getContent();

            if (licensed) {
                licensed = store.isEmpty();
            }
        }

        // Any failed stage shows the same error dialog.
        if (licensed == false) // check failed
        {
            // alert the user
            MessageDialogs.showMessage(null, "PRODUCT", "OPFAIL", "", "ERROR");
        }
    }

    // --- Accessors used by the mouse and menu handlers ---

    static Rectangle getTextArea(ThumbnailPanel p) {
        return p.textArea;
    }

    static Rectangle setTextArea(ThumbnailPanel p, Rectangle r) {
        return p.textArea = r;
    }

    static ScaleLayout getTextLayout(ThumbnailPanel p) {
        return p.layout;
    }

    static int getHotX(ThumbnailPanel p) {
        return p.hotX;
    }

    static int getHotY(ThumbnailPanel p) {
        return p.hotY;
    }

    static ElementBase getModel(ThumbnailPanel p) {
        return p.model;
    }

    static javax.swing.ImageIcon setIcon(ThumbnailPanel p, javax.swing.ImageIcon icon) {
        return p.icon = icon;
    }

    static int[] getTriangleX(ThumbnailPanel p) {
        // Returns the live arrays, not copies, so writes change what paint draws.
        return p.triangleX;
    }

    static int[] getTriangleY(ThumbnailPanel p) {
        return p.triangleY;
    }

    static boolean isEditMode(ThumbnailPanel p) {
        return p.editMode;
    }

    static int getIndex(ThumbnailPanel p) {
        return p.index;
    }

    static long getTimestamp(ThumbnailPanel p) {
        return p.timestamp;
    }

    static long setTimestamp(ThumbnailPanel p, long val) {
        return p.timestamp = val;
    }

    static int getClickCount(ThumbnailPanel p) {
        return p.clickCount;
    }

    static int setClickCount(ThumbnailPanel p, int val) {
        return p.clickCount = val;
    }

    static int incrementClickCount(ThumbnailPanel p) {
        // Returns the count from before the increment.
        return p.clickCount++;
    }

    static Rectangle getIconArea(ThumbnailPanel p) {
        return p.iconArea;
    }

    static int getSide(ThumbnailPanel p) {
        return p.side;
    }
}
