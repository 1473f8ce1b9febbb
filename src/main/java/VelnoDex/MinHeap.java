package VelnoDex;

class MinHeap {

  HeapNode[] nodes;
  public int size = 0;

  private void siftDown(int i) {
    // calculate the value of left and right children...if they are off
    // the end of the array, then make their keys really big.
    int left = (2*i+1 < size) ? nodes[2*i+1].weight : infinity;
    int right = (2*i+2 < size) ? nodes[2*i+2].weight : infinity;

    // find the smaller of left or right child...set index to that...default
    // to parent
    int index = i;
    index = (left < nodes[i].weight) ? 2*i+1 : index;
    index = (right < nodes[index].weight) ? 2*i+2 : index;

    // if the parent of this element isn't its minimum element, then swap
    // the current one with the minimum one, and siftdown again for that
    // one
    if (index != i) {
      HeapNode tmp = nodes[i];
      nodes[i] = nodes[index];
      nodes[index] = tmp;
      siftDown(index);
    }
  }

  public static int infinity = 50000000;

  public MinHeap(short[] elements, int size) throws AuthException {
    nodes = new HeapNode[size];
    int count = 0;
    for(int i = 0; i < elements.length; ++i) {
      if (elements[i] == 0) continue;
      nodes[count++] = new HeapNode(elements[i], i);
    }
    this.size = count;

    if (this.size < 2) {
      throw new AuthException(132, "Trivial heap exception.");
    }

    for(int i = this.size/2-1; i >= 0; --i) {
      siftDown(i);
    }
  }


  public HeapNode extractMin() throws AuthException {
    if (size < 1) {
      throw new AuthException(199, "extract attempted of empty heap");
    }

    HeapNode min = nodes[0];
    nodes[0] = nodes[size-1];
    size--;
    siftDown(0);
    return min;
  }

  public void insert(HeapNode elem) throws AuthException {
    if (size == nodes.length) {
      throw new AuthException(199, "heap too large");
    }

    ++size;
    int i = size-1;
    while(i > 0 && nodes[(i-1)/2].weight > elem.weight) {
      nodes[i] = nodes[(i-1)/2];
      i = (i-1)/2;
    }

    nodes[i] = elem;
  }

}
