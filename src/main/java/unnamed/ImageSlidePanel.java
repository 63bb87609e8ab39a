/*
 * Paints a Swing panel in one of several modes chosen by the mode field: a single image fitted or
 * scrolled, a blank white background, a caption card, an image with a speech bubble, or a grid of
 * slide cells built from an ElementList. Constructors fix the panel size and a scale. setScale
 * then turns the DesktopBootstrap reference geometry into pixel sizes, which layoutImage and
 * layoutCaptions use to place content relative to the current cell origin (slotX, slotY). For the
 * grid, setSource builds the slot order first, showFirst or showPage then picks a starting slot,
 * and paintSlides walks the cells with advance. paintSlides reuses the same image, offset and
 * bubble fields for every cell, so painting changes layout state.
 */
package unnamed;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JScrollBar;

public final class ImageSlidePanel extends JPanel {
   /**
    * Public grid scale; the first two constructors end by recomputing it with computeGridScale,
    * while the image constructor leaves it at 2.0.
    */
   public double scale;
   private ImageIcon placeholderIcon;
   /**
    * Selects the paint branch: 1 fitted or scrolled image, 2 image cell with an outline, 3 caption
    * card, 4 blank background, 5 slide grid, 6 image with a page line; every constructor starts at
    * 4.
    */
   private int mode;
   int panelHeight;
   int panelWidth;
   int imageHeight;
   int imageWidth;
   /**
    * Destination rectangle in panel coordinates: offsetX/offsetY is its top-left corner and
    * drawWidth/drawHeight its size.
    */
   private int offsetX;
   private int offsetY;
   private int drawWidth;
   private int drawHeight;
   /**
    * Source rectangle inside the image; loadImageWithScrollBars narrows it to the visible window
    * when the image is larger than the panel.
    */
   int srcX;
   int srcY;
   int srcWidth;
   int srcHeight;
   private BufferedImage image;
   private ImageObserver observer;
   private Font textFont;
   private Font detailFont;
   private Font headerFont;
   private Font labelFont;
   private int fontHeight;
   private int captionHeight;
   /**
    * Top-left corner of the current cell; layoutImage and layoutCaptions add it to their results,
    * and advance and setOffset move it.
    */
   private int slotX;
   private int slotY;
   /**
    * baseScale is set only by setScale; currentScale starts equal to it and layoutImage replaces
    * it with the scale of the image as actually drawn.
    */
   private double baseScale;
   private double currentScale;
   /**
    * Pixel size of one grid cell, derived in setScale from the scaled body bounds plus the rounded
    * scale as a border.
    */
   int cellWidth;
   int cellHeight;
   /**
    * Scaled body bounds inside a cell; layoutImage fits each image into this rectangle.
    */
   private Rectangle contentBounds;
   private Rectangle topBounds;
   private Rectangle bottomBounds;
   /**
    * Three-entry geometry arrays that setScale fills (layoutImage also rewrites index 2 of arrowY
    * and tailY) and that are passed unchanged to each new ScaleLayout.
    */
   private int[] arrowSizes;
   private int[] arrowY;
   private int[] tailX;
   private int[] tailY;
   private int tailBaseY;
   private int arrowLength;
   private int arrowWidth;
   private int cornerRadius;
   private int padding;
   private int spareSlot;
   /**
    * Bubble rectangle and three pointer points returned by ScaleLayout.copyOutputs and then
    * shifted into panel coordinates by layoutImage.
    */
   private Rectangle bubbleBounds;
   private int[] bubbleXs;
   private int[] bubbleYs;
   private int textX;
   private int textY;
   private ScaleLayout layout;
   private String title;
   private String subtitle;
   private int titleX;
   private int titleY;
   private int subtitleX;
   private int subtitleY;
   private int textWidth;
   private int titleHeight;
   private int subtitleHeight;
   private int margin;
   /**
    * Grid dimensions and the slot-row count computed by setSource from the panel and cell sizes.
    */
   int columns;
   int rows;
   int pageCount;
   private int rowGap;
   private int columnGap;
   /**
    * Starting element index and caption flag recorded by showSlot and read by paintSlides.
    */
   private int currentIndex;
   private int itemCount;
   private boolean needsCaption;
   /**
    * One-based row (pageIndex) and column (slotIndex) of the next cell that advance will hand out;
    * paintSlides resets both to 1.
    */
   private int pageIndex;
   private int slotIndex;
   private ElementList source;
   /**
    * When true, paintBackground leaves the rightmost 16 pixels unpainted.
    */
   boolean hideRightStrip;
   private boolean hidePointer;
   // Slot order: 0 is the list caption, -(n + 1) the caption of element n, n + 1 element n itself
   private int[] order;
   /**
    * Number of entries of order that setSource filled; the rest of the array stays unused.
    */
   int totalSlots;
   private int currentSlot;
   /**
    * Antialiasing, bicubic interpolation and quality rendering, applied before each scaled
    * drawImage.
    */
   private RenderingHints renderHints;

