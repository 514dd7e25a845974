/*
 * Turns the game's text into the gen objects. The constructor splits the text into tokens, and the
 * readers consume them from the shared position at, calling each other for nested parts. A caller
 * hands one top-level reader to whole, which turns any unchecked exception from bad input into a
 * ParseException.
 */
package gen;

import edu.neu.ccs.demeterf.demfgen.lib.Empty;
import edu.neu.ccs.demeterf.demfgen.lib.List;
import edu.neu.ccs.demeterf.demfgen.lib.None;
import edu.neu.ccs.demeterf.demfgen.lib.Option;
import edu.neu.ccs.demeterf.demfgen.lib.Some;
import edu.neu.ccs.demeterf.demfgen.lib.ident;

import java.io.IOException;
import java.io.InputStream;
import java.util.function.Supplier;

/**
 * Reads the game's file syntax: tokens separated by white space, lists in [ ], an absent value as
 * none, and // comments to the end of the line.
 */
class Parser {
	private final String[] tokens;
	/**
	 * Index of the next unread token; whole reports this position on error.
	 */
	private int at = 0;

	Parser(String text) {
		// Pads brackets with spaces so [!x0 !x1 x2 ] splits into [ !x0 !x1 x2 ]. Comments are
		// removed first, each up to its line end, and trim prevents an empty first token.
		tokens = text.replaceAll("//.*", " ").replace("[", " [ ").replace("]", " ] ").trim().split("\\s+");
	}

	static Parser of(InputStream in) throws ParseException {
		// try (in) closes the caller's stream even when reading fails.
		try (in) {
			return new Parser(new String(in.readAllBytes()));
		} catch (IOException e) {
			throw new ParseException(e.toString());
		}
	}

	/** What read gives, when it reads all the tokens. */
	<X> X whole(Supplier<X> read) throws ParseException {
		try {
			X x = read.get();
			// A reader that stops early is an error too: [ x0 ] x1 stops at token 3 of 4.
			if (at == tokens.length)
				return x;
		} catch (RuntimeException e) {
		}
		throw new ParseException("syntax error at token " + at);
	}

	private String next() {
		// Past the end this throws ArrayIndexOutOfBoundsException, which whole reports as a syntax
		// error.
		return tokens[at++];
	}

	private void expect(String token) {
		if (!next().equals(token))
			throw new IllegalArgumentException();
	}

	private static String word(String token) {
		// Only letters, digits and underscores pass, so x-1 is refused.
		if (!token.matches("\\w+"))
			throw new IllegalArgumentException();
		return token;
	}

	private <X> List<X> list(Supplier<X> item) {
		expect("[");
		return rest(item);
	}

	private <X> List<X> rest(Supplier<X> item) {
		if (tokens[at].equals("]")) {
			at++;
			return new Empty<X>();
		}
		X x = item.get();
		// The rest is read before x is pushed, so, with push adding at the front, the items keep
		// their file order. Each item adds one level of recursion.
		return rest(item).push(x);
	}

	private <X> Option<X> option(Supplier<X> item) {
		if (!tokens[at].equals("none"))
			return new Some<X>(item.get());
		at++;
		return new None<X>();
	}

	Store store() {
		return new Store(list(this::playerStore));
	}

	private PlayerStore playerStore() {
		expect("player");
		PlayerID id = id();
		expect("forsale");
		List<Derivative> forSale = list(this::derivative);
		expect("bought");
		return new PlayerStore(id, forSale, list(this::derivative));
	}

	private PlayerID id() {
		return new PlayerID(integer());
	}

	private int integer() {
		return Integer.parseInt(next());
	}

	private double real() {
		return Double.parseDouble(next());
	}

	private Derivative derivative() {
		// Java evaluates the arguments left to right, so tokens are taken in this order: name,
		// seller, optional buyer, price, the type's relation numbers, optional constraints, then
		// an optional assignment and quality.
		return new Derivative(word(next()), id(), option(this::id), new Price(real()),
				new Type(list(() -> new TypeInstance(new RelationNr(integer())))),
				option(() -> new RawMaterial(new RawMaterialInstance(list(this::constraint)))),
				option(() -> new FinishedProduct(new IntermediateProduct(assignment()), new Quality(real()))));
	}

	private Constraint constraint() {
		return new Constraint(new Weight(integer()), new RelationNr(integer()),
				list(() -> new Variable(new ident(word(next())))));
	}

	Assignment assignment() {
		return new Assignment(list(() -> {
			String t = next();
			// !x0 gives sign 0 and the name from index 1; x0 gives sign 1 and the whole token.
			int sign = t.startsWith("!") ? 0 : 1;
			return new Literal(new Sign(sign), new Variable(new ident(word(t.substring(1 - sign)))));
		}));
	}

	Config config() {
		expect("MPD");
		return new Config(real());
	}

	Accounts accounts() {
		return new Accounts(list(() -> new Pair<PlayerID, Double>(id(), real())));
	}
}
