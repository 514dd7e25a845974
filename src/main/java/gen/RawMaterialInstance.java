/*
 * The constraints of a raw material, printed as their bracketed list.
 */
package gen;

import edu.neu.ccs.demeterf.demfgen.lib.List;

public class RawMaterialInstance {
	public final List<Constraint> cs;

	public RawMaterialInstance(List<Constraint> cs) {
		this.cs = cs;
	}

	public String toString() {
		return "" + cs;
	}
}
