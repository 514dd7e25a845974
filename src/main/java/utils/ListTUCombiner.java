package utils;

import edu.neu.ccs.demeterf.TUCombiner;
import edu.neu.ccs.demeterf.demfgen.lib.Empty;
import edu.neu.ccs.demeterf.demfgen.lib.List;

/** A traversal whose results are lists, appended in order. */
public class ListTUCombiner<T> extends TUCombiner<List<T>> {

	/**
	 * Nodes without their own result add nothing to the fold.
	 */
	public List<T> combine() {
		return new Empty<T>();
	}

	public List<T> fold(List<T> a, List<T> b) {
		return a.append(b);
	}
}
