/*
 * Builds a new derivative for sale: a random type not already in the stores, priced from
 * PlayerUtils.computePrice, with no buyer, raw material or finished product yet.
 */
package selbenia;

import edu.neu.ccs.demeterf.demfgen.lib.List;
import edu.neu.ccs.demeterf.demfgen.lib.None;

import gen.Derivative;
import gen.FinishedProduct;
import gen.Player;
import gen.PlayerID;
import gen.Price;
import gen.RawMaterial;
import gen.RelationNr;
import gen.Type;
import gen.TypeInstance;

import java.util.Random;

import player.PlayerUtils;

import utils.NameGenerator;

public class CreateAgent {

	public static Derivative createDerivative(List<Type> existingDerTypes, Player me) {
		String derName = NameGenerator.getNewName(me.name);
		PlayerID pID = me.id;
		Type type = generateType();
		while (existingDerTypes.contains(type)){
			type = generateType();
		}
		double optPrice = PlayerUtils.computePrice(type);
		// The sell price sits halfway between the computed price and 1, e.g. 0.6 gives 0.6 + 0.4/2
		// = 0.8.
		double sellPrice = optPrice  + ((1.0 - optPrice) / 2.0); 
		Price price = new Price(sellPrice);
		Derivative der = new Derivative(derName,pID, new None<PlayerID>(), price, type, new None<RawMaterial>(), new None<FinishedProduct>());
		return der;
	}


	static Type generateType(){
		Random random = new Random();
		//numOfRels, - number of instances in the type (minimum 2, maximum 4)
		int numOfRels = random.nextInt(3) + 2;
		List<TypeInstance> tInstances =  List.create(new TypeInstance[0]);
		for (int i = 0; i < numOfRels; i++){
			// r - relation number
			RelationNr r;
			while (true){
				// nextInt(255) gives 0 to 254, and the check keeps only 0 and 2 to 127; instances
				// within one type may repeat.
				r = new RelationNr(random.nextInt(255));
				if (r.v != 1 && r.v < (1 << 7))
					break;
			}
			TypeInstance tI = new TypeInstance(r);
			tInstances = tInstances.push(tI);
		}
		Type type = new Type(tInstances);
		return type;
	}
}
