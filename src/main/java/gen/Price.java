/*
 * A price as a bare double, read and printed as a plain number.
 */
package gen;

public class Price {
	public final double val;

	public Price(double val) {
		this.val = val;
	}

	public String toString() {
		return "" + val;
	}
}