   /**
    * Default panel sized to the message dialog plus 16 pixels each way, with a black background.
    * The grid scale is for 3 columns and 2 rows with room for an extra row. setScale is not called
    * here, so the cell, bubble and font geometry keep their field defaults until setScale or
    * setSource runs.
    */
   public ImageSlidePanel() {
      this.scale = 2.0D;
      this.placeholderIcon = DesktopBootstrap.menuIcon;
      this.mode = 4;
      this.offsetX = 0;
      this.offsetY = 0;
      this.srcX = 0;
      this.srcY = 0;
      this.image = null;
      this.observer = null;
      this.textFont = DesktopBootstrap.italicFont;
      this.detailFont = DesktopBootstrap.dialogFont;
      this.headerFont = DesktopBootstrap.dialogFont;
      this.labelFont = DesktopBootstrap.dialogFont;
      this.fontHeight = 15;
      this.captionHeight = 0;
      this.slotX = 0;
      this.slotY = 0;
      this.contentBounds = new Rectangle();
      this.topBounds = new Rectangle();
      this.bottomBounds = new Rectangle();
      this.arrowSizes = new int[3];
      this.arrowY = new int[3];
      this.tailX = new int[3];
      this.tailY = new int[3];
      this.arrowLength = 25;
      this.arrowWidth = 15;
      this.padding = 3;
      this.spareSlot = 0;
      this.bubbleBounds = new Rectangle();
      this.bubbleXs = new int[3];
      this.bubbleYs = new int[3];
      this.currentIndex = 0;
      this.needsCaption = true;
      this.pageIndex = 1;
      this.slotIndex = 1;
      this.hideRightStrip = false;
      this.hidePointer = false;
      this.currentSlot = 0;
      this.renderHints = new RenderingHints(null);
      this.setBackground(Color.black);
      this.setLayout(null);
      this.renderHints.put(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      this.renderHints.put(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
      this.renderHints.put(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
      // The size is read back with getSize so that panelWidth and panelHeight match the bounds
      // just applied.
      this.setBounds(0, 0, MessageDialogs.dialogSize.width + 16, MessageDialogs.dialogSize.height + 16);
      this.panelHeight = this.getSize().height;
      this.panelWidth = this.getSize().width;
      this.drawWidth = this.panelWidth;
      this.drawHeight = this.panelHeight;
      this.setOpaque(true);
      this.setVisible(true);
      this.scale = computeGridScale(3, 2, this.panelWidth, this.panelHeight, true);
   }

   /**
    * Grid panel: the size comes from w and h (or the dialog size when h <= 0), is widened to the
    * requested aspect ratio, and is then used to scale a columns by rows grid.
    */
   public ImageSlidePanel(int w, int h, int widthRatio, int heightRatio, int columns, int rows, boolean setVisible) {
      this.scale = 2.0D;
      this.placeholderIcon = DesktopBootstrap.menuIcon;
      this.mode = 4;
      this.offsetX = 0;
      this.offsetY = 0;
      this.srcX = 0;
      this.srcY = 0;
      this.image = null;
      this.observer = null;
      this.textFont = DesktopBootstrap.italicFont;
      this.detailFont = DesktopBootstrap.dialogFont;
      this.headerFont = DesktopBootstrap.dialogFont;
      this.labelFont = DesktopBootstrap.dialogFont;
      this.fontHeight = 15;
      this.captionHeight = 0;
      this.slotX = 0;
      this.slotY = 0;
      this.contentBounds = new Rectangle();
      this.topBounds = new Rectangle();
      this.bottomBounds = new Rectangle();
      this.arrowSizes = new int[3];
      this.arrowY = new int[3];
      this.tailX = new int[3];
      this.tailY = new int[3];
      this.arrowLength = 25;
      this.arrowWidth = 15;
      this.padding = 3;
      this.spareSlot = 0;
      this.bubbleBounds = new Rectangle();
      this.bubbleXs = new int[3];
      this.bubbleYs = new int[3];
      this.currentIndex = 0;
      this.needsCaption = true;
      this.pageIndex = 1;
      this.slotIndex = 1;
      this.hideRightStrip = false;
      this.hidePointer = false;
      this.currentSlot = 0;
      this.renderHints = new RenderingHints(null);
      this.setBackground(Color.black);
      this.setLayout(null);
      this.renderHints.put(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      this.renderHints.put(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
      this.renderHints.put(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
      int width;
      int height;
      // A non-positive h selects the dialog size even when w is positive.
      if(h <= 0) {
         width = MessageDialogs.dialogSize.width + 16;
         height = MessageDialogs.dialogSize.height + 16;
      } else {
         width = w;
         height = h;
      }

      // Only the dimension that is too short is enlarged, so the panel never shrinks. For example,
      // 800x400 at 4:3 gives ratio (800*3)/(400*4) = 1.5 and height 600; 600x600 at 4:3 gives
      // ratio 0.75 and width 600/0.75 = 800.
      if(widthRatio > 0 && heightRatio > 0) {
         double ratio;
         if((ratio = (double)(width * heightRatio) / (double)(height * widthRatio)) > 1.0D) {
            height = (int)((double)height * ratio);
         } else {
            width = (int)((double)width * (1.0D / ratio));
         }
      }

      this.panelHeight = height;
      this.panelWidth = width;
      // setScale must run before the sizing below, which reads cellWidth, cellHeight and
      // fontHeight.
      this.baseScale = computeGridScale(columns, rows, this.panelWidth, this.panelHeight, false);
      this.setScale(this.baseScale);
      // The setVisible flag does not control visibility, because the panel is hidden below either
      // way. When it is true, the bounds shrink to exactly the grid plus 4 pixels and a caption
      // strip is always reserved. Otherwise the strip is reserved only when the leftover
      // half-height is smaller than fontHeight + 5.
      if(setVisible) {
         width = this.cellWidth * columns + 4;
         height = this.cellHeight * rows + 4;
         this.captionHeight = this.fontHeight + 5;
      } else if((this.panelHeight - this.cellHeight * rows) / 2 < this.fontHeight + 5) {
         this.captionHeight = this.fontHeight + 5;
      }

      this.setBounds(0, 0, width, height);
      this.panelHeight = height;
      this.panelWidth = width;
      this.drawWidth = this.panelWidth;
      this.drawHeight = this.panelHeight;
      this.setOpaque(true);
      this.setVisible(false);
      // The scale is recomputed for the final bounds, while baseScale and the cell geometry keep
      // the values derived from the earlier size.
      this.scale = computeGridScale(columns, rows, this.panelWidth, this.panelHeight, false);
   }

   /**
    * Single-image panel: the image is read first, and the panel size, scale and cell origin are
    * derived from it. When loading fails, nothing after the rendering hints runs, so the bounds,
    * background and scale keep their defaults.
    */
   public ImageSlidePanel(int w, int h, int widthRatio, int heightRatio, String imagePath, boolean addCaptionSpace) {
      this.scale = 2.0D;
      this.placeholderIcon = DesktopBootstrap.menuIcon;
      this.mode = 4;
      this.offsetX = 0;
      this.offsetY = 0;
      this.srcX = 0;
      this.srcY = 0;
      this.image = null;
      this.observer = null;
      this.textFont = DesktopBootstrap.italicFont;
      this.detailFont = DesktopBootstrap.dialogFont;
      this.headerFont = DesktopBootstrap.dialogFont;
      this.labelFont = DesktopBootstrap.dialogFont;
      this.fontHeight = 15;
      this.captionHeight = 0;
      this.slotX = 0;
      this.slotY = 0;
      this.contentBounds = new Rectangle();
      this.topBounds = new Rectangle();
      this.bottomBounds = new Rectangle();
      this.arrowSizes = new int[3];
      this.arrowY = new int[3];
      this.tailX = new int[3];
      this.tailY = new int[3];
      this.arrowLength = 25;
      this.arrowWidth = 15;
      this.padding = 3;
      this.spareSlot = 0;
      this.bubbleBounds = new Rectangle();
      this.bubbleXs = new int[3];
      this.bubbleYs = new int[3];
      this.currentIndex = 0;
      this.needsCaption = true;
      this.pageIndex = 1;
      this.slotIndex = 1;
      this.hideRightStrip = false;
      this.hidePointer = false;
      this.currentSlot = 0;
      this.renderHints = new RenderingHints(null);
      int imageType = this.loadImageIntoBuffer(imagePath);
      this.renderHints.put(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      this.renderHints.put(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
      this.renderHints.put(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
      if(imageType != -1) {
         int width;
         int height;
         double imageScale;
         double scaledWidth;
         double scaledHeight;
         // w <= 0 sizes the panel from the image through computeImageScale; h <= 0 alone falls
         // back to the dialog size; with both positive, a given aspect ratio replaces w and h with
         // the image-derived size before widening it.
         if(w <= 0) {
            imageScale = computeImageScale(this.image.getWidth(), this.image.getHeight());
            scaledWidth = imageScale * DesktopBootstrap.leftPanelWidth;
            scaledHeight = imageScale * DesktopBootstrap.rowHeight;
            width = (int)scaledWidth;
            height = (int)scaledHeight;
         } else if(h <= 0) {
            width = MessageDialogs.dialogSize.width + 16;
            height = MessageDialogs.dialogSize.height + 16;
         } else {
            width = w;
            height = h;
            if(widthRatio > 0 && heightRatio > 0) {
               imageScale = computeImageScale(this.image.getWidth(), this.image.getHeight());
               scaledWidth = imageScale * DesktopBootstrap.leftPanelWidth;
               scaledHeight = imageScale * DesktopBootstrap.rowHeight;
               width = (int)scaledWidth;
               height = (int)scaledHeight;
               double ratio;
               if((ratio = (double)(width * heightRatio) / (double)(height * widthRatio)) > 1.0D) {
                  height = (int)((double)height * ratio);
               } else {
                  width = (int)((double)width * (1.0D / ratio));
               }
            }
         }

         this.setBackground(Color.WHITE);
         this.setLayout(null);
         // fitScale is the smaller of the two fits, so the reference cell fits both ways. For
         // example, width 600 over a reference width of 300 gives 2.0 and height 300 over 200
         // gives 1.5, so 1.5 is used.
         double heightFit = (double)height / DesktopBootstrap.rowHeight;
         double widthFit = (double)width / DesktopBootstrap.leftPanelWidth;
         this.panelHeight = height;
         this.panelWidth = width;
         double fitScale;
         if(heightFit > widthFit) {
            fitScale = widthFit;
         } else {
            fitScale = heightFit;
         }

         // setScale runs before the font is measured because labelFont's size depends on the
         // scale.
         this.setScale(fitScale);
         Graphics g;
         (g = this.image.createGraphics()).setFont(this.labelFont);
         FontMetrics fm = g.getFontMetrics();
         this.fontHeight = fm.getMaxAscent() + fm.getMaxDescent();
         // With caption space, the panel shrinks to one cell plus 4 pixels and a caption strip is
         // added below. Otherwise the strip is added only when the vertical margin around the cell
         // is smaller than one text line.
         if(addCaptionSpace) {
            width = this.cellWidth + 4;
            height = this.cellHeight + 4;
            this.captionHeight = this.fontHeight + 4;
         } else if((this.panelHeight - this.cellHeight) / 2 < this.fontHeight) {
            this.captionHeight = this.fontHeight + 4;
         }

         this.setBounds(0, 0, width, height);
         this.panelHeight = this.getSize().height;
         this.panelWidth = this.getSize().width;
         this.drawHeight = this.panelHeight;
         this.drawWidth = this.panelWidth;
         this.setOpaque(true);
         this.setVisible(false);
         this.setScale(fitScale);
         // Centers the cell in the panel. With caption space it is instead pinned 2 pixels from
         // the top so that the strip stays below it; setOffset stores the result as the origin for
         // later layoutImage calls.
         int left = 0;
         if(this.cellWidth < this.panelWidth) {
            left = (this.panelWidth - this.cellWidth) / 2;
         }

         int top = 0;
         if(this.cellHeight < this.panelHeight) {
            top = (this.panelHeight - this.cellHeight) / 2;
            if(addCaptionSpace) {
               top = 2;
            }
         }

         this.setOffset(left, top);
      }
   }

   /**
    * Returns the larger of image/body ratios in the two dimensions, so body bounds multiplied by
    * the result cover the image. For example, a 1000x600 image over 500x200 body bounds first
    * tries 2.0; 2.0*200 = 400 < 600, so 600/200 = 3.0 is returned.
    */
   private static double computeImageScale(int width, int height) {
      double result;
      if(width > height) {
         if((int)((result = (double)width / (double)DesktopBootstrap.bodyPanelBounds.width) * (double)DesktopBootstrap.bodyPanelBounds.height) < height) {
            result = (double)height / (double)DesktopBootstrap.bodyPanelBounds.height;
         }
      } else if((int)((result = (double)height / (double)DesktopBootstrap.bodyPanelBounds.height) * (double)DesktopBootstrap.bodyPanelBounds.width) < width) {
         result = (double)width / (double)DesktopBootstrap.bodyPanelBounds.width;
      }

      return result;
   }

   // Scale that fits the given number of cells across the width; shrinks to fit the rows,
   // or grows by one row when a large unused strip would remain at the bottom
   private static double computeGridScale(int columns, int rows, int panelWidth, int panelHeight, boolean addCaptionSpace) {
      // Example: 3 columns of a 200-pixel reference cell make 600; a 915-pixel panel leaves 900,
      // so the scale is 1.5 and a 150-pixel reference row becomes 225. At height 500, 2 rows fit
      // and the 50-pixel remainder changes nothing. At height 640 the remainder of 190 reaches
      // 0.8*225 = 180, so with caption space the scale becomes 640/(3*150), about 1.42.
      double gridWidth = (double)((DesktopBootstrap.bodyPanelBounds.x + DesktopBootstrap.bodyPanelBounds.width + 4) * columns);
      double availableWidth = (double)(panelWidth - 15);
      double result = availableWidth / gridWidth;
      double rowHeight = (double)(DesktopBootstrap.bodyPanelBounds.y + DesktopBootstrap.bodyPanelBounds.height + 4) * result;
      int fittingRows = (int)((double)panelHeight / rowHeight);
      // Too few rows fit at the width-based scale, so the scale is taken from height instead: 3
      // rows in 500 pixels gives 500/450, about 1.11.
      if(fittingRows < rows) {
         result = (double)panelHeight / (double)(rows * (DesktopBootstrap.bodyPanelBounds.y + DesktopBootstrap.bodyPanelBounds.height + 4));
      } else if((double)panelHeight - (double)fittingRows * rowHeight >= rowHeight * 0.8D && fittingRows <= 4 && addCaptionSpace) {
         result = (double)panelHeight / (double)((fittingRows + 1) * (DesktopBootstrap.bodyPanelBounds.y + DesktopBootstrap.bodyPanelBounds.height + 4));
      }

      return result;
   }

   /**
    * Returns the loaded image's type, or 5 (BufferedImage.TYPE_3BYTE_BGR) when no image is held or
    * the type reads as -1.
    */
   public final int getImageType() {
      int type = 5;
      if(this.image != null) {
         type = this.image.getType();
      }

      if(type == -1) {
         type = 5;
      }

      return type;
   }

   /**
    * Height including the caption strip that the constructors may reserve below the panel.
    */
   public final int getTotalHeight() {
      return this.panelHeight + this.captionHeight;
   }

   /**
    * Sets the cell origin used by the next layoutImage or layoutCaptions call; advance overwrites
    * it during grid painting.
    */
   public final void setOffset(int x, int y) {
      this.slotX = x;
      this.slotY = y;
   }

   // Moves to the next grid cell; false once the last row is full
   private boolean advance() {
      // A column counter past the last column wraps to the next row; if that row would exceed
      // rows, nothing moves and false is returned.
      if(this.slotIndex > this.columns) {
         if(this.pageIndex >= this.rows) {
            return false;
         }

         ++this.pageIndex;
         this.slotIndex = 1;
      }

      // Each cell sits after one gap per earlier cell plus a leading gap. For example, column 3
      // with columnGap 10 and cellWidth 200 starts at 3*10 + 2*200 = 430. The counter is
      // incremented after use, so it then points at the next column.
      this.slotY = this.pageIndex * this.rowGap + this.cellHeight * (this.pageIndex - 1);
      this.slotX = this.slotIndex * this.columnGap + this.cellWidth * (this.slotIndex - 1);
      ++this.slotIndex;
      return true;
   }

   /**
    * Fits the whole image into the panel, keeping its aspect ratio and centering it on the free
    * axis, for mode 1. mode is set before reading, so a null read leaves mode 1 with no image and
    * paint shows the placeholder icon; a read exception leaves the previous image field in place.
    */
   public final void loadImage(String path) {
      if(path == null) {
         MessageDialogs.showMessage(null, "PRODUCT", "FILENF", "Null", "ERROR");
      } else {
         File file = new File(path);
         this.mode = 1;

         try {
            this.image = ImageIO.read(file);
         } catch (Exception e) {
            MessageDialogs.logException(e, "FILER", path, "Photodraw", "setimageslide", path);
            return;
         }

         if(this.image != null) {
            this.imageHeight = this.image.getHeight();
            this.imageWidth = this.image.getWidth();
            this.srcWidth = this.imageWidth;
            this.srcX = 0;
            this.srcHeight = this.imageHeight;
            this.srcY = 0;
         } else {
            return;
         }

         // Landscape example: a 1600x900 image in an 800x600 panel gets drawHeight 800*900/1600 =
         // 450 < 600, so it spans the full width with offsetY (600-450)/2 = 75.
         if(this.imageWidth > this.imageHeight) {
            this.drawHeight = this.panelWidth * this.imageHeight / this.imageWidth;
            if(this.drawHeight < this.panelHeight) {
               this.drawWidth = this.panelWidth;
               this.offsetX = 0;
               this.offsetY = (this.panelHeight - this.drawHeight) / 2;
            } else {
               this.drawWidth = this.panelHeight * this.imageWidth / this.imageHeight;
               this.drawHeight = this.panelHeight;
               this.offsetY = 0;
               this.offsetX = (this.panelWidth - this.drawWidth) / 2;
            }
         } else {
            this.drawWidth = this.panelHeight * this.imageWidth / this.imageHeight;
            if(this.drawWidth < this.panelWidth) {
               this.drawHeight = this.panelHeight;
               this.offsetY = 0;
               this.offsetX = (this.panelWidth - this.drawWidth) / 2;
            } else {
               this.drawHeight = this.panelWidth * this.imageHeight / this.imageWidth;
               this.drawWidth = this.panelWidth;
               this.offsetY = (this.panelHeight - this.drawHeight) / 2;
               this.offsetX = 0;
            }
         }
      }

   }

   /**
    * Shows the image at natural size for mode 1. A smaller image is centered; a larger one is
    * cropped to the panel, and the matching scroll bar is enabled, with 16 pixels taken from the
    * other dimension to make room for it.
    */
   public final void loadImageWithScrollBars(String path, JScrollBar vertical, JScrollBar horizontal, ImageObserver observer) {
      if(path == null) {
         MessageDialogs.showMessage(null, "PRODUCT", "FILENF", "Null", "ERROR");
      } else {
         File file = new File(path);
         this.observer = observer;
         this.mode = 1;

         try {
            this.image = ImageIO.read(file);
         } catch (Exception e) {
            MessageDialogs.logException(e, "FILER", path, "Photodraw", "setimage", path);
            return;
         }

         if(this.image != null) {
            this.imageHeight = this.image.getHeight();
            this.imageWidth = this.image.getWidth();
            // The vertical check runs first and narrows panelWidth when the image is taller, so
            // the horizontal test and centering below already account for the vertical bar.
            if(this.imageHeight < this.panelHeight) {
               this.offsetY = (this.panelHeight - this.imageHeight) / 2;
               this.drawHeight = this.imageHeight;
               this.srcHeight = this.imageHeight;
            } else {
               this.offsetY = 0;
               this.panelWidth -= 16;
               vertical.setEnabled(true);
               vertical.setVisible(true);
            }

            if(this.imageWidth < this.panelWidth) {
               this.offsetX = (this.panelWidth - this.imageWidth) / 2;
               this.drawWidth = this.imageWidth;
               this.srcWidth = this.imageWidth;
            } else {
               this.offsetX = 0;
               this.panelHeight -= 16;
               horizontal.setEnabled(true);
               horizontal.setVisible(true);
            }
         }

         // Limits the copied source width to the visible width; srcX and srcY are not reset here,
         // so a previous scroll position carries over.
         if(this.imageWidth > this.panelWidth) {
            this.srcWidth = this.panelWidth;
            this.drawWidth = this.panelWidth;
         }

         // Maximum is the full image width and the visible amount is the panel width, so the bar's
         // value ranges over the hidden part; the bar is laid along the panel's bottom edge.
         horizontal.setMaximum(this.imageWidth);
         horizontal.setValue(0);
         horizontal.setVisibleAmount(this.panelWidth);
         horizontal.setUnitIncrement(5);
         horizontal.setBlockIncrement(50);
         horizontal.setBounds(0, this.panelHeight, this.panelWidth, 16);
         // Uses panelHeight after any 16-pixel reduction for the horizontal bar, so the drawn
         // height stops above that bar.
         if(this.imageHeight > this.panelHeight) {
            this.drawHeight = this.panelHeight;
            this.srcHeight = this.panelHeight;
         }

         vertical.setMaximum(this.imageHeight);
         vertical.setValue(0);
         vertical.setVisibleAmount(this.panelHeight);
         vertical.setUnitIncrement(5);
         vertical.setBlockIncrement(50);
         vertical.setBounds(this.panelWidth, 0, 16, this.panelHeight);
      }

   }

   /**
    * Lays out the image already held in the buffer, scaled from baseScale, and selects mode 6,
    * which adds the site text and a page line under it.
    */
   public final void showTitledImage(String title, int flagValue, boolean hidePointer) {
      this.mode = 6;
      this.currentScale = this.baseScale;
      this.hidePointer = hidePointer;
      this.title = title;
      this.layoutImage(flagValue);
   }

   /**
    * Fits the image into contentBounds while keeping its aspect ratio. Landscape images fill the
    * width first and portrait images the height. When that overflows the other dimension, both
    * sizes shrink, and index 2 of tailY and arrowY plus tailBaseY are rescaled to match. With a
    * null image, the previous draw sizes and offsets are used as they are.
    */
   private void layoutImage(int flagValue) {
      if(this.image != null) {
         this.imageHeight = this.image.getHeight();
         this.imageWidth = this.image.getWidth();
         this.offsetX = this.contentBounds.x;
         this.offsetY = this.contentBounds.y;
         this.srcWidth = this.imageWidth;
         this.srcX = 0;
         this.srcHeight = this.imageHeight;
         this.srcY = 0;
         if(this.imageWidth > this.imageHeight) {
            this.drawWidth = this.contentBounds.width;
            this.drawHeight = this.imageHeight * this.drawWidth / this.imageWidth;
            // Example: contentBounds 300x200 and a 400x300 image give 300x225. That is too tall,
            // so the width becomes 300*200/225 = 266 and the height 200.
            if(this.drawHeight > this.contentBounds.height) {
               this.drawWidth = this.drawWidth * this.contentBounds.height / this.drawHeight;
               this.currentScale = this.baseScale * (double)this.contentBounds.height / (double)this.drawHeight;
               this.tailY[2] = (int)Math.round((new Double(DesktopBootstrap.middleTrackY * this.currentScale)).doubleValue()) - this.offsetY;
               this.arrowY[2] = (int)Math.round((new Double(DesktopBootstrap.upperTrackY * this.currentScale)).doubleValue()) - this.offsetY;
               this.tailBaseY = (int)Math.round((new Double(DesktopBootstrap.scaledTrackY * this.currentScale)).doubleValue()) - this.offsetY;
               this.drawHeight = this.contentBounds.height;
            }
         } else {
            this.drawHeight = this.contentBounds.height;
            this.drawWidth = this.imageWidth * this.drawHeight / this.imageHeight;
            if(this.drawWidth > this.contentBounds.width) {
               this.drawHeight = this.drawHeight * this.contentBounds.width / this.drawWidth;
               this.currentScale = this.baseScale * (double)this.contentBounds.width / (double)this.drawWidth;
               this.tailY[2] = (int)Math.round((new Double(DesktopBootstrap.middleTrackY * this.currentScale)).doubleValue()) - this.offsetY;
               this.arrowY[2] = (int)Math.round((new Double(DesktopBootstrap.upperTrackY * this.currentScale)).doubleValue()) - this.offsetY;
               this.tailBaseY = (int)Math.round((new Double(DesktopBootstrap.scaledTrackY * this.currentScale)).doubleValue()) - this.offsetY;
               this.drawWidth = this.contentBounds.width;
            }
         }
      }

      // Whichever branch ran, the scale passed to ScaleLayout is the drawn width over the
      // reference body width; for example, 266/200 = 1.33.
      this.currentScale = (double)this.drawWidth / (double)DesktopBootstrap.bodyPanelBounds.width;
      // ScaleLayout receives the offsets before the cell origin is added, so the bubble and
      // pointer it returns are relative to the cell and are shifted afterwards.
      this.layout = new ScaleLayout(this.tailX, this.tailY, this.arrowSizes, this.arrowY, this.arrowLength, this.arrowWidth, this.tailBaseY, this.topBounds, this.bottomBounds, this.currentScale, this.cornerRadius, this.offsetX, this.offsetY);
      this.layout.applyCode(flagValue);
      // copyOutputs fills the pointer arrays and returns a rectangle that is copied field by field
      // into bubbleBounds.
      Rectangle bounds = this.layout.copyOutputs(this.bubbleXs, this.bubbleYs);
      this.bubbleBounds.x = bounds.x;
      this.bubbleBounds.y = bounds.y;
      this.bubbleBounds.height = bounds.height;
      this.bubbleBounds.width = bounds.width;
      // Every position is shifted by the cell origin so that several cells can share one panel;
      // the bubble text starts padding pixels from the cell's left edge, at its top.
      this.offsetX += this.slotX;
      this.offsetY += this.slotY;
      this.bubbleBounds.x += this.slotX;
      this.bubbleBounds.y += this.slotY;
      this.textX = this.padding + this.slotX;
      this.textY = 0 + this.slotY;
      this.bubbleXs[0] += this.slotX;
      this.bubbleXs[1] += this.slotX;
      this.bubbleXs[2] += this.slotX;
      this.bubbleYs[0] += this.slotY;
      this.bubbleYs[1] += this.slotY;
      this.bubbleYs[2] += this.slotY;
   }

   /**
    * Prepares grid painting: it sets the scale, derives the columns, rows and gaps that fit the
    * panel, and builds the slot order. It must run before showFirst, showPage or paintSlides.
    */
   public final void setSource(double targetScale, ElementList source, boolean addExtra) {
      this.setScale(targetScale);
      // Leftover width, less 15 pixels, is shared among columns + 1 gaps. For example, a panel
      // 1000 wide with 300-pixel cells gives 3 columns and a gap of (1000-900-15)/4 = 21; rows use
      // the same rule without the 15.
      this.columns = this.panelWidth / this.cellWidth;
      this.columnGap = (this.panelWidth - this.columns * this.cellWidth - 15) / (this.columns + 1);
      this.rows = this.panelHeight / this.cellHeight;
      this.rowGap = (this.panelHeight - this.rows * this.cellHeight) / (this.rows + 1);
      this.source = source;
      int index = 0;
      int curCaptionIndex = 0;
      this.itemCount = this.source.size();
      // 2n + 1 entries cover the worst case: the list caption, plus a caption and an image for
      // every element.
      this.order = new int[(this.itemCount << 1) + 1];
      // Without the extra entry, the counter starts at -1, so the first element lands in slot 0.
      if(addExtra) {
         this.order[0] = 0;
      } else {
         curCaptionIndex = -1;
      }

      // Only elements with a non-empty comment get a caption slot, placed just before the element.
      // For example, with the extra entry and two elements where only the first has a comment,
      // order is [0, -1, 1, 2] and totalSlots is 4.
      for(; index < this.itemCount; ++index) {
         ElementBase element;
         String description;
         if((description = (element = this.source.getElementAt(index)).getComment()) != null && description.length() > 0) {
            ++curCaptionIndex;
            this.order[curCaptionIndex] = -(index + 1);
         }

         ++curCaptionIndex;
         this.order[curCaptionIndex] = index + 1;
      }

      this.totalSlots = curCaptionIndex + 1;
      // Rounds up: 4 slots in 3 columns give 1 and then 2, so pageCount counts rows of columns
      // slots.
      this.pageCount = this.totalSlots / this.columns;
      if(this.pageCount * this.columns < this.totalSlots) {
         ++this.pageCount;
      }

   }

   /**
    * Starts at slot 0. An entry of 0 or less is a caption and is negated into an index, but the
    * caption is drawn only if showCaption allows it; entry 0 gives index 0, which paintSlides
    * treats as the list caption.
    */
   public final void showFirst(boolean showCaption) {
      this.currentSlot = 0;
      int index = this.order[this.currentSlot];
      boolean caption = false;
      if(index <= 0) {
         caption = showCaption;
         index = -index;
      }

      this.showSlot(index, caption);
   }

   /**
    * The first slot of a page is page*columns, clamped to the filled range. For example, page 2
    * with 3 columns starts at slot 6, and with 4 slots it is clamped to 3. Captions at the start
    * are always shown.
    */
   public final void showPage(int page) {
      this.currentSlot = page * this.columns;
      if(this.currentSlot >= this.totalSlots) {
         this.currentSlot = this.totalSlots - 1;
      }

      if(this.currentSlot < 0) {
         this.currentSlot = 0;
      }

      int index = this.order[this.currentSlot];
      boolean caption = false;
      if(index <= 0) {
         caption = true;
         index = -index;
      }

      this.showSlot(index, caption);
   }

   /**
    * Only records where paintSlides should start and switches to grid mode; it does not request a
    * repaint.
    */
   private void showSlot(int index, boolean caption) {
      this.currentIndex = index;
      this.needsCaption = caption;
      this.mode = 5;
   }

   /**
    * Converts every piece of reference geometry into pixels for newScale, rounding each value. For
    * example, body bounds (10, 10, 200, 150) at 1.5 give contentBounds (15, 15, 300, 225), and a
    * cell of 15+300+2 = 317 by 15+225+2 = 242, because Math.round(1.5) is 2.
    */
   public final void setScale(double newScale) {
      this.baseScale = newScale;
      this.currentScale = newScale;
      this.contentBounds.height = (int)Math.round((new Double((double)DesktopBootstrap.bodyPanelBounds.height * this.baseScale)).doubleValue());
      this.contentBounds.width = (int)Math.round((new Double((double)DesktopBootstrap.bodyPanelBounds.width * this.baseScale)).doubleValue());
      this.contentBounds.x = (int)Math.round((new Double((double)DesktopBootstrap.bodyPanelBounds.x * this.baseScale)).doubleValue());
      this.contentBounds.y = (int)Math.round((new Double((double)DesktopBootstrap.bodyPanelBounds.y * this.baseScale)).doubleValue());
      this.cellWidth = this.contentBounds.x + this.contentBounds.width + (int)Math.round((new Double(this.baseScale)).doubleValue());
      this.cellHeight = this.contentBounds.y + this.contentBounds.height + (int)Math.round((new Double(this.baseScale)).doubleValue());
      this.topBounds.height = (int)Math.round((new Double((double)DesktopBootstrap.compactHeaderBounds.height * this.baseScale)).doubleValue());
      this.topBounds.width = (int)Math.round((new Double((double)DesktopBootstrap.compactHeaderBounds.width * this.baseScale)).doubleValue());
      this.topBounds.x = (int)Math.round((new Double((double)DesktopBootstrap.compactHeaderBounds.x * this.baseScale)).doubleValue());
      this.topBounds.y = (int)Math.round((new Double((double)DesktopBootstrap.compactHeaderBounds.y * this.baseScale)).doubleValue());
      this.bottomBounds.height = (int)Math.round((new Double((double)DesktopBootstrap.topHeaderBounds.height * this.baseScale)).doubleValue());
      this.bottomBounds.width = (int)Math.round((new Double((double)DesktopBootstrap.topHeaderBounds.width * this.baseScale)).doubleValue());
      this.bottomBounds.x = (int)Math.round((new Double((double)DesktopBootstrap.topHeaderBounds.x * this.baseScale)).doubleValue());
      this.bottomBounds.y = (int)Math.round((new Double((double)DesktopBootstrap.topHeaderBounds.y * this.baseScale)).doubleValue());
      this.arrowSizes[0] = (int)Math.round((new Double((double)DesktopBootstrap.sliderXs[0] * this.baseScale)).doubleValue());
      this.arrowSizes[1] = (int)Math.round((new Double((double)DesktopBootstrap.sliderXs[1] * this.baseScale)).doubleValue());
      this.arrowSizes[2] = (int)Math.round((new Double((double)DesktopBootstrap.sliderXs[2] * this.baseScale)).doubleValue());
      // Entries 0 and 1 share one value taken from topBounds; entry 2 is the scaled track position
      // minus the content top, so it is measured from the content area.
      this.arrowY[0] = this.topBounds.height + this.topBounds.x;
      this.arrowY[1] = this.arrowY[0];
      this.arrowY[2] = (int)Math.round((new Double(DesktopBootstrap.upperTrackY * this.baseScale)).doubleValue()) - this.contentBounds.y;
      this.tailX[0] = (int)Math.round((new Double((double)DesktopBootstrap.thumbXs[0] * this.baseScale)).doubleValue());
      this.tailX[1] = (int)Math.round((new Double((double)DesktopBootstrap.thumbXs[1] * this.baseScale)).doubleValue());
      this.tailX[2] = (int)Math.round((new Double((double)DesktopBootstrap.thumbXs[2] * this.baseScale)).doubleValue());
      this.tailY[0] = this.bottomBounds.height + this.bottomBounds.x;
      this.tailY[1] = this.tailY[0];
      this.tailY[2] = (int)Math.round((new Double(DesktopBootstrap.middleTrackY * this.baseScale)).doubleValue()) - this.contentBounds.y;
      this.arrowLength = (int)Math.round((new Double(DesktopBootstrap.spacingWide * this.baseScale)).doubleValue());
      this.arrowWidth = (int)Math.round((new Double(DesktopBootstrap.spacingNarrow * this.baseScale)).doubleValue());
      this.tailBaseY = (int)Math.round((new Double(DesktopBootstrap.lowerTrackY * this.baseScale)).doubleValue()) - this.contentBounds.y;
      // From scale 3 upward the corner radius uses scale - 1, so it grows more slowly; at scale 4
      // it is gridGap*3.
      if(this.baseScale < 3.0D) {
         this.cornerRadius = (int)Math.round((new Double(DesktopBootstrap.gridGap * this.baseScale)).doubleValue());
      } else {
         this.cornerRadius = (int)Math.round((new Double(DesktopBootstrap.gridGap * (this.baseScale - 1.0D))).doubleValue());
      }

      // margin and padding grow with the cell. Fonts are plain Dialog 10*scale for bubble text,
      // bold Dialog 12*scale for titles, and italic DialogInput 10*scale for details.
      this.margin = this.cellWidth / 50;
      this.padding = (int)Math.round((new Double(4.0D * this.baseScale)).doubleValue());
      this.spareSlot = 0;
      this.textFont = new Font("Dialog", 0, (int)Math.round((new Double(10.0D * this.baseScale)).doubleValue()));
      this.headerFont = new Font("Dialog", 1, (int)Math.round((new Double(12.0D * this.baseScale)).doubleValue()));
      this.detailFont = new Font("DialogInput", 2, (int)Math.round((new Double(10.0D * this.baseScale)).doubleValue()));
      int labelSize;
      // The label font never goes below 12 points; at scale 1.5, 2*1.5 rounds to 3 and is raised
      // to 12.
      if((labelSize = (int)Math.round((new Double(2.0D * this.baseScale)).doubleValue())) < 12) {
         labelSize = 12;
      }

      this.labelFont = new Font("DialogInput", 2, labelSize);
   }

   /**
    * Lays out a caption card in the current cell and selects mode 3.
    */
   public final void showCaptions(String title, String description) {
      this.mode = 3;
      this.layoutCaptions(title, description);
   }

   /**
    * The cell's inner height is split so that the title gets a fifth and the description the rest
    * less two margins. For example, cellWidth 300 gives margin 6 and textWidth 288; cellHeight 250
    * gives titleHeight 47, subtitleHeight 176, and subtitleY 59 below the cell top.
    */
   private void layoutCaptions(String title, String description) {
      this.title = title;
      this.subtitle = description;
      this.textWidth = this.cellWidth - 2 * this.margin;
      this.titleHeight = (this.cellHeight - 2 * this.margin) / 5;
      this.subtitleHeight = (this.titleHeight << 2) - 2 * this.margin;
      this.titleX = this.margin + this.slotX;
      this.subtitleX = this.titleX;
      this.titleY = this.slotY;
      this.subtitleY = this.titleY + this.titleHeight + 2 * this.margin;
      this.layout = new ScaleLayout(this.tailX, this.tailY, this.arrowSizes, this.arrowY, this.arrowLength, this.arrowWidth, this.tailBaseY, this.topBounds, this.bottomBounds, this.currentScale, this.cornerRadius, this.offsetX, this.offsetY);
   }

   /**
    * Reads the image at path, lays it out in the current cell with its bubble, and selects mode 2,
    * which outlines the cell.
    */
   public final void showCaptionedImage(String path, String title, int flagValue, boolean hidePointer) {
      this.mode = 2;
      this.loadAndLayout(path, title, flagValue, hidePointer);
   }

   /**
    * Returns the loaded image's type, or -1 for a null path, a read exception, or a file ImageIO
    * cannot decode. After an exception, the image field still holds the previous image.
    */
   public final int loadImageIntoBuffer(String path) {
      if(path == null) {
         MessageDialogs.showMessage(null, "PRODUCT", "FILENF", "Null", "ERROR");
         return -1;
      } else {
         try {
            this.image = ImageIO.read(new File(path));
         } catch (Exception e) {
            MessageDialogs.logException(e, "FILER", path, "Photodraw", "loadimageintobuffer", path);
            return -1;
         }

         return this.image != null?this.image.getType():-1;
      }
   }

   /**
    * Resets currentScale to baseScale before the layout so that a shrink for one cell's image does
    * not carry over to the next.
    */
   private void loadAndLayout(String path, String title, int flagValue, boolean hidePointer) {
      this.currentScale = this.baseScale;
      this.hidePointer = hidePointer;
      this.title = title;
      // A failed load could otherwise leave the previous cell's image in the buffer; clearing it
      // makes paintImage draw the placeholder icon instead.
      if(this.loadImageIntoBuffer(path) == -1) {
         this.image = null;
      }

      this.layoutImage(flagValue);
   }

   /**
    * DesktopBootstrap.autoSave is false for the whole dispatch and is turned back on once the mode
    * branch has finished.
    */
   public final void paint(Graphics g) {
      DesktopBootstrap.autoSave = false;
      switch(this.mode) {
      case 1:
         g.setColor(this.getBackground());
         g.fillRect(0, 0, this.panelWidth, this.panelHeight);
         if(this.image == null) {
            this.placeholderIcon.paintIcon(this, g, this.offsetX, this.offsetY);
            break;
         }

         Graphics2D g2 = (Graphics2D)g;
         g2.setRenderingHints(this.renderHints);
         g2.drawImage(this.image, this.offsetX, this.offsetY, this.drawWidth + this.offsetX, this.drawHeight + this.offsetY, this.srcX, this.srcY, this.srcWidth + this.srcX, this.srcHeight + this.srcY, this.observer);
         break;
      case 2:
         this.paintBackground(g);
         this.paintOutline(g);
         break;
      case 3:
         this.paintBackground(g);
         this.paintCaptions(g);
         break;
      case 4:
         this.paintBackground(g);
         break;
      case 5:
         this.paintSlides(g);
         break;
      case 6:
         this.paintBackground(g);
         this.paintWithNumber(g);
      }

      DesktopBootstrap.autoSave = true;
      // A pending message is drawn once in red over the content, wrapped within four header lines,
      // and then cleared so that it does not repeat on the next paint.
      if(DesktopBootstrap.pendingMessage != null) {
         g.setFont(this.headerFont);
         g.setColor(Color.RED);
         FontMetrics fontMetrics;
         int size = (fontMetrics = g.getFontMetrics()).getHeight();
         DesktopBootstrap.drawWrappedText(g, DesktopBootstrap.pendingMessage, 10, 5, this.panelWidth - 20, size * 4);
         DesktopBootstrap.pendingMessage = null;
      }

   }

   /**
    * The white fill includes the caption strip below the panel height.
    */
   public final void paintBackground(Graphics g) {
      g.setColor(Color.WHITE);
      if(this.hideRightStrip) {
         g.fillRect(0, 0, this.panelWidth - 16, this.panelHeight + this.captionHeight);
      } else {
         g.fillRect(0, 0, this.panelWidth, this.panelHeight + this.captionHeight);
      }

   }

   /**
    * Paints one screenful of the grid, starting from currentIndex. A wait cursor is set on the
    * panel and the item strip while each cell's image is read from disk, and the default cursor is
    * restored at the end.
    */
   public final void paintSlides(Graphics g) {
      int index = this.currentIndex;
      boolean showCaption = this.needsCaption;
      this.pageIndex = 1;
      this.slotIndex = 1;
      this.paintBackground(g);
      this.setCursor(Cursor.getPredefinedCursor(3));
      DesktopBootstrap.mainWindow.itemStrip.setCursorAll(Cursor.getPredefinedCursor(3));
      // Index 0 means the list's own caption. Its card, using the parent's name and comment, is
      // drawn only when showCaption is set, and elements then start at 0 without the decrement;
      // any other value is element index + 1.
      if(index == 0) {
         if(showCaption) {
            String title = this.source.parent.getName();
            String description = this.source.parent.getComment();
            this.advance();
            this.layoutCaptions(title, description);
            this.paintCaptions(g);
         }
      } else {
         --index;
      }

      boolean hasSlot;
      // Each iteration uses up to two cells: an optional caption card, then the image. The loop
      // ends when advance reports the grid full or the elements run out.
      for(hasSlot = this.advance(); hasSlot && index < this.itemCount; ++index) {
         ElementBase element;
         // A missing element stops the loop and switches to mode 4, so later paints show a blank
         // background until a slot is chosen again.
         if((element = this.source.getElementAt(index)) == null) {
            hasSlot = false;
            showCaption = false;
            this.mode = 4;
            this.setCursor(Cursor.getPredefinedCursor(0));
            DesktopBootstrap.mainWindow.itemStrip.setCursorAll(Cursor.getPredefinedCursor(0));
         }

         // needsCaption affects only the first element; after each image, showCaption becomes
         // true, so every later element with a comment gets its own caption card, as in
         // setSource's order.
         if(showCaption) {
            showCaption = false;
            String description;
            if((description = element.getComment()) != null && description.length() > 0) {
               this.layoutCaptions((String)null, description);
               this.paintCaptions(g);
               hasSlot = this.advance();
            }
         }

         if(hasSlot) {
            // Each cell reads its image file again, so every grid paint reloads all visible
            // images.
            this.loadAndLayout(element.getPhotoPath(true), element.getName(), element.getIconNumber(), element.isMarked());
            this.paintOutline(g);
            showCaption = true;
            hasSlot = this.advance();
         }
      }

      this.setCursor(Cursor.getPredefinedCursor(0));
      DesktopBootstrap.mainWindow.itemStrip.setCursorAll(Cursor.getPredefinedCursor(0));
   }

   /**
    * Draws the image cell, then a black border around the full cell rectangle.
    */
   private void paintOutline(Graphics g) {
      this.paintImage(g);
      g.setColor(Color.black);
      g.drawRect(this.slotX, this.slotY, this.cellWidth, this.cellHeight);
   }

   /**
    * Passing -1 leaves the number text empty, so only the site line is drawn under the image.
    */
   public final void paintWithNumber(Graphics g) {
      this.paintImage(g);
      this.paintPageNumber(g, -1);
   }

   /**
    * The site text is drawn at the image's left edge just below it, and the page number near the
    * right edge; only positive numbers are printed.
    */
   public final void paintPageNumber(Graphics g, int pageNumber) {
      g.setColor(Color.black);
      g.setFont(this.labelFont);
      String numberText = "";
      if(pageNumber > 0) {
         numberText = numberText + pageNumber;
      }

      FontMetrics fm = g.getFontMetrics();
      String siteText = MessageDialogs.messages.getMessage("MAINSITE");
      int siteWidth = fm.stringWidth(siteText);
      int lineHeight = fm.getHeight();
      DesktopBootstrap.drawWrappedText(g, siteText, this.offsetX, this.drawHeight + this.offsetY, siteWidth + 3, lineHeight + 1);
      int numberY;
      // The number line goes at the panel bottom unless that would overlap the image. For example,
      // panelHeight 600 and line height 15 give 583, but an image ending at 590 pushes it down to
      // 590.
      if((numberY = this.panelHeight - lineHeight - 2) < this.drawHeight + this.offsetY) {
         numberY = this.drawHeight + this.offsetY;
      }

      DesktopBootstrap.drawWrappedText(g, numberText, this.panelWidth - siteWidth / 2, numberY, siteWidth + 3, lineHeight + 1);
   }

   /**
    * Clears the cell to white, draws the scaled image, then the bubble. The pointer triangle is
    * filled only when the layout is not frozen and the pointer is not hidden. The title is drawn
    * from textX/textY in an area 3 and 2 scale units smaller than the bubble.
    */
   private void paintImage(Graphics g) {
      if(this.image == null) {
         this.placeholderIcon.paintIcon(this, g, this.offsetX, this.offsetY);
      } else {
         g.setColor(Color.WHITE);
         g.fillRect(this.slotX, this.slotY, this.cellWidth, this.cellHeight);
         Graphics2D g2 = (Graphics2D)g;
         g2.setRenderingHints(this.renderHints);
         g2.drawImage(this.image, this.offsetX, this.offsetY, this.drawWidth + this.offsetX, this.drawHeight + this.offsetY, this.srcX, this.srcY, this.srcWidth + this.srcX, this.srcHeight + this.srcY, this.observer);
         if(this.bubbleBounds != null) {
            g.setColor(Color.WHITE);
            g.fillRoundRect(this.bubbleBounds.x, this.bubbleBounds.y, this.bubbleBounds.width, this.bubbleBounds.height, this.cornerRadius, this.cornerRadius);
            ScaleLayout current;
            if(!(current = this.layout).frozen && !this.hidePointer) {
               g.fillPolygon(this.bubbleXs, this.bubbleYs, 3);
            }

            g.setColor(Color.black);
            g.drawRoundRect(this.bubbleBounds.x, this.bubbleBounds.y, this.bubbleBounds.width, this.bubbleBounds.height, this.cornerRadius, this.cornerRadius);
            g.setFont(this.textFont);
            DesktopBootstrap.drawWrappedText(g, this.title, this.textX, this.textY, (new Double((double)this.bubbleBounds.width - 3.0D * this.baseScale)).intValue(), (new Double((double)this.bubbleBounds.height - 2.0D * this.baseScale)).intValue());
            // After outlining the triangle, two white lines just inside its base erase the bubble
            // border there, so the pointer joins the bubble. When the pointer is hidden, a trail
            // of dots is drawn instead.
            if(!(current = this.layout).frozen) {
               if(!this.hidePointer) {
                  g.drawPolygon(this.bubbleXs, this.bubbleYs, 3);
                  g.setColor(Color.WHITE);
                  g.drawLine(this.bubbleXs[0] + 1, this.bubbleYs[0], this.bubbleXs[1] - 1, this.bubbleYs[1]);
                  g.drawLine(this.bubbleXs[0], this.bubbleYs[0] - 1, this.bubbleXs[1], this.bubbleYs[1] - 1);
               } else {
                  this.paintDots(g);
               }
            }
         }
      }

   }

   // Draws a trail of shrinking circles from the bubble towards the pointer tip
   private void paintDots(Graphics g) {
      // The dot diameter is the width of the pointer base and the trail runs from base point 1
      // down to the tip. For example, a base 20 wide and a span of 100 give 5 dots reduced to 4,
      // spacing (100-80)/4 = 5, and a vertical step of 25.
      int spacing = 0;
      int dotSize;
      if(this.bubbleXs[0] > this.bubbleXs[1]) {
         dotSize = this.bubbleXs[0] - this.bubbleXs[1];
      } else {
         dotSize = this.bubbleXs[1] - this.bubbleXs[0];
      }

      int dotHeight = dotSize;
      int span = this.bubbleYs[2] - this.bubbleYs[1];
      int dotCount;
      if((dotCount = span / dotSize) > 3) {
         --dotCount;
      }

      if(dotCount != 0) {
         spacing = (span - dotCount * dotSize) / dotCount;
      }

      int stepY = spacing + dotSize;
      // minWidth (dotSize/3) sets the shrink step before it is raised to 5. In the example,
      // (20-6)/4 = 3, so the widths are 20, 17, 14 and 11, while the height stays 20.
      int minWidth = dotSize / 3;
      int shrink;
      if(dotCount != 0) {
         shrink = (dotSize - minWidth) / dotCount;
      } else {
         shrink = 1;
      }

      if(shrink < 1) {
         shrink = 1;
      }

      if(minWidth < 5) {
         minWidth = 5;
      }

      boolean towardsRight;
      int stepX;
      // The horizontal step spreads the distance from base point 0 to the tip evenly over the
      // dots; with no dots the step is 0 and the loop below draws nothing.
      if(this.bubbleXs[0] > this.bubbleXs[2]) {
         towardsRight = false;
         if(dotCount != 0) {
            stepX = (this.bubbleXs[0] - this.bubbleXs[2]) / dotCount;
         } else {
            stepX = 0;
         }
      } else {
         towardsRight = true;
         if(dotCount != 0) {
            stepX = (this.bubbleXs[2] - this.bubbleXs[0]) / dotCount;
         } else {
            stepX = 0;
         }
      }

      int x = this.bubbleXs[0];
      int y = this.bubbleYs[0];
      int width = dotSize;
      int height = dotHeight;
      int drawn = 0;
      while(drawn < dotCount) {
         g.setColor(Color.WHITE);
         g.fillOval(x, y, width, height);
         g.setColor(Color.BLACK);
         g.drawOval(x, y, width, height);
         ++drawn;
         if(towardsRight) {
            x += stepX;
         } else {
            x -= stepX;
         }

         y += stepY;
         if((width -= shrink) < minWidth) {
            width = minWidth;
         }
      }

   }

   /**
    * Draws a bordered white card in the current cell: the title in the header font with the
    * description below it, or, when there is no title, the description alone using the whole inner
    * height from the top.
    */
   private void paintCaptions(Graphics g) {
      g.setColor(Color.WHITE);
      g.fillRect(this.slotX, this.slotY, this.cellWidth, this.cellHeight);
      g.setColor(Color.black);
      g.drawRect(this.slotX, this.slotY, this.cellWidth, this.cellHeight);
      if(this.title != null) {
         g.setFont(this.headerFont);
         DesktopBootstrap.drawWrappedText(g, this.title, this.titleX, this.titleY, this.textWidth, this.titleHeight);
         if(this.subtitle != null) {
            g.setFont(this.detailFont);
            DesktopBootstrap.drawWrappedText(g, this.subtitle, this.subtitleX, this.subtitleY, this.textWidth, this.subtitleHeight);
         }
      } else {
         g.setFont(this.detailFont);
         DesktopBootstrap.drawWrappedText(g, this.subtitle, this.subtitleX, this.titleY, this.textWidth, this.cellHeight - 2 * this.margin);
      }

   }
}
