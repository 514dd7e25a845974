// Stand-in for the traversal library's list: immutable, either Empty or a Cons cell.
package edu.neu.ccs.demeterf.demfgen.lib;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class List<X> implements Iterable<X> {

	@SafeVarargs
	public static <X> List<X> create(X... xs) {
		List<X> l = new Empty<X>();
		for (int i = xs.length - 1; i >= 0; i--)
			l = l.push(xs[i]);
		return l;
	}

	public List<X> push(X x) {
		return new Cons<X>(x, this);
	}

	public abstract List<X> append(List<X> l);

	private ArrayList<X> elements() {
		ArrayList<X> xs = new ArrayList<X>();
		for (X x : this)
			xs.add(x);
		return xs;
	}

	public int length() {
		return elements().size();
	}

	public boolean contains(Object o) {
		return index(o) != -1;
	}

	public int index(Object o) {
		return elements().indexOf(o);
	}

	public X[] toArray(X[] a) {
		return elements().toArray(a);
	}

	public Iterator<X> iterator() {
		return new Iterator<X>() {
			List<X> l = List.this;

			public boolean hasNext() {
				return l instanceof Cons;
			}

			public X next() {
				Cons<X> c = (Cons<X>) l;
				l = c.rest;
				return c.first;
			}
		};
	}

	public boolean equals(Object o) {
		return o instanceof List && elements().equals(((List<?>) o).elements());
	}

	public int hashCode() {
		return elements().hashCode();
	}

	/** The file syntax of a list: [ x1 x2 ... ]. */
	public String toString() {
		StringBuilder s = new StringBuilder("[");
		for (X x : this)
			s.append(" ").append(x);
		return s.append(" ]").toString();
	}
}
