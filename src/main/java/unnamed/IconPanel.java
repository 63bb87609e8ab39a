/*
 * Shows the icons of one numbered icon set as clickable tiles with text labels and lets the user
 * replace any icon with an image file. loadSet fills the parallel iconNames and iconSizes arrays
 * and builds the ProductIconSet model over them from an archive. A layout method then fills the
 * slot arrays (kind, index, bounds) and creates one IconTile per placed icon, and paint walks
 * those slots to draw labels and repaint tiles. A tile click goes through chooseIcon, which hides
 * the tile through paint, opens a file chooser and loads the file into the model under that icon's
 * name. changeBackground and saveTo also use the model, so a set must be loaded first.
 */
package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Properties;

import javax.swing.JColorChooser;
import javax.swing.JFileChooser;
import javax.swing.JPanel;

final public class IconPanel extends JPanel {

    /**
     * Icon store for the current set. It is null until loadSet runs and is replaced on each
     * loadSet call, even when that load fails; set 5 sets it to null before reading its template.
     */
    private ProductIconSet model;
    /**
     * Source of the fixed icon file names used by loadSet and the init methods to fill iconNames.
     */
    private ImageNames fileNames=new ImageNames();

    /**
     * Parallel to iconSizes: entry n names the icon whose maximum size is iconSizes[n]. Both
     * arrays and the count are handed to the ProductIconSet constructor.
     */
    private String[] iconNames;         // filenames of icons
    private java.awt.Dimension[] iconSizes; // max sizes of icons
    /**
     * Number of icons that get tiles. For set 7 it is 40, one page, although the name array holds
     * 80. For set 5 it ends as the number of template entries read.
     */
    private int iconCount;              // number of icons

    /**
     * chooseIcon adds page*40 to a tile index to find the icon name. Only set 7 shows pages, and
     * loadSet resets this to 0 for it.
     */
    int page=0;                         //Displayed page of icons, 40 icons per page.

    /**
     * Length of the slot arrays in use; paint walks slots 0 to slotCount-1.
     */
    private int slotCount;              // number of icon slots
    /**
     * For kind 1 the matching slotIndexes entry indexes labels; for kind 2 it indexes iconButtons.
     */
    private int[] slotKinds=null;       // 1/2=label/icon slot
    private int[] slotIndexes=null;     // index in label/icon array
    /**
     * Label slots hand their box to the text drawing call in paint; icon slots hand theirs to the
     * IconTile they create.
     */
    private Rectangle[] slotBounds=null; // bounding rectangle of slot

    private int labelCount=0;           // number of label slots
    /**
     * Text drawn by label slots; entry 0 is the click prompt in every layout.
     */
    private String[] labels=null;

    /**
     * Maps an icon index to the slot index that holds its tile, rebuilt by each layout.
     */
    private int[] iconSlots=null;                   // index of icon slots
    /**
     * Entry n is the tile of icon n of the current layout (for set 7, of the current page); paint,
     * changeBackground and pickIconFile reach tiles through it.
     */
    private IconTile[] iconButtons=null;             // array of buttons for icons

    private String lastDirectory=null;  // name of directory from which user last selected icon
    /**
     * Set by chooseIcon and cleared only at the end of pickIconFile, so a second click while a
     * chooser is open is ignored.
     */
    private boolean busy=false;         // true if an icon is being changed
    /**
     * While it is 0 or more, paint hides that tile; pickIconFile resets it to -1 before repainting
     * so the tile shows again.
     */
    private int selectedIndex=-1;       // tile selected to change icon

    /**
     * Bytes of the last background settings that changeBackground serialized and handed to the
     * model.
     */
    private byte[] backgroundData;
    /**
     * Fill color of the panel, and the color passed to each tile a layout creates; it starts as
     * the panel's default background.
     */
    private java.awt.Color background;

    /**
     * Only the initial background is taken here; no icons, slots or tiles exist until loadSet is
     * called.
     */
    public IconPanel() {
        super();
        Dimension panelSize, preferredSize;

        panelSize=this.getSize();
        preferredSize = this.getSize();

        background=this.getBackground();

        // paint fills its whole area with background itself, which matches an opaque component.
        this.setOpaque(true);
        setVisible(true);
    }

    /**
     * Asks for a new color, starting from the current one; a cancelled dialog returns null and
     * changes nothing. Otherwise the panel and tiles 0 to iconCount-1 get the color at once, the
     * panel is repainted, and the new settings are serialized into the model.
     */
    public final void changeBackground()
    {
        java.awt.Color c=JColorChooser.showDialog(
                 this, MessageDialogs.messages.getMessage("CHOOSEBCK"), getBackground());

        if(c!=null) {
            background=c;
            setBackground(background);

            // Only tiles already built by a layout are recolored here; tiles a later layout
            // creates take the color from the background field.
            for(int i=0; i<iconCount; i++)
             iconButtons[i].setBackground(background);

            repaint();

            // The bytes of a new serialized BackgroundSettings become the model's icon data. If
            // writing fails, the error is logged and backgroundData and the model keep their
            // previous data, while the panel and tiles already show the new color.
            BackgroundSettings ci=new BackgroundSettings();
            ByteArrayOutputStream baos=new ByteArrayOutputStream();
            try {
                ObjectOutputStream oos=new ObjectOutputStream(baos);
                oos.writeObject(ci);
                // Closing flushes the object stream's buffer, so the byte array read below holds
                // the whole object only after this call.
                oos.close();
            }
            catch(Exception ex)
            {
                MessageDialogs.logException(ex,"UPDATE","Background color",
                 "changeicondraw","changebck","write / close");
                return;
            }
            backgroundData=baos.toByteArray();
            model.setIconData(backgroundData);
        }
    }

    /**
     * Entry point for a tile click, taking the tile index. It ignores clicks while another change
     * is in progress, marks the tile as selected so the next paint hides it, then runs the
     * chooser, which clears busy again when it returns.
     */
    public final void chooseIcon(int index)
    {
        if(busy)
            return;
        busy=true;
        selectedIndex=index;
        // The repaint request lets paint hide the selected tile while the modal chooser is open.
        repaint();

        // The name index adds the page offset while the tile index stays as clicked: tile 5 on
        // page 1 changes iconNames[45]; on page 0 both indexes are equal.
        if(page==0)
         pickIconFile(index,index);
        else
         pickIconFile(index+page*40,index);
    }

    /**
      * Loads the icon set with the given number (1, 2, 3, 4, 5 or 7)
      * from the archive 'name' and lays out its tiles and labels.
      * Returns false for any other number or if the set was not loaded.
      */

