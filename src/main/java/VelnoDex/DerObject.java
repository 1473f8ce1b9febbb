// A structure that writes itself as DER; type is its outer tag.
package VelnoDex;

abstract class DerObject {
	protected int type = 0;

	public abstract void encode(DerWriter out) throws AuthException;
}
