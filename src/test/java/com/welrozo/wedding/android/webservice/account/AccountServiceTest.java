/*
 * Tests the account client end to end against an in-memory backend started fresh for each test on
 * a free local port. Setup points the client's global base URL at that server and joins "bride01"
 * (nickname 신부), so every test starts with that member already present. Join and login results are
 * checked through their Result flag and resultCode.
 */
package com.welrozo.wedding.android.webservice.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.neurospeech.wsclient.SoapWebService;

import backend.BackendServer;

/** account.asmx through the app's own client against the backend stand-in. */
public class AccountServiceTest {
	/**
	 * The same value is sent at join and at login, so login(PASSWORD) matches the member that
	 * setUp created.
	 */
	private static final String PASSWORD = "X04CY1muQyGdumbhnZBRoM==";

	private BackendServer server;
	private final account ac = new account();

	@Before
	public void setUp() throws Exception {
		// Port 0 lets the server choose a free port; baseUrl() then reports the port it actually
		// got.
		server = BackendServer.start(0);
		// This must run before join() below, or the first request would not reach this server.
		SoapWebService.setGlobalBaseUrl(server.baseUrl());
		join("bride01", "신부");
	}

	@After
	public void tearDown() {
		// Each test starts a new server with a new state, so members joined in one test are gone
		// in the next.
		server.stop();
	}

	private ResponseJoin join(String id, String nickName) throws Exception {
		RequestJoin request = new RequestJoin();
		request.setRequestorID(id);
		request.setRequestorPassword(PASSWORD);
		request.setNICKNAME(nickName);
		request.setEMAIL(id + "@naver.com");
		return ac.JoinMember(request);
	}

	private ResponseLogin login(String password) throws Exception {
		RequestLogin request = new RequestLogin();
		request.setRequestorID("bride01");
		request.setRequestorPassword(password);
		return ac.login(request);
	}

	@Test
	public void joinAcceptsANewMember() throws Exception {
		ResponseJoin reply = join("groom02", "신랑");
		assertTrue(reply.getResult());
		// 200 means the join succeeded; a refusal also answers Result true, so only the code tells
		// them apart.
		assertEquals(200, reply.getresultCode().intValue());
	}

	@Test
	public void takenIdIsRefused() throws Exception {
		Request check = new Request();
		check.setRequestorID("bride01");
		assertFalse(ac.CheckUserID(check).getResult());
		// A refused join, here for a duplicate id, answers resultCode 0.
		assertEquals(0, join("bride01", "다른별명").getresultCode().intValue());
	}

	@Test
	public void takenNicknameIsRefused() throws Exception {
		RequestCheckNickName check = new RequestCheckNickName();
		check.setNickName("신부");
		assertFalse(ac.CheckUserNickName(check).getResult());
		assertEquals(0, join("groom02", "신부").getresultCode().intValue());
	}

	@Test
	public void loginWithTheRightPassword() throws Exception {
		ResponseLogin reply = login(PASSWORD);
		// A successful login answers code 1, not 200, and returns the nickname in resultMsg.
		assertEquals(1, reply.getresultCode().intValue());
		assertEquals("신부", reply.getresultMsg());
	}

	@Test
	public void loginWithAWrongPasswordAnswersCodeZero() throws Exception {
		ResponseLogin reply = login("wrong");
		// A wrong password still answers Result true; only code 0 marks the failure.
		assertTrue(reply.getResult());
		assertEquals(0, reply.getresultCode().intValue());
	}
}
