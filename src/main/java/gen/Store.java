/*
 * The whole store, one PlayerStore per player, read by parse from a stream that must hold nothing
 * after the outer list.
 */
package gen;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import java.io.InputStream;

public class Store {
	public final List<PlayerStore> stores;

	public Store(List<PlayerStore> stores) {
		this.stores = stores;
	}

	public static Store parse(InputStream in) throws ParseException {
		Parser p = Parser.of(in);
		return p.whole(p::store);
	}

	public String toString() {
		return "" + stores;
	}
}
