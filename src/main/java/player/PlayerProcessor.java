/*
 * Runs one turn for a single player. The constructor loads the store and config through
 * PlayerDocumentHandler, and takeTurn gathers every action of the turn as Transaction entries in
 * one PlayerTransaction. Buying or reoffering happens only when some sale store is non-empty.
 * Creating, delivering and finishing then run in that order on every turn, each asking
 * DerivativesFinder for candidates and a selbenia agent for the decision. The transaction is
 * committed once at the end, so nothing is written until all steps have run.
 */
package player;

import edu.neu.ccs.demeterf.demfgen.lib.Empty;
import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Buy;
import gen.Config;
import gen.Create;
import gen.Deliver;
import gen.Derivative;
import gen.Finish;
import gen.Player;
import gen.PlayerID;
import gen.PlayerTransaction;
import gen.Reoffer;
import gen.Store;
import gen.Transaction;
import gen.Type;

import selbenia.BuyAgent;
import selbenia.CreateAgent;
import selbenia.DeliverAgent;
import selbenia.FinishAgent;
import selbenia.ReofferAgent;

import utils.DerivativesFinder;
import utils.EmptySaleStoresIndicator;
import utils.PlayerDocumentHandler;

public class PlayerProcessor {
	
	private Player player;
	/**
	 * Read once at construction. Every step queries this store rather than the transactions pushed
	 * earlier in the same turn.
	 */
	private Store store;
	private Config config;
	
	public PlayerProcessor(Player newPlayer){
		player = newPlayer;
		store = PlayerDocumentHandler.getStore();
		config = PlayerDocumentHandler.getConfig();
	}
	
	/**
	 * Expects two arguments: the Player's id and the Player's name.
	 * Acts as entrypoint.
	 */
	public static void main(String[] args){
		// args[0] must parse as an integer id and args[1] is the name; fewer arguments or a
		// non-numeric id throw before any work is done.
		PlayerID pid = new PlayerID(Integer.parseInt(args[0]));
		Player p = new Player(pid,args[1]);
		PlayerProcessor pp = new PlayerProcessor(p);
		pp.takeTurn();
	}

	
	public void takeTurn(){
		// Starts with an empty transaction list, and each step below pushes onto it.
		PlayerTransaction playerTrans = new PlayerTransaction(player, new Empty<Transaction>());
		
		if (!isSaleStoresEmpty(store))
			buyOrReofferDerivative(this.player,playerTrans);
		
			// Despite the indentation, these calls are not governed by the if above and run on
			// every turn.
			createDerivative(this.player,playerTrans);
			deliverRawMaterial(this.player,playerTrans);
			finishProduct(this.player,playerTrans);

			//commit the changes
			PlayerDocumentHandler.commitPlayerTransaction(playerTrans);
	}
	
	/**
	 * @param store
	 * @return true if all the market stores are empty, false if not
	 */
	private boolean isSaleStoresEmpty(Store store){
		return EmptySaleStoresIndicator.isSalesStoresEmpty(store);
	}
	
	private void finishProduct(Player player,
			PlayerTransaction playerTrans) {
		
		List<Derivative> dersThatNeedFinishing = DerivativesFinder.findDersThatNeedFinishing(store.stores, player);
		// Only derivatives returned by FinishAgent get a Finish transaction.
		List<Derivative> finishedDers = FinishAgent.finishDerivatives(dersThatNeedFinishing);
		
		for (Derivative der : finishedDers){
			System.out.println("Player " + player.id.id+" is finishing derivative bought from Player " + der.seller.id);
			Transaction trans = new Transaction(new Finish(), der);
			playerTrans.transactions = playerTrans.transactions.push(trans);	
		}
	}

	private void deliverRawMaterial(Player player,
			PlayerTransaction playerTrans) {
		
		List<Derivative> dersThatNeedRM = DerivativesFinder.findDersThatNeedRM(store.stores, player);
		// Only derivatives returned by DeliverAgent get a Deliver transaction.
		List<Derivative> dersWithRM = DeliverAgent.deliverRawMaterial(dersThatNeedRM);
		
		for (Derivative der : dersWithRM){
			System.out.println("Player " + player.id.id + " is delivering raw material to Player " + der.optbuyer.inner().id);
			Transaction trans = new Transaction(new Deliver(), der);
			playerTrans.transactions = playerTrans.transactions.push(trans);	
		}

	}


	private void createDerivative(Player player,
			PlayerTransaction playerTrans) {
		System.out.println("Player "+ player.id.id + " is creating derivative.");
		List<Type> existingDerTypes = DerivativesFinder.findExistingDerTypes(store.stores);
		// CreateAgent keeps drawing random types until one differs from every type already in the
		// stores.
		Derivative der = CreateAgent.createDerivative(existingDerTypes, player);
		Transaction trans = new Transaction(new Create(), der);
		playerTrans.transactions = playerTrans.transactions.push(trans);
		
	}
	
	private void buyOrReofferDerivative(
			Player player, PlayerTransaction playerTrans) {
		boolean boughtADerivative = false;
		List<Derivative> dersForSale = DerivativesFinder.findDerivativesForSaleByOthers(store.stores, player.id);
		// The balance comes from the accounts file; see PlayerUtils.myMoney for its fallback
		// values.
		double currentMoney = PlayerUtils.myMoney(player);
		System.out.println("Current money: " + currentMoney);
		for (Derivative der : dersForSale){
			if (BuyAgent.isBuyGood(der, player, currentMoney)){
				System.out.println("Player " + player.id.id + " is buying derivative from Player " + der.seller.id);
				Transaction trans = new Transaction(new Buy(), der);
				playerTrans.transactions = playerTrans.transactions.push(trans);
				boughtADerivative = true;
				// Deducting each accepted price means later candidates in the same loop are judged
				// against the money left, e.g. 0.9 available and a 0.5 buy leaves 0.4 for the next
				// check.
				currentMoney -= der.price.val;
			}
		}
		// Reoffering happens only when nothing was bought this turn; the full list found for sale
		// is handed to ReofferAgent, with config.MPD as its minDec argument.
		if (!boughtADerivative){
			System.out.println("Player " + player.id.id + " is reoffering all derivatives.");
			List<Derivative> reducedDers = ReofferAgent.reofferAll(dersForSale, player, config.MPD);
			for (Derivative der : reducedDers){
				Transaction trans = new Transaction(new Reoffer(), der);
				playerTrans.transactions = playerTrans.transactions.push(trans);	
			}
		}
		
	}
	
	

}
