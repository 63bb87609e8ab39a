package unnamed;

/**
 * Exception that carries an inner exception.
 */

public class NestedException extends Exception {
    /**
     * The cause is kept here rather than passed to Throwable, so getCause() returns null for it.
     */
    private Throwable inner = null;

    /**
     * Constructor - plain vanilla.
     */
    public NestedException(String s) {
	this(s, null);
    }

    /**
     * Constructor - plain vanilla.
     */
    public NestedException(String s, Throwable cause) {
	super(s);
	inner = cause;
    }
    
    /**
     * Adds the inner exception's <code>toString</code> to the string
     * representation.
     */
    public final String toString() {
	// The inner exception's text follows the outer one on its own line, after a separator line.
	StringBuffer sb = new StringBuffer();
	sb.append(super.toString());
	if (inner != null) {
	    sb.append("\n");
	    sb.append("--- inner exception ---");
	    sb.append("\n");
	    sb.append(inner.toString());
	}
	
	return sb.toString();
    }
    
    /**
     * Prints this <code>NestedException</code> and its backtrace to the
     * specified print stream.
     *
     * @param s <code>PrintStream</code> to use for output
     */  
    public void printStackTrace(java.io.PrintStream s) {
	// Each overload prints this trace first and then the inner one to the same target.
	super.printStackTrace(s);
	if (inner != null){
	    s.println("--- inner exception ---");
	    inner.printStackTrace(s);
	}
    }

    /**
     * Prints this <code>NestedException</code> and its backtrace to the
     * specified print writer.
     *
     * @param s <code>PrintWriter</code> to use for output
     */  
    public void printStackTrace(java.io.PrintWriter s) {
	super.printStackTrace(s);
	if (inner != null){
	    s.println("--- inner exception ---");
	    inner.printStackTrace(s);
	}
    }
    

    /**
     * Prints this <code>NestedException</code> and its backtrace to the
     * standard error stream.
     * */
    public void printStackTrace() {
	// inner.printStackTrace() also writes to System.err, matching this trace.
	super.printStackTrace();
	if (inner != null){
	    System.err.println("--- inner exception ---");
	    inner.printStackTrace();
	}
    }
    
} // NestedException
