/*
 * Stand-in for the app's backend server (no such server is reachable): diary_service.asmx — today summary, profile, my communities, reports.
 */
package backend;

public class DiaryService extends SoapService {

	public DiaryService(State state) {
		super(state);
	}
}
