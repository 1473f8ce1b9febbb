package VelnoDex;

/**
 * Represents a WebDAV property namespace, name, value, etc 
 * of a resource.
 *
 */
public class fm extends pm {

    private String e;
    private String a;
    private String d;
    private int b;
    private String c;
    private String f;

    /**
     * Constructs a new WebDAV property.
     */
    public fm() {
        this("DAV:", "", 0, "", "", "");
    }

    /**
     * Constructs a new WebDAV property with a specific name in the "DAV:" namespace.
     *
     * @param name Name of property.
     */
    public fm(String name) {
        this("DAV:", name, 0, "", "", "");
    }

    /**
     * Constructs a new WebDAV property with a specific namespace and name.
     *
     * @param ns Namespace.
     * @param name Name of property.
     */
    public fm(String ns, String name) {
        this(ns, name, 0, "", "", "");
    }

    /**
     * Constructs a new WebDAV property with a specific namespace, name, position, prefix, value and language.
     *
     * @param ns Namespace.
     * @param name Name of property.
     * @param position Position.
     * @param prefix Namespace prefix.
     * @param value Value of property.
     * @param language The language of the property.
     */
    public fm(String ns, String name, int position, String prefix, String value, String language) {
        this.e = ns;
        this.a = name;
        this.b = position;
        this.c = prefix;
        this.d = value;
        this.f = language;
    }

    /**
     *  The language of the value.
     */
    public String a() {
        return f;
    }

    /**
     *  The name of the DAV property.
     */
    public String b() {
        return a;
    }

    /**
     *  The namespace of the DAV property.
     */
    public String c() {
        return e;
    }

    /**
     * The position of the value.
     */
    public int d() {
        return b;
    }

    /**
     * The prefix for the namespace.
     */
    public String e() {
        return c;
    }

    /**
     * The value of the DAV property.
     */
    public String f() {
        return d;
    }

    public void a(String language) {
        this.f = language;
    }

    public void b(String name) {
        this.a = name;
    }

    public void c(String ns) {
        this.e = ns;
    }

    public void a(int position) {
        this.b = position;
    }

    public void d(String prefix) {
        this.c = prefix;
    }

    public void e(String value) {
        this.d = value;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
