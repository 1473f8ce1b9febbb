/*
 * Holds one header data block together with a list of records.
 */
package VelnoDex;

import java.util.Vector;

class Batch
{
    public DataBlock header = new DataBlock();
    public Vector<Record> entries = new Vector<Record>();
}
