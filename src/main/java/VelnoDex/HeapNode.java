// An entry of a MinHeap: a weight and the index of the element it was made from.
package VelnoDex;

class HeapNode {
	public int weight;
	public int index;

	public HeapNode(int weight, int index) {
		this.weight = weight;
		this.index = index;
	}
}
