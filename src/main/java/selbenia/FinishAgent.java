/*
 * Passes the derivatives through a TUCombiner traversal with a Finisher and returns the list that
 * the traversal combines.
 */
package selbenia;

import edu.neu.ccs.demeterf.TUCombiner;
import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Derivative;

public class FinishAgent {

	public static List<Derivative> finishDerivatives(List<Derivative> derivatives) {
		return TUCombiner.traverse(derivatives, new Finisher());
	}
}