    public final boolean loadSet(String name, int iconSetNumber)
    {
        java.awt.Dimension iconMaxsize;

        // The tiles of a set shown before leave the panel.
        removeAll();

        // Each case fills iconNames and iconSizes, builds a new model over them, and returns false
        // at once if its archive did not load; otherwise the case's layout runs. Any other number,
        // including 6, returns false after the panel has already been emptied.
        switch(iconSetNumber) {
            case 1 :
                  // Set 1: sixteen 24x24 icons sharing one Dimension object, laid out by
                  // layoutMixedGrid with one caption per icon.
                  iconCount=16;
                  iconNames=new String[iconCount];
                  iconSizes=new Dimension[iconCount];

                  iconMaxsize=new Dimension(24,24);
                  for(int i=0; i<iconCount; i++)
                   iconSizes[i]=iconMaxsize;

                  iconNames[0]=fileNames.referIcon;
                  iconNames[1]=fileNames.openIcon;
                  iconNames[2]=fileNames.newFolderIcon;
                  iconNames[3]=fileNames.folderInIcon;
                  iconNames[4]=fileNames.keyIcon;
                  iconNames[5]=fileNames.openDocIcon;
                  iconNames[6]=fileNames.emailServerIcon;
                  iconNames[7]=fileNames.envelopeInIcon;
                  iconNames[8]=fileNames.lastQueryIcon;
                  iconNames[9]=fileNames.vcrForwardIcon;
                  iconNames[10]=fileNames.vcrBackIcon;
                  iconNames[11]=fileNames.dataExtractIcon;
                  iconNames[12]=fileNames.editBusinessCardIcon;
                  iconNames[13]=fileNames.userIcon;
                  iconNames[14]=fileNames.workstationIcon;
                  iconNames[15]=fileNames.findIcon;

                  model=new ProductIconSet(name,iconNames,iconSizes,iconCount);
                  if(!model.store.loaded)
                   return false;
                  layoutMixedGrid();
                  break;
            case 2 :
                  // Set 2: fifteen icons of differing maximum sizes; layoutCategoryList gives each
                  // a caption with its own size, such as 30x15 for icon 10.
                  iconCount=15;
                  iconNames=new String[iconCount];
                  iconSizes=new Dimension[iconCount];

                  iconNames[0]=fileNames.flagIcon;
                  iconSizes[0]=new Dimension(32,32);

                  iconNames[1]=fileNames.frenchIcon;
                  iconSizes[1]=new Dimension(32,32);

                  iconNames[2]=fileNames.generalIcon;
                  iconSizes[2]=new Dimension(40,40);

                  iconNames[3]=fileNames.storageIcon;
                  iconSizes[3]=new Dimension(40,40);

                  iconNames[4]=fileNames.contentIcon;
                  iconSizes[4]=new Dimension(40,40);

                  iconNames[5]=fileNames.todoIcon;
                  iconSizes[5]=new Dimension(40,40);

                  iconNames[6]=fileNames.personIcon;
                  iconSizes[6]=new Dimension(40,40);

                  iconNames[7]=fileNames.envelopeSmallIcon;
                  iconSizes[7]=new Dimension(41,40);

                  iconNames[8]=fileNames.bulletIcon;
                  iconSizes[8]=new Dimension(45,45);

                  iconNames[9]=fileNames.calendarIcon;
                  iconSizes[9]=new Dimension(20,20);

                  iconNames[10]=fileNames.newIcon;
                  iconSizes[10]=new Dimension(30,15);

                  iconNames[11]=fileNames.unableIcon;
                  iconSizes[11]=new Dimension(32,32);

                  iconNames[12]=fileNames.arrowIcon;
                  iconSizes[12]=new Dimension(20,20);

                  iconNames[13]=fileNames.backIcon;
                  iconSizes[13]=new Dimension(20,20);

                  iconNames[14]=fileNames.emptyIcon;
                  iconSizes[14]=new Dimension(32,32);

                  model=new ProductIconSet(name,iconNames,iconSizes,iconCount);
                  if(!model.store.loaded)
                   return false;

                  layoutCategoryList();
                  break;
            case 3 :
                  // Set 3: 47 names, of which layoutOfficeGroups gives tiles to indexes 0 to 45 in
                  // three groups.
                  initToolbarIcons(name);
                  if(!model.store.loaded)
                   return false;
                  layoutOfficeGroups();
                  break;
            case 4 :
                  // Set 4: one hundred 32x32 icons named Icon1.gif to Icon100.gif, shown in a 5 by
                  // 20 grid.
                  initNumberedIcons(name);
                  if(!model.store.loaded)
                   return false;

                  layoutWideGrid();
                  break;
            case 5 : //icons listed in icon.prt
                  // A template that cannot be read leaves model null.
                  model=null;
                  // Set 5: names and captions come from icon.prt; layoutTaggedGrid then draws the
                  // labels this call fills and does not rebuild them.
                  loadIconTemplate(name);
                  if(model==null || !model.store.loaded)
                   return false;
                  layoutTaggedGrid();
                  break;
            case 7 : //paged icons, starting on the first page
                  // Set 7: two groups of 40 names shown 40 at a time; only page 0 is laid out
                  // here.
                  initStandardIcons(name);
                  if(!model.store.loaded)
                   return false;

                  page=0;
                  layoutPage(page);
                  break;
            default:
                  return false;
        }
        // Every case has already returned false when its model did not load, so reaching this line
        // yields true.
        return model.store.loaded;
    }

    /**
     * Display a dialog to select a file to load an icon.
     * The tile is then refreshed with the icon of the set.
     * @param i index in icon name array
     * @param index index of the tile
     */

    private void pickIconFile(int i, int index)
    {
        File inf;
        int returnval;

        // A fresh single-file chooser is built on each call, limited to the extension filter and
        // showing an image preview accessory.
        JFileChooser chooser = new JFileChooser();
        ExtensionFileFilter filter = new ExtensionFileFilter();
        filter.setDescription(DesktopBootstrap.readableImageTypes);
        chooser.addChoosableFileFilter(filter);
        // With the accept-all filter turned off, the extension filter is the only one offered.
        chooser.setAcceptAllFileFilterUsed(false);

        ImagePreview ip=new ImagePreview(chooser);
        chooser.setAccessory(ip);

        chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        chooser.setMultiSelectionEnabled(false);

        chooser.setDialogTitle(MessageDialogs.messages.getMessage("SELNEWICON"));

        // Reopens in the folder of the last file chosen; on the first call the chooser's default
        // folder is used.
        if(lastDirectory!=null)
         chooser.setCurrentDirectory(new File(lastDirectory));

        returnval=chooser.showDialog(DesktopBootstrap.mainFrame, MessageDialogs.messages.getMessage("SELBUT"));

        // Only an approved choice loads a file. A cancel still runs the refresh below, so the
        // hidden tile reappears and busy is cleared.
        if(returnval==JFileChooser.APPROVE_OPTION) {
            inf=chooser.getSelectedFile();
            if(inf.isFile())
             lastDirectory=inf.getParent();

            String name=inf.getPath();

            // The file is stored in the model under the name at name index i, not the tile index;
            // the tile's own image is refreshed from its source below.
            model.loadIcon(iconNames[i],name);
        }

        IconTile b=iconButtons[index];
        // A tile without an icon name keeps the image it already had.
        if(b.iconName!=null)
         b.icon=b.source.getIcon(b.iconName);

        b.setVisible(true);

        iconButtons[index].setVisible(true);

        // Cleared before the repaints; otherwise paint would hide the tile again.
        selectedIndex=-1;
        iconButtons[index].repaint();
        repaint();

        // Released last, so a new click can start only after the tile is restored.
        busy=false;
    }

    /**
     * Saves the icon set under the given name.
     */

