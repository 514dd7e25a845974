// Stand-in for the traversal library's present optional value.
package edu.neu.ccs.demeterf.demfgen.lib;

public class Some<X> extends Option<X> {
	public final X inner;

	public Some(X inner) {
		this.inner = inner;
	}

	public X inner() {
		return inner;
	}

	public String toString() {
		return "" + inner;
	}
}
