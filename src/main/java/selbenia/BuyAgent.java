/*
 * Buys only if the computed average price is below 1, the asking price does not exceed it, and the
 * money left is strictly greater than the price.
 */
package selbenia;

import gen.Derivative;
import gen.Player;

import player.PlayerUtils;

public class BuyAgent {

	public static boolean isBuyGood(Derivative der, Player me, double currentMoney) {
		double avgPrice = PlayerUtils.computePrice(der.type);

		if (avgPrice < 1
				&& der.price.val <= avgPrice
				&& currentMoney > der.price.val)
			return true;
		return false;
	}
	
}
