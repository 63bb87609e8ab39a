package unnamed;

import java.util.HashMap;

/**
 * EXIF tags of a JPEG, filled by XmpSegmentParser. The tag names are also message keys.
 */
public final class ExifDirectory extends Directory {

	private static final HashMap tagNameMap = new HashMap();

	static {
		tagNameMap.put(new Integer(0x0100), "Image_Width");
		tagNameMap.put(new Integer(0x0101), "Image_Height");
		tagNameMap.put(new Integer(0x010F), "Make");
		tagNameMap.put(new Integer(0x0110), "Model");
		tagNameMap.put(new Integer(0x0132), "Date_Time");
		tagNameMap.put(new Integer(0x829A), "Exposure_Time");
		tagNameMap.put(new Integer(0x829D), "F_Number");
		tagNameMap.put(new Integer(0x8827), "ISO_Speed_Ratings");
		tagNameMap.put(new Integer(0x9202), "Aperture_Value");
		tagNameMap.put(new Integer(0x920A), "Focal_Length");
		tagNameMap.put(new Integer(0xA002), "Image_Width");
		tagNameMap.put(new Integer(0xA003), "Image_Height");
	}

	public ExifDirectory() {
	}

	public final String getName() {
		return "Exif";
	}

	protected final HashMap getTagNameMap() {
		return tagNameMap;
	}
}
