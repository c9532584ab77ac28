/*
 * Stand-in for the app's backend server (no such server is reachable): the file server —
 * file_upload.ashx / file_download.ashx / file_delete.ashx (files kept by f_type and name), and
 * the video upload m_bbs_move_file_upload.go whose files are served under /self_movie/.
 */
package backend;

import java.net.URLConnection;
import java.util.Objects;

import com.sun.net.httpserver.HttpExchange;

class FileService {
	private static final String MOVIES = "self_movie";
	private final State state;

	FileService(State state) {
		this.state = state;
	}

	/** Whether id/authkey (or userId/userPw) name a member with that password. */
	private boolean member(String id, String password) {
		Row m = state.find("member", "USERID", id);
		return m != null && Objects.equals(m.str("PASSWORD"), password);
	}

	/** GET ?id=&authkey=&f_type=&f_name= : the stored bytes, 404 when none. */
	void download(HttpExchange ex) throws Exception {
		send(ex, state.file(BackendServer.query(ex, "f_type"), BackendServer.query(ex, "f_name")));
	}

	/** GET /self_movie/NAME : a video stored by the video upload. */
	void movie(HttpExchange ex) throws Exception {
		send(ex, state.file(MOVIES, ex.getRequestURI().getPath().substring(("/" + MOVIES + "/").length())));
	}

	private void send(HttpExchange ex, byte[] data) throws Exception {
		if (data == null) {
			BackendServer.reply(ex, 404, "text/plain", "not found");
			return;
		}
		String type = URLConnection.guessContentTypeFromName(ex.getRequestURI().toString());
		BackendServer.reply(ex, 200, type == null ? "application/octet-stream" : type, data);
	}

	/**
	 * GET ?f_type=&id=&authkey=&f_option= (f_option is the file name, or for a profile photo its
	 * slot number: the file id_slot.jpg): "complete".
	 */
	void delete(HttpExchange ex) throws Exception {
		String id = BackendServer.query(ex, "id"), name = BackendServer.query(ex, "f_option");
		if (!member(id, BackendServer.query(ex, "authkey"))) {
			BackendServer.reply(ex, 200, "text/plain", "fail");
			return;
		}
		if (name != null && name.matches("[0-9]+"))
			name = id + "_" + name + ".jpg";
		state.deleteFile(BackendServer.query(ex, "f_type"), name);
		BackendServer.reply(ex, 200, "text/plain", "complete");
	}

	/** POST ?f_type=&id=&authkey=&f_name= with a multipart part "file": "complete". */
	void upload(HttpExchange ex) throws Exception {
		byte[] data = null;
		for (Multipart.Part part : Multipart.parse(ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody().readAllBytes()))
			if ("file".equals(part.name))
				data = part.data;
		if (data == null || !member(BackendServer.query(ex, "id"), BackendServer.query(ex, "authkey"))) {
			BackendServer.reply(ex, 200, "text/plain", "fail");
			return;
		}
		state.putFile(BackendServer.query(ex, "f_type"), BackendServer.query(ex, "f_name"), data);
		BackendServer.reply(ex, 200, "text/plain", "complete");
	}

	/**
	 * POST multipart userId, userPw, nickName and one file part named by the file name (HttpUploader):
	 * {"fileName":NAME}, the name the video is served under; "" when refused.
	 */
	void movieUpload(HttpExchange ex) throws Exception {
		String userId = null, userPw = null, fileName = "";
		Multipart.Part file = null;
		for (Multipart.Part part : Multipart.parse(ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody().readAllBytes())) {
			if ("userId".equals(part.name))
				userId = part.text();
			else if ("userPw".equals(part.name))
				userPw = part.text();
			else if (!"nickName".equals(part.name))
				file = part;
		}
		if (file != null && member(userId, userPw)) {
			fileName = file.name;
			state.putFile(MOVIES, fileName, file.data);
		}
		BackendServer.reply(ex, 200, "application/json; charset=utf-8",
				"{\"fileName\":\"" + fileName.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}");
	}
}
