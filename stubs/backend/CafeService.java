/*
 * Stand-in for the app's backend server (no such server is reachable): CafeManager.asmx — cafes, mentor groups, their members and boards.
 */
package backend;

public class CafeService extends SoapService {

	public CafeService(State state) {
		super(state);
	}
}