    public final boolean saveTo(String name)
    {
        // Returns the model's result; model is null until loadSet has run.
        return model.writeArchive(name);
    }

    /**
     * Icons named Icon1.gif to Icon100.gif, 32x32 each.
     */

    private void initNumberedIcons(String archivename)
    {
        int j=100;
        iconCount=j;
        iconNames=new String[iconCount];
        iconSizes=new Dimension[iconCount];

        Dimension d=new Dimension(32,32);
        // All hundred entries share one 32x32 Dimension. The name for index i is built from i+1,
        // so index 0 is Icon1.gif and index 99 is Icon100.gif.
        for(int i=0; i<iconCount; i++) {
            iconSizes[i]=d;
            iconNames[i]=new StringBuffer().append("Icon").append(i+1).append(".gif").toString();
        }
        model=new ProductIconSet(archivename,iconNames,iconSizes,iconCount);
    }

    /**
     * Two groups of 40 icons (5 rows of 8), 120x85 each.
     */

    private void initStandardIcons(String archivename)
    {
        int j=40;               // number of icons in each group
        iconCount=j;
        // The arrays hold both groups, 80 entries, while iconCount stays 40, the number of tiles
        // on one page; the model is given all 80 on the last line.
        iconNames=new String[iconCount<<1];
        iconSizes=new Dimension[iconCount<<1];

        Dimension d=new Dimension(120,85);
        for(int i=0; i<iconCount<<1; i++)
         iconSizes[i]=d;

        int k=0;
        // Row i takes the i-th entry of each of eight name arrays, so index i*8+c is column c of
        // row i: row 2, column 3 is folderIcons[2] at index 19. Each of these arrays needs at
        // least five entries.
        for(int i=0; i<5; i++) {
            k=i<<3;
        	iconNames[0+k]=fileNames.fcabIcons[i];
            iconNames[1+k]=fileNames.bstackIcons[i];
            iconNames[2+k]=fileNames.binderIcons[i];
            iconNames[3+k]=fileNames.folderIcons[i];
            iconNames[4+k]=fileNames.folderoIcons[i];
            iconNames[5+k]=fileNames.albumIcons[i];
            iconNames[6+k]=fileNames.appliIcons[i];
            iconNames[7+k]=fileNames.envelopIcons[i];
        }

        // The second group uses the same order offset by j=40, so row 2, column 3 lands at index
        // 59 with intercal4Icons[2]; layoutPage shows it as page 1.
        for(int i=0; i<5; i++) {
            k=i<<3;
            iconNames[0+k+j]=fileNames.intercal1Icons[i];
            iconNames[1+k+j]=fileNames.intercal2Icons[i];
            iconNames[2+k+j]=fileNames.intercal3Icons[i];
            iconNames[3+k+j]=fileNames.intercal4Icons[i];
            iconNames[4+k+j]=fileNames.intercal5Icons[i];
            iconNames[5+k+j]=fileNames.intercal6Icons[i];
            iconNames[6+k+j]=fileNames.intercal7Icons[i];
            iconNames[7+k+j]=fileNames.intercal8Icons[i];
        }

        model=new ProductIconSet(archivename,iconNames,iconSizes,iconCount<<1);
    }

    /**
     * Lays out one page of 40 icons, starting at icon page*40.
     */

    public final void layoutPage(int page)
    {
        int ind;
        java.awt.Dimension d0;

        // This layout has two header slots and 40 icon slots, without captions.
        ind=0;
        slotCount=42;             //number of items to be shown
        labelCount=2;

        // The slot arrays and labels are created only while labels is still null. Otherwise the
        // arrays left by an earlier layout are reused and overwritten from index 0, which needs
        // them to hold at least 42 slots.
        if(labels==null) {
            labels=new String[labelCount];

            slotKinds=new int[slotCount];
            slotIndexes=new int[slotCount];
            slotBounds=new Rectangle[slotCount];
        }

        // The tiles of the page shown before leave the panel.
        removeAll();
        // The parameter page shadows the field, and this method does not update the field.
        // chooseIcon adds the field's page*40 to the tile index, so both must name the same page.
        // Page 1 starts at name 40.
        int k=page*40;          //Start location of icon
        // The size line uses icon 0's size, 120x85, which initStandardIcons gives to every icon of
        // this set.
        d0=iconSizes[0];
        String x=MessageDialogs.messages.getMessage("CLICKTOCHANGE");
        labels[ind]=x;
        ind++;

        x=(new StringBuffer().append("").append(d0.width).append("x").append(d0.height).toString());
        x=MessageDialogs.messages.getMessageWithArg("ICONMAXSIZE",x);
        x=new StringBuffer().append(x).append(" (").append(MessageDialogs.messages.getMessage("ITEMDISP")).append(")").toString();
        labels[ind]=x;

        int i=0;
        //Prompt message and size limit display column
        slotKinds[i]=1;
        slotIndexes[i]=0;
        slotBounds[i]=new java.awt.Rectangle(25,15,550,20);
        i++;

        slotKinds[i]=1;
        slotIndexes[i]=1;
        // The second header slot sits 5 pixels below the first: y=15+20+5=40.
        slotBounds[i]=new java.awt.Rectangle(25,slotBounds[0].y+slotBounds[0].height+5,400,20);
        i++;

        // The tile arrays are rebuilt for each page. Tile n shows name n+k but keeps tile index n.
        iconSlots=new int[iconCount];
        iconButtons=new IconTile[iconCount];

        // The grid starts 15 pixels below the header: 40+20+15=75.
        int y=slotBounds[1].y+slotBounds[1].height+15;
        for(int ii=0; ii<5; ii++) {          // 5 rows of 8
            int realx=0;
            for(int jj=0; jj<8; jj++) {
                // Tiles are 120 wide and placed 120 apart, so a row of 8 runs edge to edge from
                // x=25 to x=985.
                realx=25+jj*(120);

                slotKinds[i]=2;
                slotIndexes[i]=jj+0+(ii<<3);
                slotBounds[i]=new Rectangle(realx, y, iconSizes[jj+0+(ii<<3)].width,
                                            iconSizes[jj+0+(ii<<3)].height);

                iconSlots[jj+0+(ii<<3)]=i;
                // The tile gets its name through the page offset k but its tile index without it.
                // Row 1, column 2 on page 1 is tile 10 showing iconNames[50].
                iconButtons[jj+0+(ii<<3)]=new IconTile(model, iconNames[jj+0+(ii<<3)+k],
                                          this, slotBounds[i], jj+0+(ii<<3), background);
                this.add(iconButtons[jj+0+(ii<<3)]);
                i++;
            }

            // Rows step by 85+5=90 pixels.
            y += iconSizes[2].height + 5;
        }
    }

    /**
     * Lays out 100 icons in 5 rows of 20.
     */

