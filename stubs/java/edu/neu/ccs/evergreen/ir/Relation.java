// Stand-in for the relation library: row i of a relation holds when bit i of its number is set,
// and bit k of i is the value of the variable at position k.
package edu.neu.ccs.evergreen.ir;

public class Relation {
	private final int rank;
	private final int relationNumber;

	public Relation(int rank, int relationNumber) {
		this.rank = rank;
		this.relationNumber = relationNumber;
	}

	/** The number of the relation, still over rank variables, with the variable fixed to value. */
	public int reduce(int variablePosition, int value) {
		int reduced = 0;
		for (int row = 0; row < 1 << rank; row++) {
			int fixed = value == 1 ? row | 1 << variablePosition : row & ~(1 << variablePosition);
			if ((relationNumber >> fixed & 1) == 1)
				reduced |= 1 << row;
		}
		return reduced;
	}
}
