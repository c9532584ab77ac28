/*
 * Stand-in for the app's backend server (no such server is reachable): the geocoder the members
 * map asks (GET /maps/api/geocode/json?address=...), in the JSON shape of the Google Geocoding
 * web service that HttpAddress reads. Places are seed rows of kind "place" (NAME, ALIAS, LAT, LNG);
 * a place matches when every word of the address occurs in its NAME or ALIAS.
 */
package backend;

import java.util.Locale;

import com.sun.net.httpserver.HttpExchange;

class GeocodeService {
	private final State state;

	GeocodeService(State state) {
		this.state = state;
	}

	void handle(HttpExchange ex) throws Exception {
		String address = BackendServer.query(ex, "address");
		String[] words = address == null ? new String[0] : address.trim().toLowerCase(Locale.ROOT).split("\\s+");
		StringBuilder results = new StringBuilder();
		if (words.length > 0 && !words[0].isEmpty())
			for (Row place : state.table("place")) {
				String text = (place.str("NAME") + " " + place.str("ALIAS")).toLowerCase(Locale.ROOT);
				boolean all = true;
				for (String w : words)
					all &= text.contains(w);
				if (!all)
					continue;
				if (results.length() > 0)
					results.append(',');
				results.append("{\"formatted_address\":\"").append(json(place.str("NAME")))
						.append("\",\"geometry\":{\"location\":{\"lat\":").append(place.str("LAT")).append(",\"lng\":")
						.append(place.str("LNG")).append("}}}");
			}
		BackendServer.reply(ex, 200, "application/json; charset=utf-8",
				"{\"results\":[" + results + "],\"status\":\"" + (results.length() > 0 ? "OK" : "ZERO_RESULTS") + "\"}");
	}

	private static String json(String s) {
		return s.replace("\\", "\\\\").replace("\"", "\\\"");
	}
}
