// Stand-in for the traversal library's absent optional value.
package edu.neu.ccs.demeterf.demfgen.lib;

import java.util.NoSuchElementException;

public class None<X> extends Option<X> {

	public X inner() {
		throw new NoSuchElementException("none");
	}

	public String toString() {
		return "none";
	}
}
