// A block of a Record or Batch (its header or trailer).
package VelnoDex;

class DataBlock {
}
