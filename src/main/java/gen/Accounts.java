/*
 * Holds each player's money as pairs of player ID and amount; parse reads a whole stream such as [
 * 1 100.0 2 50.0 ].
 */
package gen;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import java.io.InputStream;

public class Accounts {
	public final List<Pair<PlayerID, Double>> accounts;

	public Accounts(List<Pair<PlayerID, Double>> accounts) {
		this.accounts = accounts;
	}

	public static Accounts parse(InputStream in) throws ParseException {
		Parser p = Parser.of(in);
		return p.whole(p::accounts);
	}

	public String toString() {
		return "" + accounts;
	}
}
