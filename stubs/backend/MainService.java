/*
 * Stand-in for the app's backend server (no such server is reachable): main_service.asmx — timeline, alarms, scraps, points, reply alarms.
 */
package backend;

public class MainService extends SoapService {

	public MainService(State state) {
		super(state);
	}
}