    private void layoutWideGrid()
    {
        int ind;
        java.awt.Dimension d0;

        ind=0;
        // Two header slots plus 100 icon slots, without captions.
        slotCount=5*20+2;
        labelCount=2;

        labels=new String[labelCount];

        slotKinds=new int[slotCount];
        slotIndexes=new int[slotCount];
        slotBounds=new Rectangle[slotCount];

        d0=iconSizes[0];

        String x=MessageDialogs.messages.getMessage("CLICKTOCHANGE");

        labels[ind]=x;
        ind++;

        x=(new StringBuffer().append("").append(d0.width).append("x").append(d0.height).toString());
        x=MessageDialogs.messages.getMessageWithArg("ICONMAXSIZE",x);

        labels[ind]=x;

        int i=0;
        //Prompt message and size limit display column
        slotKinds[i]=1;
        slotIndexes[i]=0;
        slotBounds[i]=new java.awt.Rectangle(25,15,550,20);
        i++;

        slotKinds[i]=1;
        slotIndexes[i]=1;
        // The size line reads 32x32, from icon 0, in a 250-wide slot.
        slotBounds[i]=new java.awt.Rectangle(25,slotBounds[0].y+slotBounds[0].height+5,250,20);
        i++;

        iconSlots=new int[iconCount];
        iconButtons=new IconTile[iconCount];

        int y=slotBounds[1].y+slotBounds[1].height+15;
        for(int ii=0; ii<5; ii++) {
            int realx=0;
            for(int jj=0; jj<20; jj++) {
                // 32-wide tiles are placed 40 apart, so the icon at row 3, column 7 is index 67 at
                // x=305.
                realx=25+jj*(40);

                slotKinds[i]=2;
                slotIndexes[i]=jj+0+(ii*20);
                slotBounds[i]=new Rectangle(realx, y, iconSizes[jj+0+(ii*20)].width,
                                            iconSizes[jj+0+(ii*20)].height);

                iconSlots[jj+0+(ii*20)]=i;
                iconButtons[jj+0+(ii*20)]=new IconTile(model, iconNames[jj+0+(ii*20)] ,
                                          this, slotBounds[i], jj+0+(ii*20), background);
                this.add(iconButtons[jj+0+(ii*20)]);
                i++;
            }

            // Rows step by 32+50=82 pixels.
            y += iconSizes[2].height + 50;
        }
    }

    /**
     * Lays out the 16 icons in rows of three, each row followed by its labels.
     */

    private void layoutMixedGrid()
    {
        int ind;
        Dimension d0;

        ind=0;
        // Two headers, 16 icon slots and 16 caption slots. labels holds the two header lines and
        // one caption per icon; the caption of icon n is labels[n+2].
        slotCount=16+18;                  //number of slots
        labelCount=16+2;                  //number of label

        int y;
        labels=new String[labelCount];

        slotKinds=new int[slotCount];
        slotIndexes=new int[slotCount];
        slotBounds=new Rectangle[slotCount];

        d0=iconSizes[0];

        String x=MessageDialogs.messages.getMessage("CLICKTOCHANGE");

        labels[ind]=x;
        ind++;

        x=(new StringBuffer().append("").append(d0.width).append("x").append(d0.height).toString());
        x=MessageDialogs.messages.getMessageWithArg("ICONMAXSIZE",x);

        labels[ind]=x;
        ind++;
        // Captions follow icon order from index 2: SEARCH belongs to icon 0 and FINDTAG to icon
        // 15.
        labels[ind]=MessageDialogs.messages.getMessage("SEARCH");
        ind++;
        labels[ind]=MessageDialogs.messages.getMessage("OPENTIP");
        ind++;
        labels[ind]=MessageDialogs.messages.getMessage("NEWROOM");
        ind++;
        labels[ind]=MessageDialogs.messages.getMessage("IMPORTDIR");
        ind++;
        labels[ind]=MessageDialogs.messages.getMessage("GRANTREVOKE");
        ind++;
        labels[ind]=MessageDialogs.messages.getMessage("OPENSEARCH");
        ind++;
        labels[ind]=MessageDialogs.messages.getMessage("RECMAIL");
        ind++;
        labels[ind]=MessageDialogs.messages.getMessage("RECMAIL1");
        ind++;
        labels[ind]=MessageDialogs.messages.getMessage("PREVIOUSRES");
        ind++;
        labels[ind]=MessageDialogs.messages.getMessage("NITEM");
        ind++;
        labels[ind]=MessageDialogs.messages.getMessage("PITEM");
        ind++;
        labels[ind]=MessageDialogs.messages.getMessage("REFRESH");
        ind++;
        labels[ind]=MessageDialogs.messages.getMessage("MODTEMPLATE");
        ind++;
        labels[ind]=MessageDialogs.messages.getMessage("LANG");
        ind++;
        labels[ind]=MessageDialogs.messages.getMessage("LAFEEL");
        ind++;
        labels[ind]=MessageDialogs.messages.getMessage("FINDTAG");

        int i=0;
        //Prompt message and size limit display column
        slotKinds[i]=1;
        slotIndexes[i]=0;
        slotBounds[i]=new java.awt.Rectangle(25,15,550,20);
        i++;

        slotKinds[i]=1;
        slotIndexes[i]=1;
        slotBounds[i]=new java.awt.Rectangle(25,slotBounds[0].y+slotBounds[0].height+5,250,20);
        i++;

        iconSlots=new int[iconCount];
        iconButtons=new IconTile[iconCount];

        y=slotBounds[1].y+slotBounds[1].height+15;
        int left,width;
        int nicon=16;                     // icons left to place
        int nline=16;                     // labels left to place
        // Six rows cover 16 icons. Rows 0 to 4 hold three each, and row 5 holds only icon 15 at
        // x=25, because nicon goes negative after the sixteenth placement. nline stops the
        // captions in the same way.
        for(int ii=0; ii<6; ii++) { // up to 3 icons, then up to 3 labels
            width=250;
            int placed=0;                 // icons placed in this row

            left=25;
            nicon--;
            // Decrementing first and then testing for >=0 admits exactly 16 placements over the
            // whole loop.
            if(nicon>=0)
            {slotKinds[i]=2;
             slotIndexes[i]=0+(ii*3);
             slotBounds[i]=new Rectangle(left, y, iconSizes[0+(ii*3)].width,
                                            iconSizes[0+(ii*3)].height);

             iconSlots[0+(3*ii)]=i;
             iconButtons[0+(3*ii)]=new IconTile(model, iconNames[0+(3*ii)],
                                          this, slotBounds[i],0+(ii*3),background);
             this.add(iconButtons[0+(3*ii)]);
             i++;
             placed++;
            }

            left=285;
            nicon--;
            if(nicon>=0)
            {slotKinds[i]=2;
             slotIndexes[i]=1+(ii*3);
             slotBounds[i]=new Rectangle(left, y, iconSizes[1+(ii*3)].width,
                                            iconSizes[1+(ii*3)].height);
             iconSlots[1+(3*ii)]=i;
             iconButtons[1+(3*ii)]=new IconTile(model, iconNames[1+(3*ii)],
                                          this, slotBounds[i],1+(ii*3),background);
             this.add(iconButtons[1+(3*ii)]);
             i++;
             placed++;
            }

            left=545;
            nicon--;
            if(nicon>=0)
            {slotKinds[i]=2;
             slotIndexes[i]=2+(ii*3);
             slotBounds[i]=new Rectangle(left, y, iconSizes[2+(ii*3)].width,
                                            iconSizes[2+(ii*3)].height);
             iconSlots[2+(3*ii)]=i;
             iconButtons[2+(3*ii)]=new IconTile(model, iconNames[2+(3*ii)],
                                          this, slotBounds[i],2+(ii*3),background);
             this.add(iconButtons[2+(3*ii)]);
             i++;
             placed++;
            }

            // Captions start 24+5=29 pixels below the top of the icon row, and each caption box is
            // 60 high.
            y = y+iconSizes[2].height + 5;

            // label index: position in the row minus the icons of the row
            nline--;
            if(nline>=0)
            {slotKinds[i]=1;
             // Slot index i counts 2 headers plus 6 slots per full row, so i-placed-ii*3 equals
             // 2+3*ii+position. For row 1's first caption, i=11 and placed=3, giving 11-3-3=5. In
             // row 5, i=33 and placed=1, giving 33-1-15=17, the last caption.
             slotIndexes[i]=i-placed-ii*3;
             slotBounds[i]=new java.awt.Rectangle(25,y,width,60);
             i++;
            }
            nline--;
            if(nline>=0)
            {slotKinds[i]=1;
             slotIndexes[i]=i-placed-ii*3;
             slotBounds[i]=new java.awt.Rectangle(285,y,width,60);
             i++;
            }
            nline--;
            if(nline>=0)
            {slotKinds[i]=1;
             slotIndexes[i]=i-placed-ii*3;
             slotBounds[i]=new java.awt.Rectangle(545,y,width,60);
             i++;
            }

            // The next icon row starts 24+35=59 pixels below the caption top.
            y = y + iconSizes[2].height + 35;
        }
    }

