package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.vellator.dpt.photo.jpeg.JpegMetadataReader;

/**
 * Reads the EXIF date and camera model of a small JPEG the way PhotoGrid and MyDesktopPane do.
 */
public class PhotoMetadataTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void readsExifDateAndModel() throws Exception {
        File jpeg = writeJpeg(new String[] {"TestMaker", "TestCam X1", "2021:07:04 13:45:30"});

        // as PhotoGrid.readPhotoDate
        Date date = null;
        DirectoryRegistry metadata = JpegMetadataReader.readMetadata(jpeg);
        for (Iterator it = metadata.directoryIterator(); it.hasNext();) {
            Directory directory = (Directory) it.next();
            if (directory.containsTag(306)) {
                date = directory.getDate(306);
                break;
            }
        }
        assertNotNull(date);
        assertEquals("2021-07-04 13:45:30", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date));

        // as MyDesktopPane.displayExif
        String model = null;
        String make = null;
        for (Iterator it = metadata.directoryIterator(); it.hasNext();) {
            Directory directory = (Directory) it.next();
            for (Iterator entries = directory.entries(); entries.hasNext();) {
                ErrorEntry entry = (ErrorEntry) entries.next();
                if (entry.getTypeName().equals("Model"))
                    model = entry.describe();
                if (entry.getTypeName().equals("Make"))
                    make = entry.describe();
            }
        }
        assertEquals("TestCam X1", model);
        assertEquals("TestMaker", make);
    }

    /**
     * Writes a 4x4 JPEG with ImageIO and inserts after its SOI marker an APP1 segment holding an
     * Exif IFD0 with Make, Model and DateTime.
     */
    private File writeJpeg(String[] values) throws Exception {
        ByteArrayOutputStream plain = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "jpg", plain);
        byte[] image = plain.toByteArray();

        int[] tags = {0x010F, 0x0110, 0x0132};
        ByteArrayOutputStream tiff = new ByteArrayOutputStream();
        tiff.write(new byte[] {'M', 'M', 0, 42, 0, 0, 0, 8});
        writeShort(tiff, tags.length);
        int dataOffset = 8 + 2 + tags.length * 12 + 4;
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        for (int i = 0; i < tags.length; i++) {
            byte[] text = (values[i] + "\0").getBytes("US-ASCII");
            writeShort(tiff, tags[i]);
            writeShort(tiff, 2); // ASCII
            writeInt(tiff, text.length);
            writeInt(tiff, dataOffset + data.size());
            data.write(text);
        }
        writeInt(tiff, 0); // no next IFD
        data.writeTo(tiff);

        ByteArrayOutputStream app1 = new ByteArrayOutputStream();
        app1.write("Exif\0\0".getBytes("US-ASCII"));
        tiff.writeTo(app1);

        File file = folder.newFile("exif.jpg");
        FileOutputStream out = new FileOutputStream(file);
        out.write(image, 0, 2); // SOI
        out.write(0xFF);
        out.write(0xE1);
        out.write((app1.size() + 2) >> 8);
        out.write((app1.size() + 2) & 0xFF);
        app1.writeTo(out);
        out.write(image, 2, image.length - 2);
        out.close();
        return file;
    }

    private static void writeShort(ByteArrayOutputStream out, int value) {
        out.write(value >> 8);
        out.write(value & 0xFF);
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        writeShort(out, value >>> 16);
        writeShort(out, value & 0xFFFF);
    }
}
