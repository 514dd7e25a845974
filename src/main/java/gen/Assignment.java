/*
 * A list of signed variables, read by parse from a whole string such as [ x0 !x1 x2 ].
 */
package gen;

import edu.neu.ccs.demeterf.demfgen.lib.List;

public class Assignment {
	public final List<Literal> literals;

	public Assignment(List<Literal> literals) {
		this.literals = literals;
	}

	public static Assignment parse(String s) throws ParseException {
		Parser p = new Parser(s);
		return p.whole(p::assignment);
	}

	public String toString() {
		return "" + literals;
	}
}
