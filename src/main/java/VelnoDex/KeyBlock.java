/*
 * Pairs an integer id, which is -1 when unset, with a byte payload.
 */
package VelnoDex;

class KeyBlock
{
    public int id = -1;
    public byte[] data = BaseConfig.EMPTY_BYTES;

    public KeyBlock()
    {
    }

    public KeyBlock(int id, byte[] data)
    {
        this.id = id;
        this.data = data;
    }

}
