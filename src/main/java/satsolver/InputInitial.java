/*
 * Wraps a set of SatPair values as solver input and returns it from getPairs.
 */
package satsolver;

import edu.neu.ccs.satsolver.InputInitialI;

import java.util.HashSet;
import java.util.Set;

public class InputInitial implements InputInitialI {
	HashSet<SatPair> pairs;

	public InputInitial(HashSet<SatPair> ps) {
		// Keeps the caller's set itself, not a copy.
		pairs = ps;
	}

	@Override
	public Set<SatPair> getPairs() {
		return pairs;
	}
}
