/*
 * Stand-in for the app's backend server (no such server is reachable): the base of one SOAP
 * service (one .asmx path). Each operation is a public method named exactly as the operation,
 * taking the Params the app sent and returning the content of <OpResult>:
 *
 *     public Xml CheckUserID(Params p) { ... return result(true, ""); }
 *
 * An operation with no such method answers a SOAP Fault.
 */
package backend;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class SoapService {
	protected final State state;

	protected SoapService(State state) {
		this.state = state;
	}

	/** Runs the operation op; null when this service has no such operation. */
	Xml call(String op, Params params) throws Exception {
		Method m;
		try {
			m = getClass().getMethod(op, Params.class);
		} catch (NoSuchMethodException e) {
			return null;
		}
		if (m.getReturnType() != Xml.class)
			return null;
		try {
			synchronized (state) {
				return (Xml) m.invoke(this, params);
			}
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
		}
	}

	/** The common Response fields: Result, Msg, MsgCode. */
	protected static Xml result(boolean ok, String msg) {
		return result(ok, msg, 0);
	}

	protected static Xml result(boolean ok, String msg, int msgCode) {
		return new Xml().put("Result", ok).put("Msg", msg).put("MsgCode", msgCode);
	}

	/** The member who sent the call (RequestorID with its RequestorPassword); null when they do not match. */
	protected Row requestor(Params p) {
		Row member = state.find("member", "USERID", p.str("RequestorID"));
		if (member == null || !member.str("PASSWORD").equals(p.str("RequestorPassword")))
			return null;
		return member;
	}
}
