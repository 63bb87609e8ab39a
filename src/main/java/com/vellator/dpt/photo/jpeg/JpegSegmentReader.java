package com.vellator.dpt.photo.jpeg;

import java.io.File;

import com.drew.imaging.jpeg.JpegSegmentData;

/**
 * Reads the segments of a JPEG file. The file is read on the first readSegment call, so the
 * constructor does not fail.
 */
public class JpegSegmentReader
{
    private final File file;
    private JpegSegmentData segments = null;

    public JpegSegmentReader(File file)
    {
        this.file = file;
    }

    /**
     * Returns the first segment with the given marker, for example APP1 = -31 and APP13 = -19, or
     * null if the file has none.
     */
    public byte[] readSegment(byte marker) throws JpegException
    {
        if (segments == null) {
            try {
                segments = com.drew.imaging.jpeg.JpegSegmentReader.readSegments(file, null);
            } catch (Exception e) {
                throw new JpegException("Cannot read the segments of " + file, e);
            }
        }
        return segments.getSegment(marker);
    }
}
