/*
 * Stand-in for the app's backend server (no such server is reachable): 1472_QNA.asmx — 1:1 chat between customers and companies.
 */
package backend;

public class QnaService extends SoapService {

	public QnaService(State state) {
		super(state);
	}
}
