package unnamed;

/**
 * Result of AbstractStore.getRow and AbstractStore2.open. status is -1 on failure, with the
 * error text ("OVERFLOW", "CONFLICT", "ERRACC") in fileName; otherwise it tells how the content
 * is opened, and the other fields give the program and the file.
 */
public class LockResult
{
    public int status;
    public String command;
    public String programDir;
    public String fileName;
    public boolean pathChanged;
    public String directory;
    public String accessCode;
    public String note;
    public boolean noteChanged;
    public String tempPath;
}
