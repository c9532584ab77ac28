/*
 * Stand-in for the app's backend server (no such server is reachable): echo_service.asmx — echoes and their replies.
 */
package backend;

public class EchoService extends SoapService {

	public EchoService(State state) {
		super(state);
	}
}
