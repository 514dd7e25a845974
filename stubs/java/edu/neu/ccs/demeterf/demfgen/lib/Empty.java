// Stand-in for the traversal library's empty list.
package edu.neu.ccs.demeterf.demfgen.lib;

public class Empty<X> extends List<X> {

	public List<X> append(List<X> l) {
		return l;
	}
}
