package utils;

import gen.Config;
import gen.PlayerTransaction;
import gen.Store;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.PrintWriter;

/**
 * Reads the game's files from the folder above the player's working folder, and writes the
 * player's transaction there.
 */
public class PlayerDocumentHandler {

	public static Store getStore() {
		try {
			return Store.parse(new FileInputStream("../store.input"));
		} catch (Exception e) {
			// Any failure, parse errors included, surfaces as an unchecked exception.
			throw new RuntimeException(e);
		}
	}

	public static Config getConfig() {
		try {
			return Config.parse(new FileInputStream("../config.input"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void commitPlayerTransaction(PlayerTransaction playerTrans) {
		// Replaces any earlier output. Closing the writer on return flushes it.
		try (PrintWriter out = new PrintWriter("../playertrans.output")) {
			out.println(playerTrans);
		} catch (FileNotFoundException e) {
			throw new RuntimeException(e);
		}
	}
}
