// Stand-in for the bias solver's input: the pairs whose mix is maximised.
package edu.neu.ccs.satsolver;

import java.util.Set;

public interface InputInitialI {

	Set<? extends PairI> getPairs();
}