    /**
     * Lays out the 15 icons in rows of three, each row followed by its labels.
     */
    private void layoutCategoryList()
    {
        int ind;
        java.awt.Dimension d0;

        ind=0;
        // 32 slots: two headers and, over five rows, three icons and three captions each.
        // labelCount 17 leaves labels[2+n] for the caption of icon n.
        slotCount=16*2;                  //number of slots
        labelCount=1+16;                  //number of label

        labels=new String[labelCount];

        slotKinds=new int[slotCount];
        slotIndexes=new int[slotCount];
        slotBounds=new Rectangle[slotCount];

        String x=MessageDialogs.messages.getMessage("CLICKTOCHANGE");

        labels[ind]=x;
        ind++;

        // The second header slot shows this blank entry instead of a size line, because each
        // caption carries its own size.
        labels[ind]=" ";
        ind++;

        d0=iconSizes[0];
        x=(new StringBuffer().append("").append(d0.width).append("x").append(d0.height).toString());
        x=MessageDialogs.messages.getMessageWithArg("ICONMAXSIZE",x);
        x=new StringBuffer().append(" - ").append(x).toString();
        // Caption for icon 0: the ENGLISH message, then " - ", then the ICONMAXSIZE message built
        // with 32x32.
        labels[ind]=new StringBuffer().append(MessageDialogs.messages.getMessage("ENGLISH")).append(x).toString();
        ind++;

        d0=iconSizes[1];
        x=(new StringBuffer().append("").append(d0.width).append("x").append(d0.height).toString());
        x=MessageDialogs.messages.getMessageWithArg("ICONMAXSIZE",x);
        x=new StringBuffer().append(" - ").append(x).toString();
        labels[ind]=new StringBuffer().append(MessageDialogs.messages.getMessage("FRENCH")).append(x).toString();
        ind++;

        d0=iconSizes[2];
        x=(new StringBuffer().append("").append(d0.width).append("x").append(d0.height).toString());
        x=MessageDialogs.messages.getMessageWithArg("ICONMAXSIZE",x);
        x=new StringBuffer().append(" - ").append(x).toString();
        labels[ind]=new StringBuffer().append(MessageDialogs.messages.getMessage("GENERAL")).append(x).toString();
        ind++;

        d0=iconSizes[3];
        x=(new StringBuffer().append("").append(d0.width).append("x").append(d0.height).toString());
        x=MessageDialogs.messages.getMessageWithArg("ICONMAXSIZE",x);
        x=new StringBuffer().append(" - ").append(x).toString();
        labels[ind]=new StringBuffer().append(MessageDialogs.messages.getMessage("STORAGE")).append(x).toString();
        ind++;

        d0=iconSizes[4];
        x=(new StringBuffer().append("").append(d0.width).append("x").append(d0.height).toString());
        x=MessageDialogs.messages.getMessageWithArg("ICONMAXSIZE",x);
        x=new StringBuffer().append(" - ").append(x).toString();
        labels[ind]=new StringBuffer().append(MessageDialogs.messages.getMessage("CONTENT")).append(x).toString();
        ind++;

        d0=iconSizes[5];
        x=(new StringBuffer().append("").append(d0.width).append("x").append(d0.height).toString());
        x=MessageDialogs.messages.getMessageWithArg("ICONMAXSIZE",x);
        x=new StringBuffer().append(" - ").append(x).toString();
        labels[ind]=new StringBuffer().append(MessageDialogs.messages.getMessage("TODO")).append(x).toString();
        ind++;

        d0=iconSizes[6];
        x=(new StringBuffer().append("").append(d0.width).append("x").append(d0.height).toString());
        x=MessageDialogs.messages.getMessageWithArg("ICONMAXSIZE",x);
        x=new StringBuffer().append(" - ").append(x).toString();
        labels[ind]=new StringBuffer().append(MessageDialogs.messages.getMessage("PERSONS")).append(x).toString();
        ind++;

        d0=iconSizes[7];
        x=(new StringBuffer().append("").append(d0.width).append("x").append(d0.height).toString());
        x=MessageDialogs.messages.getMessageWithArg("ICONMAXSIZE",x);
        x=new StringBuffer().append(" - ").append(x).toString();
        labels[ind]=new StringBuffer().append(MessageDialogs.messages.getMessage("MAIN")).append(x).toString();
        ind++;

        d0=iconSizes[8];
        x=(new StringBuffer().append("").append(d0.width).append("x").append(d0.height).toString());
        x=MessageDialogs.messages.getMessageWithArg("ICONMAXSIZE",x);
        x=new StringBuffer().append(" - ").append(x).toString();
        labels[ind]=new StringBuffer().append(MessageDialogs.messages.getMessage("BULKTALK")).append(x).toString();
        ind++;

        d0=iconSizes[9];
        x=(new StringBuffer().append("").append(d0.width).append("x").append(d0.height).toString());
        x=MessageDialogs.messages.getMessageWithArg("ICONMAXSIZE",x);
        x=new StringBuffer().append(" - ").append(x).toString();
        labels[ind]=new StringBuffer().append(MessageDialogs.messages.getMessage("CALANDAR")).append(x).toString();
        ind++;

        d0=iconSizes[10];
        x=(new StringBuffer().append("").append(d0.width).append("x").append(d0.height).toString());
        x=MessageDialogs.messages.getMessageWithArg("ICONMAXSIZE",x);
        x=new StringBuffer().append(" - ").append(x).toString();
        labels[ind]=new StringBuffer().append(MessageDialogs.messages.getMessage("NEW")).append(x).toString();
        ind++;

        d0=iconSizes[11];
        x=(new StringBuffer().append("").append(d0.width).append("x").append(d0.height).toString());
        x=MessageDialogs.messages.getMessageWithArg("ICONMAXSIZE",x);
        x=new StringBuffer().append(" - ").append(x).toString();
        labels[ind]=new StringBuffer().append(MessageDialogs.messages.getMessage("UNAVAILABLE")).append(x).toString();
        ind++;

        d0=iconSizes[12];
        x=(new StringBuffer().append("").append(d0.width).append("x").append(d0.height).toString());
        x=MessageDialogs.messages.getMessageWithArg("ICONMAXSIZE",x);
        x=new StringBuffer().append(" - ").append(x).toString();
        labels[ind]=new StringBuffer().append(MessageDialogs.messages.getMessage("BCASE1")).append(x).toString();
        ind++;

        d0=iconSizes[13];
        x=(new StringBuffer().append("").append(d0.width).append("x").append(d0.height).toString());
        x=MessageDialogs.messages.getMessageWithArg("ICONMAXSIZE",x);
        x=new StringBuffer().append(" - ").append(x).toString();
        labels[ind]=new StringBuffer().append(MessageDialogs.messages.getMessage("BACK")).append(x).toString();
        ind++;

        d0=iconSizes[14];
        x=(new StringBuffer().append("").append(d0.width).append("x").append(d0.height).toString());
        x=MessageDialogs.messages.getMessageWithArg("ICONMAXSIZE",x);
        x=new StringBuffer().append(" - ").append(x).toString();
        labels[ind]=new StringBuffer().append(MessageDialogs.messages.getMessage("EMPTYICON")).append(x).toString();

        int i=0;
        //Prompt message and size limit display column
        slotKinds[i]=1;
        slotIndexes[i]=0;
        slotBounds[i]=new java.awt.Rectangle(25,15,550,20);
        i++;

        slotKinds[i]=1;
        slotIndexes[i]=1;
        slotBounds[i]=new java.awt.Rectangle(25,slotBounds[0].y+slotBounds[0].height+5,250,20);
        i++;

        iconSlots=new int[iconCount];
        iconButtons=new IconTile[iconCount];

        int y=slotBounds[1].y+slotBounds[1].height+15;
        // Exactly five rows of three place all fifteen icons, with no partial row.
        for(int ii=0; ii<5; ii++) { //3 icons, then 3 labels
            slotKinds[i]=2;
            slotIndexes[i]=0+(ii*3);
            slotBounds[i]=new Rectangle(25, y, iconSizes[0+(ii*3)].width,
                                            iconSizes[0+(ii*3)].height);
            iconSlots[0+(3*ii)]=i;
            iconButtons[0+(3*ii)]=new IconTile(model, iconNames[0+(3*ii)],
                                          this, slotBounds[i],0+(ii*3),background);
            this.add(iconButtons[0+(3*ii)]);
            i++;

            slotKinds[i]=2;
            slotIndexes[i]=1+(ii*3);
            slotBounds[i]=new Rectangle(285, y, iconSizes[1+(ii*3)].width,
                                            iconSizes[1+(ii*3)].height);
            iconSlots[1+(3*ii)]=i;
            iconButtons[1+(3*ii)]=new IconTile(model, iconNames[1+(3*ii)],
                                          this, slotBounds[i],1+(ii*3),background);
            this.add(iconButtons[1+(3*ii)]);
            i++;

            slotKinds[i]=2;
            slotIndexes[i]=2+(ii*3);
            slotBounds[i]=new Rectangle(545, y, iconSizes[2+(ii*3)].width,
                                            iconSizes[2+(ii*3)].height);
            iconSlots[2+(3*ii)]=i;
            iconButtons[2+(3*ii)]=new IconTile(model, iconNames[2+(3*ii)],
                                          this, slotBounds[i],2+(ii*3),background);
            this.add(iconButtons[2+(3*ii)]);
            i++;

            // Captions sit 40+5=45 pixels below the row top, using icon 2's height for every row.
            y = y + iconSizes[2].height + 5;
            slotKinds[i]=1;
            // Indexes 2+3*ii to 4+3*ii pick the captions of the three icons above: row 1 shows
            // labels[5] to labels[7] under icons 3 to 5.
            slotIndexes[i]=2+(ii*3);
            slotBounds[i]=new java.awt.Rectangle(25,y,250,60);

            i++;
            slotKinds[i]=1;
            slotIndexes[i]=3+(ii*3);
            slotBounds[i]=new java.awt.Rectangle(285,y,250,60);
            i++;

            slotKinds[i]=1;
            slotIndexes[i]=4+(ii*3);
            slotBounds[i]=new java.awt.Rectangle(545,y,250,60);
            i++;

            // The next row starts just below the 60-high captions.
            y += 60;
        }
    }

