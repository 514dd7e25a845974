/*
 * A variable name. Variables are equal, and hash alike, whenever their printed names match, so
 * separately parsed occurrences of x0 compare equal.
 */
package gen;

import edu.neu.ccs.demeterf.demfgen.lib.ident;

public class Variable {
	public final ident v;

	public Variable(ident v) {
		this.v = v;
	}

	public boolean equals(Object o) {
		return o instanceof Variable && o.toString().equals(toString());
	}

	public int hashCode() {
		return toString().hashCode();
	}

	public String toString() {
		return "" + v;
	}
}
