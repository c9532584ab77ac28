/*
 * Stand-in for the app's backend server (no such server is reachable): univ_info.asmx — companies, company boards, events and tips.
 */
package backend;

public class UnivService extends SoapService {

	public UnivService(State state) {
		super(state);
	}
}
