/*
 * A traded item made of a name, seller, optional buyer, price, type, optional raw material and
 * optional finished product, printed space-separated in the order Parser.derivative reads them, as
 * in cheap 2 none 0.1 [ 2 4 ] none none.
 */
package gen;

import edu.neu.ccs.demeterf.demfgen.lib.Option;

public class Derivative {
	public final String name;
	public final PlayerID seller;
	public final Option<PlayerID> optbuyer;
	public final Price price;
	public final Type type;
	/**
	 * Not final, like optfinished, so it can be set again on an existing object.
	 */
	public Option<RawMaterial> optraw;
	public Option<FinishedProduct> optfinished;

	public Derivative(String name, PlayerID seller, Option<PlayerID> optbuyer, Price price, Type type, Option<RawMaterial> optraw, Option<FinishedProduct> optfinished) {
		this.name = name;
		this.seller = seller;
		this.optbuyer = optbuyer;
		this.price = price;
		this.type = type;
		this.optraw = optraw;
		this.optfinished = optfinished;
	}

	public String toString() {
		return name + " " + seller + " " + optbuyer + " " + price + " " + type + " " + optraw + " " + optfinished;
	}
}
