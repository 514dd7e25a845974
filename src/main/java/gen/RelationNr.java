/*
 * A relation number; objects holding the same int are equal, since equality and hash use its
 * printed form.
 */
package gen;

public class RelationNr {
	public final int v;

	public RelationNr(int v) {
		this.v = v;
	}

	public boolean equals(Object o) {
		return o instanceof RelationNr && o.toString().equals(toString());
	}

	public int hashCode() {
		return toString().hashCode();
	}

	public String toString() {
		return "" + v;
	}
}
