package com.syrara.frontier.utility;

/**
 * What HttpUploader sends: the upload address, the user's fields and one file (its local path in
 * FILELocation1, the name to store it under in FILENAME1).
 */
public class ImageUploadData {

	public String url = "";
	public String userId = "";
	public String userPw = "";
	public String nickName = "";
	public String FILELocation1 = "";
	public String FILENAME1 = "";

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserPw() {
		return userPw;
	}

	public void setUserPw(String userPw) {
		this.userPw = userPw;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getFILELocation1() {
		return FILELocation1;
	}

	public void setFILELocation1(String fILELocation1) {
		this.FILELocation1 = fILELocation1;
	}

	public String getFILENAME1() {
		return FILENAME1;
	}

	public void setFILENAME1(String fILENAME1) {
		this.FILENAME1 = fILENAME1;
	}
}
