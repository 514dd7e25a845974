// Stand-in for the traversal library's optional value: Some or None.
package edu.neu.ccs.demeterf.demfgen.lib;

public abstract class Option<X> {

	public abstract X inner();
}