     /**
     * Lays out a row of 17 icons, a row of 10 icons and up to three rows
     * of 7 icons, each group with its size label.
     */

    private void layoutOfficeGroups()
    {
        int ind;
        Dimension d0;

        ind=0;
        // 50 slots: 2 headers, 17 + 10 + 19 icons, and one label slot after each of the first two
        // rows.
        slotCount=17+10+21+2;
        // The prompt, then one size line per group: labels[1] in the header for group one,
        // labels[2] below row one and labels[3] below row two.
        labelCount=2+2;                  //number of label

        int y;
        labels=new String[labelCount];

        slotKinds=new int[slotCount];
        slotIndexes=new int[slotCount];
        slotBounds=new Rectangle[slotCount];

        String x=MessageDialogs.messages.getMessage("CLICKTOCHANGE");

        labels[ind]=x;
        ind++;

        d0=iconSizes[0];
        x="33x"+d0.height;
        x=MessageDialogs.messages.getMessageWithArg("ICONMAXSIZE",x);

        labels[ind]=new StringBuffer().append(x).append(" (").append(MessageDialogs.messages.getMessage("OFILES")).append(")").toString();
        ind++;

        // Group two starts at icon 17 (50x42) and group three at icon 27 (120x85).
        d0=iconSizes[17];
        x=(new StringBuffer().append("").append(d0.width).append("x").append(d0.height).toString());
        x=MessageDialogs.messages.getMessageWithArg("ICONMAXSIZE",x);

        labels[ind]=new StringBuffer().append(x).append(" (").append(MessageDialogs.messages.getMessage("OTOOLS")).append(")").toString();
        ind++;

        d0=iconSizes[27];
        x=(new StringBuffer().append("").append(d0.width).append("x").append(d0.height).toString());
        x=MessageDialogs.messages.getMessageWithArg("ICONMAXSIZE",x);

        labels[ind]=new StringBuffer().append(x).append(" (").append(MessageDialogs.messages.getMessage("ITEMDISP")).append(")").toString();

        int i=0;
        //Prompt message and size limit display column
        slotKinds[i]=1;
        slotIndexes[i]=0;
        slotBounds[i]=new java.awt.Rectangle(25,15,550,20);
        i++;

        slotKinds[i]=1;
        slotIndexes[i]=1;
        slotBounds[i]=new java.awt.Rectangle(25,slotBounds[0].y+slotBounds[0].height+5,450,20);
        i++;

       iconSlots=new int[iconCount];
       iconButtons=new IconTile[iconCount];

        // As in the other layouts, the first row starts at y=75.
        y=slotBounds[1].y+slotBounds[1].height+15;

        int j;
        j=0;

        int nicon=17;
        // Group one holds icons 0 to 16, 45 pixels apart from x=25. j carries the icon index
        // across all three groups.
        for(int jj=0; jj<nicon; jj++) {
            int realx=25+jj*(45);

            slotKinds[i]=2;
            slotIndexes[i]=j;
            slotBounds[i]=new Rectangle(realx, y, iconSizes[j].width,
                                            iconSizes[j].height);

            iconSlots[j]=i;
            iconButtons[j]=new IconTile(model, iconNames[j],
                                          this, slotBounds[i],j,background);
            this.add(iconButtons[j]);
            i++;j++;
        }

        // The label slot sits 37+10=47 below the row, at y=122, and row two starts 35 lower, at
        // y=157.
        y = y + iconSizes[2].height + 10;
        slotKinds[i]=1;
        slotIndexes[i]=2;
        slotBounds[i]=new java.awt.Rectangle(25,y,450,30);
        i++;

        nicon=10;
        y=y+35;
        // Group two holds icons 17 to 26, 55 pixels apart.
        for(int jj=0; jj<nicon; jj++) {
            int realx=25+jj*(55);

            slotKinds[i]=2;
            slotIndexes[i]=j;
            slotBounds[i]=new Rectangle(realx, y, iconSizes[j].width,
                                            iconSizes[j].height);

            iconSlots[j]=i;
            iconButtons[j]=new IconTile(model, iconNames[j],
                                          this, slotBounds[i],j,background);
            this.add(iconButtons[j]);
            i++;j++;
        }
        // This label sits at 157+42+10=209, and the third group begins at 244.
        y = y + iconSizes[18].height + 10;
        slotKinds[i]=1;
        slotIndexes[i]=3;
        slotBounds[i]=new java.awt.Rectangle(25,y,450,30);
        i++;

       int left;
       int top;
       y=y+35;
       // Up to three rows of seven, 122 pixels apart, stop at index 45: rows hold 27-33, 34-40 and
       // 41-45. Icon 46 gets no tile, so iconButtons[46] stays null.
       for(int ii=0; ii<3; ii++) {
          top=y;
          for(int jj=0; jj<7; jj++) {          // icons up to index 45
           if(j<46) {left=25+jj*(122);

            slotKinds[i]=2;
            slotIndexes[i]=j;
            slotBounds[i]=new Rectangle(left, top, iconSizes[j].width,
                                            iconSizes[j].height);

            iconSlots[j]=i;
            iconButtons[j]=new IconTile(model, iconNames[j],
                                          this,slotBounds[i],j,background);
            this.add(iconButtons[j]);
            i++;j++;
           }
          }
           // Rows step by 85+10=95 pixels.
           y=y+iconSizes[28].height+10;
        }
    }
    /**
     * Sets up 47 icons: 17 of 39x37, 10 of 50x42 and 19 of 120x85;
     * the last one has no size.
     */
    private void initToolbarIcons(String archivename)
    {
        int j=47;               //Number of icons to handle
        iconCount=j;
        iconNames=new String[iconCount];
        iconSizes=new Dimension[iconCount];

        Dimension d;
        int i=0;

        d=new Dimension(39,37);
        while(i<17)
            iconSizes[i++]=d;

        d=new Dimension(50,42);
        while(i<27)
            iconSizes[i++]=d;

        d=new Dimension(120,85);
        while(i<46)
            iconSizes[i++]=d;

        // k walks all 47 names in the order of the size ranges: 17 names for indexes 0-16, 10 for
        // 17-26, 19 for 27-45, and backgroundFile last at 46.
        int k=0;
        iconNames[k++]=fileNames.documentIcon;
        iconNames[k++]=fileNames.classIcon;
        iconNames[k++]=fileNames.dosIcon;
        iconNames[k++]=fileNames.armIcon;
        iconNames[k++]=fileNames.smallPhotoIcon;
        iconNames[k++]=fileNames.internetIcon;
        iconNames[k++]=fileNames.applicationIcon;
        iconNames[k++]=fileNames.newsIcon;
        iconNames[k++]=fileNames.envelopeSmallAltIcon;
        iconNames[k++]=fileNames.intercalicIcon1;
        iconNames[k++]=fileNames.intercalicIcon2;
        iconNames[k++]=fileNames.intercalicIcon3;
        iconNames[k++]=fileNames.intercalicIcon4;
        iconNames[k++]=fileNames.intercalicIcon5;
        iconNames[k++]=fileNames.intercalicIcon6;
        iconNames[k++]=fileNames.intercalicIcon7;
        iconNames[k++]=fileNames.intercalicIcon8;

        iconNames[k++]=fileNames.trashIcon;
        iconNames[k++]=fileNames.memoIcon;
        iconNames[k++]=fileNames.photocopierIcon;
        iconNames[k++]=fileNames.phoneIcon;
        iconNames[k++]=fileNames.briefcaseIcon;
        iconNames[k++]=fileNames.briefcase1Icon;
        iconNames[k++]=fileNames.animailIcon;
        iconNames[k++]=fileNames.mailboxIcon;
        iconNames[k++]=fileNames.todoAltIcon;
        iconNames[k++]=fileNames.newAltIcon;

        iconNames[k++]=fileNames.fcabIcon;
        iconNames[k++]=fileNames.appliIcon;
        iconNames[k++]=fileNames.folderIcon;
        iconNames[k++]=fileNames.interIcon;
        iconNames[k++]=fileNames.binderIcon;
        iconNames[k++]=fileNames.bstackIcon;
        iconNames[k++]=fileNames.folderoIcon;
        iconNames[k++]=fileNames.newsGroupIcon;
        iconNames[k++]=fileNames.envelopIcon;

        iconNames[k++]=fileNames.intercal1Icon;
        iconNames[k++]=fileNames.intercal2Icon;
        iconNames[k++]=fileNames.intercal3Icon;
        iconNames[k++]=fileNames.intercal4Icon;
        iconNames[k++]=fileNames.intercal5Icon;
        iconNames[k++]=fileNames.intercal6Icon;
        iconNames[k++]=fileNames.intercal7Icon;
        iconNames[k++]=fileNames.intercal8Icon;
        iconNames[k++]=fileNames.albumIcon;

        iconNames[k++]=fileNames.largePhotoIcon;
        iconNames[k++]=fileNames.backgroundFile;

        model=new ProductIconSet(archivename,iconNames,iconSizes,iconCount);
    }

