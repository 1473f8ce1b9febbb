// Base type of the record holders.
package VelnoDex;

abstract class RecordBase {
}
