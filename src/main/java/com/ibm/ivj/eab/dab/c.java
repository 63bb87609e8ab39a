package com.ibm.ivj.eab.dab;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;

/**
 * Class for binary/character LOB data used in the database
 */
public final class c implements Serializable, Cloneable {
    private InputStream input;
    private OutputStream output;

    private String inputFileName;       // name of file to open for input
    private String outputFileName;      // name of file to open for output

    /**
     * Zero means no limit in copyFrom.
     */
    private int readLimit;              // max size of data to read
    /**
     * Zero means unknown, and getSize then asks the input stream.
     */
    private int size;                   // expected length of the data
    private int bytesWritten;           // number of bytes actually read, for notification
    /**
     * Replaced by the private constructor only with a positive value.
     */
    private int bufferSize = 4096;      // size in bytes to use as a buffer

    private transient ChangeNotifier changeSupport = new ChangeNotifier( this );

/**
 * Private constructor, used by the clone method
 */
private c( String inputFileName, String outputFileName, int size, int readLimit, int bufferSize) {
    // Negative arguments are ignored, leaving the field at zero (no limit / unknown size).
    if (readLimit >= 0)
        this.readLimit = readLimit;

    if (size >= 0)
        this.size = size;

    if (bufferSize > 0)
        this.bufferSize = bufferSize;

    this.inputFileName = inputFileName;
    this.outputFileName = outputFileName;
}
/**
 * Constructor specifying stream
 */
public c(InputStream input, OutputStream output) {
    this.input = input;
    this.output = null;
}
/**
 * Constructor specifying file
 */
public c(String fileName) {
    this.inputFileName = fileName;
    this.outputFileName = fileName;
}
/**
 * The default constructor
 */
public c() {
}
/**
 * Clone this object
 */
public final Object clone() {
    c _clone = new c(inputFileName, outputFileName, readLimit, size, bufferSize);
    // The streams are shared with the clone, not reopened.
    _clone.input = this.input;
    _clone.output = this.output;
    return _clone;
}
/**
 * set the # of bytes written
 */
private void setBytesWritten( int bytesWritten ) {
    Integer old = new Integer( this.bytesWritten );
    this.bytesWritten = bytesWritten;
    changeSupport.firePropertyChange( "bytesWritten", old, new Integer(this.bytesWritten) );
}
/**
 * copy data from the input stream
 * to the output.
 * @param lobInputStream java.io.InputStream
 * @param close boolean
 */
public final int a(InputStream lobInputStream, boolean close) throws DAException {
    int buffersRead = 0;
    int totalSize = 0;
    int readLimitLocal = 0;
    // Every early return still fires bytesWritten with 0, so listeners always see a result.
    if ( lobInputStream == null ) {
        setBytesWritten(0);
        return 0;
    }
    if ( (this.output == null) && (this.outputFileName == null ) ) {
        setBytesWritten(0);
        return 0;
    }
    try {
        // A stream reporting no available bytes is treated as empty and nothing is copied.
        if (lobInputStream.available() == 0) {
            setBytesWritten( 0 );
            return 0;
        }
        // FileOutputStream truncates, so a file target is rewritten from the start on each call.
        if (outputFileName != null)
            output = new FileOutputStream( outputFileName);

        readLimitLocal = readLimit;

        byte[] buffer = new byte[bufferSize];

        // read maximum buffer size, unless it exceeds the read limit
        int toRead = ((readLimit == 0) || (readLimitLocal > bufferSize)) ? bufferSize : readLimitLocal;
        // A read returning fewer than bufferSize bytes ends the copy.
        buffersRead = lobInputStream.read(buffer, 0, toRead);
        totalSize += buffersRead;

        if (readLimit != 0)
            readLimitLocal -= buffersRead;

        output.write(buffer, 0, buffersRead);
        // quit loop when we have read < the buffer size (done)
        // or when we have met or exceeded the read limit (if any)
        while ((buffersRead == bufferSize) && ((readLimitLocal > 0) || (readLimit == 0))) {
            // read additional data
            toRead = ((readLimit == 0) || (readLimitLocal > bufferSize)) ? bufferSize : readLimitLocal;
            buffersRead = lobInputStream.read(buffer, 0, toRead);
            // An end-of-stream result of -1 is not counted, and it ends the loop because it
            // differs from bufferSize.
            if (buffersRead > 0) {
                totalSize += buffersRead;
                if (readLimit != 0)
                    readLimitLocal -= buffersRead;
                output.write(buffer, 0, buffersRead);
            }
        }
        output.flush();
        if (outputFileName != null) {
            // only close the output stream if we've opened it
            output.close();
            output = null;
        }
    } catch ( Throwable ex ) {
        // Bytes already written are reported before the failure is wrapped as READ_ERROR.
        setBytesWritten(totalSize);
        throw new DAException("READ_ERROR", ex.getMessage());
    }
    setBytesWritten(totalSize);
    return totalSize;
}
/**
 * Create an InputStream for reading from the file if it exists
 * otherwise return the original stream
 */
public final InputStream a() throws DAException {
    // A null or blank name returns the stream given to the constructor; otherwise a new
    // FileInputStream replaces input on every call.
    if ((inputFileName != null) && !inputFileName.trim().equals("" )) {
        try {
            input = new FileInputStream(inputFileName);
        } catch (FileNotFoundException ex) {
            throw new DAException("FILE_OPEN_FAILED", inputFileName);
        }
    }
    return input;
}
/**
 * Get the file name associated with the BlobData
 */
public final String b() {
    return inputFileName;
}
/**
 * Size of data
 */
public final int c() {
    // An unknown size falls back to the stream's available() count; any error there returns 0.
    if (size == 0)
        try {
            if (input != null)
                return input.available();
        } catch ( Throwable dummy ) { /* nothing */ }
    
    return size;
}
}