    /**
     * Reads set 5 from icon.prt in the defaulttemplates folder of the application directory. Each
     * entry with a non-empty iconnumber<c> gives an icon name (iconfile<c>) and a caption
     * (extension<c>), where c is the character at the entry's position in alphabet. labels gets
     * the two header lines, and each caption goes to labels[n+2]; the model is then built over the
     * entries read. If the file is missing or unreadable, an error message is shown and the method
     * returns without building a model.
     */
    private void loadIconTemplate(String archivename)
    {
       // Capacity is 51 icons and 53 labels; both arrays are sized before the file is read.
       int j=51; //maximum number of contents
        iconCount=j;
        labelCount=2+iconCount;
        labels=new String[labelCount];
        int ind=0;
        iconNames=new String[iconCount];
        iconSizes=new Dimension[iconCount];
        Dimension d;

        int i=0;
        d=new Dimension(32,32);

          String x=MessageDialogs.messages.getMessage("CLICKTOCHANGE");
           labels[ind]=x;
           ind++;

          x=(new StringBuffer().append("").append(d.width).append("x").append(d.height).toString());
          x=MessageDialogs.messages.getMessageWithArg("ICONMAXSIZE",x);
          labels[ind]=new StringBuffer().append(x).append(" ").append(MessageDialogs.messages.getMessage("NOTEICONSYS")).toString();

       // Position n in this 62-character string is the key suffix for entry n: entry 0 uses A,
       // entry 26 uses 1 and entry 36 uses a.
       String alphabet="ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijklmnopqrstuvwxyz";
       Properties p=new Properties();
       FileInputStream fis;
       String propertyname=(new StringBuffer().append(DesktopBootstrap.appDir).append(DesktopBootstrap.fileSeparator)
        .append("defaulttemplates").append(DesktopBootstrap.fileSeparator).append("icon.prt").toString());

       int no=0;
       String indx=alphabet.substring(0,1);
       try {
             fis=new FileInputStream(propertyname);
            }  catch(FileNotFoundException e)
            {
             MessageDialogs.showMessage(null,"PRODUCT","FILENF",propertyname,"ERROR");
             return;
             }
       try {  p.load(fis);
            }  catch(IOException ioe)
            {
             MessageDialogs.showMessage(null,"PRODUCT","FILENF",propertyname,"ERROR");
             return;
            }

       // Keys are tried in alphabet order, and reading stops at the first suffix whose iconnumber
       // is missing or empty, so entries after a gap are never read.
       String s=p.getProperty(new StringBuffer("iconnumber").append(indx).toString(),"");//Get an icon number
       while(s.length()!=0) //Stop at the first entry without an icon number
          {
           String t1=new StringBuffer("iconfile").append(indx).toString();
           String t2=new StringBuffer("extension").append(indx).toString();
           String val=p.getProperty(t1,"");//Get the icon file
           String val1=p.getProperty(t2,"");//Gets the extension shown for that icon
           int tmpno;

           // Integer.decode also accepts hex (0x10 gives 16) and leading-zero octal. A value it
           // rejects becomes 174, which still passes the test below.
           try { tmpno=java.lang.Integer.decode(s); }
            catch(Exception e) { tmpno=174; }
            // A number of 175 or more leaves that name and caption null, but the entry still takes
            // its position and counts in iconCount.
            if (tmpno < 175) {
                iconNames[no] = val;
                labels[no+2] = val1;
            }
           no++;
           // After 62 entries no suffix characters remain, so the loop ends.
           if(no>61) s="";
            else {indx=alphabet.substring(no,no+1);
            s=p.getProperty(new StringBuffer("iconnumber").append(indx).toString(),"");}
          }

       // iconCount becomes the number of entries read, and only those entries get the shared 32x32
       // size.
       iconCount=no;
       for(int h=0; h<iconCount; h++)
         iconSizes[h]=d;

       model=new ProductIconSet(archivename,iconNames,iconSizes,iconCount);
    }

