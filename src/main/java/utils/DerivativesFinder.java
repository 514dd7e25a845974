/*
 * Searches the player stores for the derivatives a player works with: others' offers, every type
 * in use, bought derivatives that it sold and that lack raw material, and bought ones that name it
 * as buyer and still need finishing. Each search goes through find, which visits the chosen list
 * of every store and keeps what passes a test. Players are matched by their int ids, since
 * PlayerID has no equals.
 */
package utils;

import edu.neu.ccs.demeterf.demfgen.lib.Empty;
import edu.neu.ccs.demeterf.demfgen.lib.List;
import edu.neu.ccs.demeterf.demfgen.lib.None;
import edu.neu.ccs.demeterf.demfgen.lib.Some;

import gen.Derivative;
import gen.Player;
import gen.PlayerID;
import gen.PlayerStore;
import gen.Type;

import java.util.HashSet;
import java.util.function.Function;
import java.util.function.Predicate;

public class DerivativesFinder {

	public static List<Derivative> findDerivativesForSaleByOthers(List<PlayerStore> stores, PlayerID me) {
		return find(stores, s -> s.forSale, der -> der.seller.id != me.id);
	}

	public static List<Type> findExistingDerTypes(List<PlayerStore> stores) {
		List<Type> types = new Empty<Type>();
		// Covers both offered and bought derivatives; a type is added once per derivative, so
		// repeats stay.
		for (Derivative der : find(stores, s -> s.forSale.append(s.bought), der -> true))
			types = types.push(der.type);
		return types;
	}

	public static List<Derivative> findDersThatNeedRM(List<PlayerStore> stores, Player me) {
		// Derivatives that others bought with me as seller and that have no raw material yet.
		return find(stores, s -> s.bought, der -> der.seller.id == me.id.id && der.optraw instanceof None);
	}

	public static List<Derivative> findDersThatNeedFinishing(List<PlayerStore> stores, Player me) {
		// The instanceof check comes before inner(), so inner() runs only on a Some. A match is
		// bought, names me as buyer, has raw material and has no finished product.
		return find(stores, s -> s.bought, der -> der.optbuyer instanceof Some && der.optbuyer.inner().id == me.id.id
				&& der.optraw instanceof Some && der.optfinished instanceof None);
	}

	/** Each derivative once, known by its name. */
	public static List<Derivative> findUniqueDerivatives(List<Derivative> ders) {
		List<Derivative> unique = new Empty<Derivative>();
		HashSet<String> names = new HashSet<String>();
		// add returns false for a name already seen, so only the first derivative with each name
		// is kept.
		for (Derivative der : ders)
			if (names.add(der.name))
				unique = unique.push(der);
		return unique;
	}

	private static List<Derivative> find(List<PlayerStore> stores, Function<PlayerStore, List<Derivative>> part,
			Predicate<Derivative> wanted) {
		List<Derivative> ders = new Empty<Derivative>();
		for (PlayerStore s : stores)
			for (Derivative der : part.apply(s))
				if (wanted.test(der))
					ders = ders.push(der);
		return ders;
	}
}
