// Stand-in for the bias solver: finds the bias that maximises a mix of relations' polynomials.
package edu.neu.ccs.satsolver;

import java.util.ArrayList;
import java.util.Arrays;

public class SATSolverUtil {

	public static class Bias {
		private final double maxBias;

		Bias(double maxBias) {
			this.maxBias = maxBias;
		}

		public double getMaxBias() {
			return maxBias;
		}
	}

	/** The p in [0, 1] that maximises the fraction-weighted sum of the pairs' polynomials. */
	public static Bias calculateBias(InputInitialI input) {
		Polynomial mix = new Polynomial(new double[4]);
		for (PairI pair : input.getPairs()) {
			Polynomial polynomial = Polynomial.getPolynomial(pair.getRelationNumber());
			for (int k = 0; k < 4; k++)
				mix.c[k] += pair.getFraction() * polynomial.c[k];
		}
		// the maximum is at 0, at 1 or at a root of the derivative c1 + 2 c2 p + 3 c3 p^2
		ArrayList<Double> ps = new ArrayList<Double>(Arrays.asList(0d, 1d));
		double a = 3 * mix.c[3], b = 2 * mix.c[2], d = b * b - 4 * a * mix.c[1];
		if (a == 0 && b != 0)
			ps.add(-mix.c[1] / b);
		if (a != 0 && d >= 0) {
			ps.add((-b + Math.sqrt(d)) / (2 * a));
			ps.add((-b - Math.sqrt(d)) / (2 * a));
		}
		double best = 0;
		for (double p : ps)
			if (p >= 0 && p <= 1 && mix.eval(p) > mix.eval(best))
				best = p;
		return new Bias(best);
	}
}
