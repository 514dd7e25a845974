// Stand-in for the traversal library's identifier.
package edu.neu.ccs.demeterf.demfgen.lib;

public class ident {
	public final String name;

	public ident(String name) {
		this.name = name;
	}

	public boolean equals(Object o) {
		return o instanceof ident && name.equals(((ident) o).name);
	}

	public int hashCode() {
		return name.hashCode();
	}

	public String toString() {
		return name;
	}
}
