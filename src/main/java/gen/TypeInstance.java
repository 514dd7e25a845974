/*
 * One relation number of a type. Instances are equal when their printed numbers match, so a list
 * of instances can be searched with contains.
 */
package gen;

public class TypeInstance {
	public final RelationNr r;

	public TypeInstance(RelationNr r) {
		this.r = r;
	}

	public boolean equals(Object o) {
		return o instanceof TypeInstance && o.toString().equals(toString());
	}

	public int hashCode() {
		return toString().hashCode();
	}

	public String toString() {
		return "" + r;
	}
}
