/*
 * Reoffers derivatives: duplicates are removed through DerivativesFinder, then a PriceReducer
 * built from the player and minDec traverses the rest, and its result list is returned.
 */
package selbenia;

import edu.neu.ccs.demeterf.TUCombiner;
import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Derivative;
import gen.Player;

import utils.DerivativesFinder;
import utils.PriceReducer;

public class ReofferAgent {

	public static List<Derivative> reofferAll(List<Derivative> derivatives,
			Player me, double minDec) {
		List<Derivative> uniqueDers = DerivativesFinder.findUniqueDerivatives(derivatives);
		return TUCombiner.traverse(uniqueDers, new PriceReducer(me,minDec));
	}

}
