/*
 * Wraps an assignment and prints exactly as that assignment does.
 */
package gen;

public class IntermediateProduct {
	public final Assignment assignment;

	public IntermediateProduct(Assignment assignment) {
		this.assignment = assignment;
	}

	public String toString() {
		return "" + assignment;
	}
}
