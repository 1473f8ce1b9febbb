// A path given as its steps, handed out one at a time to PathNode.selectByQuery.
package VelnoDex;

class PathQuery {
	private final PathStep[] steps;
	private int position = 0;

	public PathQuery(PathStep... steps) {
		this.steps = steps;
	}

	public boolean hasNext() {
		return position < steps.length;
	}

	public String next() {
		return steps[position++].getPath();
	}
}
