/*
 * The relation numbers of a derivative's type, as TypeInstance objects. Two types are equal, and
 * hash alike, when their printed lists are the same text.
 */
package gen;

import edu.neu.ccs.demeterf.demfgen.lib.List;

public class Type {
	public final List<TypeInstance> instances;

	public Type(List<TypeInstance> instances) {
		this.instances = instances;
	}

	public boolean equals(Object o) {
		return o instanceof Type && o.toString().equals(toString());
	}

	public int hashCode() {
		return toString().hashCode();
	}

	public String toString() {
		return "" + instances;
	}
}
