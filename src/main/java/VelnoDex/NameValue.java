package VelnoDex;

/**
 * A mutable name/value attribute with case-insensitive name matching and two helpers that append
 * text to the value, adding a single space only when the value already holds text.
 */
public class NameValue extends AttributeBase {
    private String name = "";
    private String value = "";

    public NameValue() {
        this("", "");
    }

    public NameValue(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    public void appendValue(String text) {
        if (this.value.length() > 0) {
            this.value = this.value + " ";
        }

        this.value = this.value + text;
    }

    /**
     * Example: with value "a", appending "b" gives "a b" when separate is true and "ab" when it is
     * false. An empty value never gets a leading space.
     */
    public void appendValueSeparated(String text, boolean separate) {
        if (this.value.length() > 0 && separate) {
            this.value = this.value + " ";
        }

        this.value = this.value + text;
    }

    public boolean matchesName(String other) {
        return other.equalsIgnoreCase(this.name);
    }
}
