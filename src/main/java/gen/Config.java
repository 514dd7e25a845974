/*
 * Holds the MPD number, read by parse from a whole stream such as MPD 0.25 and printed in that
 * same form.
 */
package gen;

import java.io.InputStream;

public class Config {
	public final double MPD;

	public Config(double MPD) {
		this.MPD = MPD;
	}

	public static Config parse(InputStream in) throws ParseException {
		Parser p = Parser.of(in);
		return p.whole(p::config);
	}

	public String toString() {
		return "MPD " + MPD;
	}
}
