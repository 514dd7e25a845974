package utils;

import gen.PlayerStore;
import gen.Store;

public class EmptySaleStoresIndicator {

	/** True when no store has anything for sale. */
	public static boolean isSalesStoresEmpty(Store store) {
		// An empty store list also counts as empty.
		for (PlayerStore s : store.stores)
			if (s.forSale.length() > 0)
				return false;
		return true;
	}
}
