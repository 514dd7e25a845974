/*
 * Supplies the figures the agents decide with: computePrice averages each relation's polynomial at
 * the maximum bias that SATSolverUtil computes for the type, and myMoney looks up the player's
 * balance in an accounts file.
 */
package player;

import edu.neu.ccs.satsolver.Polynomial;
import edu.neu.ccs.satsolver.SATSolverUtil;

import gen.Accounts;
import gen.Pair;
import gen.Player;
import gen.PlayerID;
import gen.Type;
import gen.TypeInstance;

import java.io.FileInputStream;
import java.util.HashSet;
import java.util.Iterator;

import satsolver.InputInitial;
import satsolver.SatPair;

public class PlayerUtils{

	public static double computePrice(Type type) {
		Iterator<TypeInstance> types = type.instances.iterator();
        HashSet<SatPair> pairs = new HashSet<SatPair>();
		
		while(types.hasNext()){
            // Each instance gets the same weight 1/n, e.g. 0.25 each for four instances, paired
            // with its relation number.
            double fraction = 1.0/type.instances.length();
            
            pairs.add(new SatPair(fraction, types.next().r.v));
		}
		
		InputInitial inputInitial = new InputInitial(pairs);

		double maxBias = SATSolverUtil.calculateBias(inputInitial).getMaxBias();
		double sumOfPrices = 0;
		
		types = type.instances.iterator();

		while(types.hasNext()){
			sumOfPrices += Polynomial.getPolynomial(
					types.next().r.v).eval(maxBias);
		}
		
		double avgPrice = sumOfPrices / type.instances.length();
		return avgPrice;
		
	}
	
	public static double myMoney(Player me){
		Accounts playerAccounts;
		double retVal = 0.0;
		// Any failure to open or parse the file yields a balance of 1000000; an id with no account
		// yields 0.0, and with several matches the last one wins.
		try{
			 playerAccounts = Accounts.parse(new FileInputStream("../accounts.input"));
		}
		catch(Exception ex){
			return 1000000;
		}
		for (Pair<PlayerID, Double> acct : playerAccounts.accounts){
			if (acct.a.id == me.id.id){
				retVal = acct.b;
			}
		}
		return retVal;
	}

}
