/*
 * Weight, relation number and variables, read by Parser.constraint and printed in that order, as
 * in 5 4 [ x3 x4 x5 ].
 */
package gen;

import edu.neu.ccs.demeterf.demfgen.lib.List;

public class Constraint {
	public final Weight w;
	public final RelationNr r;
	public final List<Variable> vs;

	public Constraint(Weight w, RelationNr r, List<Variable> vs) {
		this.w = w;
		this.r = r;
		this.vs = vs;
	}

	public String toString() {
		return w + " " + r + " " + vs;
	}
}