    /**
     * Lays out up to 5 rows of 12 icons, each with its label below.
     */
    private void layoutTaggedGrid()
    {
        // Slots 0 and 1 are the headers, 2 to iconCount+1 hold the icons in order, and iconCount+2
        // onward hold their captions in the same order. labels is used as loadIconTemplate left
        // it.
        slotCount=2*iconCount+2;              // number of slots
        slotKinds=new int[slotCount];
        slotIndexes=new int[slotCount];
        slotBounds=new Rectangle[slotCount];

        int i=0;                                // slot index
        slotKinds[i]=1;
        slotIndexes[i]=0;
        slotBounds[i]=new java.awt.Rectangle(25, 15, 550, 20);
        i++;
        slotKinds[i]=1;
        slotIndexes[i]=1;
        slotBounds[i]=new java.awt.Rectangle(25,
                                        slotBounds[0].y+slotBounds[0].height + 5,
                                        750, 20);
        i++;

        iconSlots=new int[iconCount];
        iconButtons=new IconTile[iconCount];

        int y=slotBounds[1].y+slotBounds[1].height+15;
        int counter=0;
        // Twelve icons per row and at most five rows allow up to 60 tiles; counter stops both
        // loops at iconCount.
        for(int ii=0; ii<5 && counter<iconCount; ii++) {
            int realx=0;
            for(int jj=0; jj<12 && counter<iconCount; jj++, counter++) {
                // With 20 icons, icon 14 is at row 1, column 2, at x=155 in slot 16, and its
                // caption slot 36 shows labels[16].
                realx = 25+jj*(65);

                slotKinds[i]=2;
                slotIndexes[i]=jj+0+(ii*12);
                slotBounds[i]=new Rectangle(realx, y, iconSizes[jj+0+(ii*12)].width,
                                                      iconSizes[jj+0+(ii*12)].height);

                iconSlots[jj+0+(ii*12)]=i;
                iconButtons[jj+0+(ii*12)]=new IconTile(model, iconNames[jj+0+(ii*12)],
                                                       this, slotBounds[i], jj+0+(ii*12),background);
                this.add(iconButtons[jj+0+(ii*12)]);
                i++;

                // label slots follow all icon slots
                slotKinds[2+iconCount+jj+(ii*12)]=1;
                slotIndexes[2+iconCount+jj+(ii*12)]=jj+2+(ii*12);
                // Each caption box is one 65-pixel column wide and starts 40 pixels below the tile
                // top.
                slotBounds[2+iconCount+jj+(ii*12)]=new java.awt.Rectangle(realx, y+40, 65,
                                                               30);
            }
            // Rows step by 32+60=92 pixels.
            y += iconSizes[2].height+60;
        }
    }

    /**
     * Redraws the panel from the slot arrays alone, so it relies on a layout having filled them
     * for the current set.
     */
    final public void paint(Graphics g)
    {
        g.setColor(background);
        // The fill uses the background field on every pass, so a new color from changeBackground
        // shows after the next repaint.
        g.fillRect(0, 0, this.getSize().width, this.getSize().height);
        g.setFont(DesktopBootstrap.boldFont);
        g.setColor(Color.black);

        // Label slots pass labels[slotIndexes[i]] and their box to
        // DesktopBootstrap.drawWrappedText. Icon slots ask tile slotIndexes[i] to repaint, since
        // this override does not call super.paint and so does not paint children itself.
        for(int i=0; i<slotCount; i++) {
            if(slotKinds[i]==1)
                DesktopBootstrap.drawWrappedText(g, labels[slotIndexes[i]],
                                slotBounds[i].x, slotBounds[i].y,
                                slotBounds[i].width, slotBounds[i].height);
            else
                iconButtons[slotIndexes[i]].repaint();
        }

        // This is where the tile chosen through chooseIcon is hidden; pickIconFile makes it
        // visible again.
        if(selectedIndex>=0)
         iconButtons[selectedIndex].setVisible(false);

    }

}
