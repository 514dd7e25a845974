/*
 * A quality as a bare double, read and printed as a plain number.
 */
package gen;

public class Quality {
	public final double val;

	public Quality(double val) {
		this.val = val;
	}

	public String toString() {
		return "" + val;
	}
}
