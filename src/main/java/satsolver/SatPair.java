/*
 * Pairs a double fraction with an int relation number, set in the constructor and read back
 * through getters.
 */
package satsolver;

import edu.neu.ccs.satsolver.PairI;

public class SatPair implements PairI {
	double fraction;
	int relationNumber;

	public SatPair(double f, int r) {
		fraction = f;
		relationNumber = r;
	}
	
	@Override
	public double getFraction() {
		return fraction;
	}

	@Override
	public int getRelationNumber() {
		return relationNumber;
	}
}
