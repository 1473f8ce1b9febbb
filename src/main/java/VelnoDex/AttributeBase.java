// Base class of the library's small attribute value types (name/value pairs, cookies, path steps).
package VelnoDex;

public abstract class AttributeBase {
}
