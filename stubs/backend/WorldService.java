/*
 * Stand-in for the app's backend server (no such server is reachable): world.asmx — members, profiles, the talk board and its replies.
 */
package backend;

public class WorldService extends SoapService {

	public WorldService(State state) {
		super(state);
	}
}
