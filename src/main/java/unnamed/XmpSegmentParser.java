package unnamed;

import java.util.Collections;
import java.util.Iterator;

import com.drew.imaging.jpeg.JpegSegmentType;
import com.drew.metadata.Metadata;
import com.drew.metadata.Tag;
import com.drew.metadata.exif.ExifIFD0Directory;
import com.drew.metadata.exif.ExifReader;
import com.drew.metadata.exif.ExifSubIFDDirectory;

/**
 * Decodes the Exif data of an APP1 segment into an ExifDirectory.
 */
public final class XmpSegmentParser {
	private final byte[] exifData;

	public XmpSegmentParser(byte[] exifData) {
		this.exifData = exifData;
	}

	/**
	 * The main image tags (IFD0 and its Exif sub-IFD) are kept, each with its readable description
	 * as value; thumbnail and GPS tags are left out. Null data leaves dirs unchanged.
	 */
	public DirectoryRegistry parse(final DirectoryRegistry dirs) throws DataException {
		if (exifData == null)
			return dirs;

		Metadata decoded = new Metadata();
		new ExifReader().readJpegSegments(Collections.singletonList(exifData), decoded, JpegSegmentType.APP1);

		final Directory directory = dirs.getDirectory(ExifDirectory.class);
		for (Iterator it = decoded.getDirectories().iterator(); it.hasNext();) {
			com.drew.metadata.Directory source = (com.drew.metadata.Directory) it.next();
			if (!(source instanceof ExifIFD0Directory) && !(source instanceof ExifSubIFDDirectory))
				continue;
			for (Iterator tags = source.getTags().iterator(); tags.hasNext();) {
				Tag tag = (Tag) tags.next();
				if (tag.getDescription() != null)
					directory.setString(tag.getTagType(), tag.getDescription());
			}
		}
		return dirs;
	}
}
