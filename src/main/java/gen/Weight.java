/*
 * A constraint's integer weight, printed as the bare number.
 */
package gen;

public class Weight {
	public final int v;

	public Weight(int v) {
		this.v = v;
	}

	public String toString() {
		return "" + v;
	}
}
