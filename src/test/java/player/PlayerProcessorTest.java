/*
 * Writes the store, config and accounts files once, runs PlayerProcessor as alice (1) and then bob
 * (2), and keeps each output as a string for the tests. The helpers reparse derivatives out of
 * that text with the real parser, so tests can check fields as well as text.
 */
package player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Assignment;
import gen.Constraint;
import gen.Derivative;
import gen.FinishedProduct;
import gen.ParseException;
import gen.Player;
import gen.PlayerID;
import gen.Store;
import gen.TypeInstance;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.BeforeClass;
import org.junit.Test;

/** Plays a turn of each player on the game's files, written in the folder above the tests' own. */
public class PlayerProcessorTest {
	/**
	 * alice (1) offers mine at 0.75 and bought got from bob (2), which has raw material but no
	 * finished product. bob offers cheap at 0.1 and dear at 0.9, and bought sold from alice, which
	 * has no raw material yet.
	 */
	static final String STORE = "[ player 1 forsale [ mine 1 none 0.75 [ 2 4 ] none none ]"
			+ " bought [ got 2 1 0.1 [ 2 4 ] [ 3 2 [ x0 x1 x2 ] 5 4 [ x3 x4 x5 ] ] none ]"
			+ " player 2 forsale [ cheap 2 none 0.1 [ 2 4 ] none none dear 2 none 0.9 [ 8 16 ] none none ]"
			+ " bought [ sold 1 2 0.5 [ 8 16 32 ] none none ] ]";
	static String alice, bob;

	static String play(String id, String name) throws Exception {
		PlayerProcessor.main(new String[] { id, name });
		// The output is read right after each run, before the next run writes the same file.
		return Files.readString(Path.of("../playertrans.output"));
	}

	@BeforeClass
	public static void playAliceAndBob() throws Exception {
		Files.writeString(Path.of("../store.input"), STORE);
		// MPD 0.25 is the amount that bob's reoffer lowers a price by.
		Files.writeString(Path.of("../config.input"), "MPD 0.25");
		Files.writeString(Path.of("../accounts.input"), "[ 1 100.0 2 50.0 ]");
		alice = play("1", "alice");
		bob = play("2", "bob");
	}

	static Store store(String text) throws ParseException {
		return Store.parse(new ByteArrayInputStream(text.getBytes()));
	}

	static Derivative derivative(String text) throws ParseException {
		// Parser's derivative reader is private, so the text is wrapped as the only offer of a
		// one-player store and taken back out.
		return store("[ player 0 forsale [ " + text + " ] bought [ ] ]").stores.iterator().next().forSale.iterator().next();
	}

	/** The derivative of the output's transaction of this kind. */
	static Derivative transaction(String output, String kind) throws ParseException {
		// Takes the first line that starts with the kind and a space, and parses what follows; the
		// parser's trim drops the leftover leading space. get throws if no such line exists.
		return derivative(output.lines().filter(l -> l.startsWith(kind + " ")).findFirst().get().substring(kind.length()));
	}

	@Test
	public void buysTheGoodDerivativeOnly() {
		assertTrue(alice.contains("\nbuy cheap 2 none 0.1 [ 2 4 ] none none\n"));
		assertFalse(alice.contains("buy dear"));
	}

	@Test
	public void reoffersOthersDerivativesAtThePriceLessMPDWhenNothingIsBought() {
		// bob reoffers alice's mine under his own id 2, at 0.75 minus MPD 0.25 = 0.5. He neither
		// buys nor reoffers his own cheap.
		assertTrue(bob.contains("\nreoffer mine 2 none 0.5 [ 2 4 ] none none\n"));
		assertFalse(bob.contains("buy ") || bob.contains("reoffer cheap"));
	}

	@Test
	public void createsANewTypeAtItsPricePlusHalfTheRestToOne() throws Exception {
		Derivative der = transaction(alice, "create");
		assertEquals(1, der.seller.id);
		// The printed type followed by a space must occur nowhere in STORE, so the type is new.
		assertFalse(STORE.contains(der.type + " "));
		double price = PlayerUtils.computePrice(der.type);
		// With computed price p, the offer is p + (1 - p) / 2; for example, p = 0.5 gives 0.75.
		assertEquals(price + (1 - price) / 2, der.price.val, 1e-12);
	}

	@Test
	public void deliversAConstraintForEachInstanceOfTheType() throws Exception {
		Derivative der = transaction(alice, "deliver");
		assertEquals("sold", der.name);
		List<Constraint> cs = der.optraw.inner().instance.cs;
		// sold has type [ 8 16 32 ], so it needs three constraints, each naming one of those
		// relation numbers.
		assertEquals(3, cs.length());
		for (Constraint c : cs)
			assertTrue(der.type.instances.contains(new TypeInstance(c.r)));
	}

	@Test
	public void finishesWithTheQualityOfTheAssignment() throws Exception {
		Derivative der = transaction(alice, "finish");
		FinishedProduct fp = der.optfinished.inner();
		assertEquals(ComputeQuality.quality(der.optraw.inner(), fp.ip.assignment).val, fp.quality.val, 0);
		// the pattern for relation 4 always satisfies the constraint of weight 5 of 8
		assertTrue(fp.quality.val >= 5 / 8d);
	}

	@Test
	public void qualityIsTheShareOfWeightThatTheAssignmentSatisfies() throws Exception {
		Derivative der = derivative("d 1 none 0 [ ] [ 1 2 [ x2 x0 x1 ] 3 128 [ x0 x1 x2 ] ] none");
		// The weights are 1 and 3, 4 in total, so 0.25 means that only the weight-1 constraint
		// holds when x0 and x1 are false and x2 is true.
		assertEquals(0.25, ComputeQuality.quality(der.optraw.inner(), Assignment.parse("[!x0 !x1 x2 ]")).val, 0);
	}

	@Test
	public void priceOfOneRelationIsItsPolynomialAtTheBestBias() throws Exception {
		// 4/27 = (1/3)(2/3)^2, the largest value of p(1-p)^2 on [0, 1].
		assertEquals(4 / 27d, PlayerUtils.computePrice(derivative("d 1 none 0 [ 2 ] none none").type), 1e-12);
	}

	@Test
	public void moneyIsReadFromTheAccountsAndZeroForAPlayerMissingThere() {
		assertEquals(50.0, PlayerUtils.myMoney(new Player(new PlayerID(2), "bob")), 0);
		assertEquals(0.0, PlayerUtils.myMoney(new Player(new PlayerID(3), "carol")), 0);
	}

	@Test
	public void printedStoreParsesToTheSamePrintoutAndOtherInputIsRefused() throws Exception {
		String printed = store(STORE).toString();
		assertEquals(printed, store(printed).toString());
		// Each bad input fails in a different way: a missing ], a token after the list, and a word
		// containing a -.
		for (String bad : new String[] { "[ x0 !x1", "[ x0 ] x1", "[ x-1 ]" })
			assertThrows(ParseException.class, () -> Assignment.parse(bad));
	}
}
