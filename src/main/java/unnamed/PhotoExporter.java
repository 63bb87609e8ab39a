package unnamed;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Vector;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;
import javax.mail.Message;
import javax.mail.Multipart;

/**
 * Saves the photo of an element with its speech bubble, or the contact sheet ("cartoon") of a
 * list, as JPEG files chosen in SavePhotoDialog, or prepares them in maildir and sends them by
 * mail. The dialog is shown by the constructor; outputPath is left null when nothing is to be
 * saved and pieces is null when nothing is to be sent.
 */
final class PhotoExporter {
    // Path of the file to write, without ".jpg"
    String outputPath = null;
    // Paths of the files prepared for sending
    Vector pieces = null;

    private ElementBase element = null;
    private ElementList list = null;
    private SavePhotoDialog dialog;

    PhotoExporter(ElementBase element, boolean sendPh) {
        this.element = element;
        open(sendPh, false, element.getName());
    }

    PhotoExporter(ElementList list, boolean sendPh) {
        this.list = list;
        open(sendPh, true, list.parent.getName());
    }

    private void open(boolean sendPh, boolean cart, String name) {
        dialog = new SavePhotoDialog(DesktopBootstrap.mainFrame, sendPh, cart, name);
        // Modal: returns once the dialog is confirmed or dismissed.
        dialog.display();
        outputPath = dialog.fullPath;
        if (sendPh && dialog.toList != null) {
            pieces = new Vector();
        }
    }

    /**
     * Writes the pieces to outputPath when saving, or sends them when they were prepared by
     * exportCartoon.
     */
    public final void refresh() {
        if (pieces == null) {
            exportCartoon();
            return;
        }
        FileRecordInterface labSettings = ApplicationFactory.getConfig();
        MailSender mg = new MailSender(DesktopBootstrap.mainWindow.session);
        String av = labSettings.getSource();
        // Without server settings the desktop mail client is used, as in sendByMail.
        if (av == null || av.length() <= 0) {
            mg.reset();
            mg.setDesktopHeader(dialog.subjectText, dialog.toList, dialog.copyToList);
            mg.appendBody(dialog.messageText);
            for (int i = 0; i < pieces.size(); i++) {
                mg.addAttachmentPath((String) pieces.elementAt(i));
            }
            mg.sendDesktop(false);
            return;
        }
        EmailProperties mprop = ApplicationFactory.getConnection();
        String mp1 = mprop.secondaryKey;
        if (mp1 != null && mp1.length() > 0) {
            mp1 = PbeCipher.decode(mp1);
        }
        String ss = mprop.secondaryText;
        if (ss != null && ss.length() > 0) {
            ss = PbeCipher.decode(ss);
        }
        mg.configure(labSettings.getMailStorProt(), labSettings.getPath(), labSettings.getMailStorSer(),
                mprop.primaryKey, mp1, mprop.sequence, mprop.verified, labSettings.getTag(),
                labSettings.getMailTransClas(), labSettings.getMailTransSer(), mprop.primaryText, ss,
                mprop.priority, mprop.blocked, mprop.deleted);
        Message message = mg.createMessageHeader(dialog.subjectText, dialog.toList, dialog.copyToList);
        if (message == null) {
            return;
        }
        Multipart mp = MailSender.addText((Multipart) null, dialog.messageText);
        for (int i = 0; i < pieces.size(); i++) {
            mp = MailSender.addFile(mp, (String) pieces.elementAt(i));
        }
        mg.sendMultipart(message, mp, false);
        DesktopBootstrap.deleteFolderContents(DesktopBootstrap.userSettings.baseDir + DesktopBootstrap.fileSeparator + "maildir", false);
    }

    /**
     * Saves the contact sheet pages and returns how many were written.
     */
    public final int getRowCount() {
        return exportCartoon();
    }

    /**
     * Draws the photo with its bubble, or each page of the contact sheet, into a JPEG file. A
     * contact sheet of several pages gets "_2", "_3" … after the name from page 2 on. When sending,
     * the files go to maildir and are added to pieces. Returns the number of files written.
     */
    public final int exportCartoon() {
        String base = outputPath;
        if (pieces != null) {
            String bdir = DesktopBootstrap.userSettings.baseDir + DesktopBootstrap.fileSeparator + "maildir";
            new File(bdir).mkdirs();
            DesktopBootstrap.deleteFolderContents(bdir, false);
            pieces.removeAllElements();
            String name = DesktopBootstrap.sanitizeFileName(dialog.fileName);
            base = bdir + DesktopBootstrap.fileSeparator + DesktopBootstrap.replaceIllegalChars(name, DesktopBootstrap.illegalFileChars, "_".charAt(0));
        }
        // A paper print keeps the panel at the paper's proportions; otherwise it is cut to the
        // picture plus its caption line.
        boolean tight = dialog.paperWidth == 0;
        ImageSlidePanel panel;
        int pages = 1;
        if (list == null) {
            panel = new ImageSlidePanel(dialog.width, dialog.height, dialog.paperWidth, dialog.paperHeight, element.getPhotoPath(true), tight);
            // An unreadable photo leaves the panel without size; the error was already shown.
            if (panel.panelWidth <= 0) {
                return 0;
            }
            panel.showTitledImage(element.getName(), element.getIconNumber(), element.isMarked());
        } else {
            panel = new ImageSlidePanel(dialog.width, dialog.height, dialog.paperWidth, dialog.paperHeight, dialog.photosPerRow, dialog.rowsPerPage, tight);
            panel.setSource(panel.scale, list, dialog.withTitle);
            // pageCount counts grid rows; a sheet holds rows of them.
            pages = (panel.pageCount + panel.rows - 1) / panel.rows;
        }
        int count = 0;
        for (int n = 1; n <= pages; n++) {
            BufferedImage image = new BufferedImage(panel.panelWidth, panel.getTotalHeight(), BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            if (list != null) {
                panel.showPage((n - 1) * panel.rows);
                panel.paint(g);
                panel.paintPageNumber(g, n);
            } else {
                panel.paint(g);
            }
            g.dispose();
            String path = base + (n > 1 ? "_" + n : "") + ".jpg";
            try {
                ImageWriter writer = (ImageWriter) ImageIO.getImageWritersByFormatName("jpg").next();
                ImageWriteParam param = writer.getDefaultWriteParam();
                // "Reduce the size" stores the JPEG at a lower quality.
                if (dialog.reduceSize) {
                    param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
                    param.setCompressionQuality(0.5f);
                }
                // The stream writes over an old file without truncating it.
                new File(path).delete();
                ImageOutputStream out = ImageIO.createImageOutputStream(new File(path));
                writer.setOutput(out);
                writer.write(null, new IIOImage(image, null, null), param);
                out.close();
                writer.dispose();
            } catch (Exception e) {
                MessageDialogs.logException(e, "FILEW", path, "photoexporter", "exportcartoon", "imageio.write");
                return count;
            }
            count++;
            if (pieces != null) {
                pieces.add(path);
            }
        }
        return count;
    }
}
