// Stand-in for the bias solver's pair of a fraction and a relation number.
package edu.neu.ccs.satsolver;

public interface PairI {

	double getFraction();

	int getRelationNumber();
}
