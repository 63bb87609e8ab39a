package com.vellator.dpt.photo.jpeg;

import java.io.File;
import java.util.Iterator;

import unnamed.Directory;
import unnamed.DirectoryRegistry;
import unnamed.IptcParser;
import unnamed.XmpSegmentParser;

/**
 * Facade for reading metadata from raw JPEGs.  Takes a file and returns a set of directories.
 */
public class JpegMetadataReader
{
    public static DirectoryRegistry readMetadata(File file) {
        // each parser looks for its own segment; a missing or unreadable segment is skipped
        JpegSegmentReader reader = new JpegSegmentReader(file);

        DirectoryRegistry result = new DirectoryRegistry();
        try {
            // APP1 marker
            byte[] xmpSegment = reader.readSegment((byte) -31);
            new XmpSegmentParser(xmpSegment).parse(result);
        } catch (Exception se) {
        }

        try{
            // APP13 marker
            byte[] iptcSegment = reader.readSegment((byte) -19);
            new IptcParser(iptcSegment).parse(result);
        } catch(Exception ie) {
        }

        return result;
    }

    private JpegMetadataReader()
    {
    }

    public static void main(String[] args)
    {
        DirectoryRegistry directories = null;
        try
        {
            directories = readMetadata(new File(args[0]));
        }
        catch (Exception e)
        {
            e.printStackTrace(System.err);
            System.exit(1);
        }

        for (Iterator directoryIterator = directories.directoryIterator(); directoryIterator.hasNext();) //for each directory
        {
            Directory directory = (Directory) directoryIterator.next();
            for (Iterator entryIterator = directory.entries(); entryIterator.hasNext();) { //for each entry in the directory
                entryIterator.next();
            }
        }
    }
}
