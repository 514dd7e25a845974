// Stand-in for the bias solver's polynomial of a relation over 3 variables.
package edu.neu.ccs.satsolver;

public class Polynomial {
	/** The coefficients of 1, p, p^2 and p^3. */
	final double[] c;

	Polynomial(double[] c) {
		this.c = c;
	}

	/**
	 * The share of the relation's rows that hold when each variable is true with probability p:
	 * the sum over its rows of p^ones * (1-p)^(3-ones).
	 */
	public static Polynomial getPolynomial(int relationNumber) {
		double[] a = new double[4];
		for (int row = 0; row < 8; row++)
			if ((relationNumber >> row & 1) == 1)
				a[Integer.bitCount(row)]++;
		return new Polynomial(new double[] { a[0], a[1] - 3 * a[0], 3 * a[0] - 2 * a[1] + a[2],
				a[1] + a[3] - a[0] - a[2] });
	}

	public double eval(double p) {
		return c[0] + p * (c[1] + p * (c[2] + p * c[3]));
	}
}
