/*
 * Mutable holder for one named message's metadata and byte buffers, defaulting to empty arrays,
 * empty strings and zeros.
 */
package VelnoDex;

class MessageState
{
    public String name = "";
    public MessageInfo info = new MessageInfo();
    public byte[] data = BaseConfig.EMPTY_BYTES;
    public long timestamp = 0L;
    public String source = "";
    public int flags = 0;
    public byte[] buffer = BaseConfig.EMPTY_BYTES;
    public long size = 0L;
    public byte[] key = BaseConfig.EMPTY_BYTES;
}
