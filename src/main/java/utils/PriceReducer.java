package utils;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Derivative;
import gen.Player;
import gen.Price;

/** Reoffers each derivative as this player's, its price lowered by the minimum decrease. */
public class PriceReducer extends ListTUCombiner<Derivative> {
	private final Player me;
	private final double minDec;

	public PriceReducer(Player me, double minDec) {
		this.me = me;
		this.minDec = minDec;
	}

	public List<Derivative> combine(Derivative der) {
		// The seller becomes me, and the other fields are kept. For example, 0.75 with minDec 0.25
		// gives 0.5.
		return List.create(new Derivative(der.name, me.id, der.optbuyer, new Price(der.price.val - minDec), der.type,
				der.optraw, der.optfinished));
	}
}
