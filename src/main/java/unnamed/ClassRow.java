package unnamed;

/**
 * One mail provider as listed by MailSender.listProtocols: protocol, implementing class and
 * version.
 */
public final class ClassRow {

    private String protocol = "";
    private String className = "";
    private String version = "";

    public final String getProtocol() {
        return protocol;
    }

    public final void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public final String getClassName() {
        return className;
    }

    public final void setClassName(String className) {
        this.className = className;
    }

    public final String getVersion() {
        return version;
    }

    public final void setVersion(String version) {
        this.version = version;
    }
}
