package com.welrozo.wedding.android.utility;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.welrozo.wedding.R;

/**
 * Sharing through other apps: inviting friends to this app, passing a post's text on
 * and a company (KakaoTalk when it is installed, otherwise any app the user picks).
 */
public class InviteUser {

	static final String KAKAOTALK_PACKAGE = "com.kakao.talk";

	/**
	 * Invites a friend: a text with the app's name and its store page, sent through any app the
	 * user picks (SMS, messenger, mail).
	 */
	public static void showInviteUser(Activity activity) {
		if (activity == null)
			return;
		String appName = activity.getString(R.string.app_name);
		String text = appName + " 같이 써요! 결혼 준비를 함께 할 수 있는 앱입니다.\n"
				+ "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
		startChooser(activity, appName + " 초대", text);
	}

	/**
	 * Sends a post's text to KakaoTalk ("카카오톡으로 전송하기"). Without KakaoTalk the user picks
	 * another app.
	 */
	public static void sendBoardContents(Activity activity, String contents) {
		if (activity == null)
			return;
		String text = contents == null ? "" : contents;

		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, text);
		intent.setPackage(KAKAOTALK_PACKAGE);
		try {
			activity.startActivity(intent);
			return;
		} catch (ActivityNotFoundException e) {
			// KakaoTalk is not installed.
		}
		startChooser(activity, activity.getString(R.string.app_name), text);
	}

	/**
	 * Shares a company ("링크" button, which shows how often it was shared): its name,
	 * introduction and homepage, to KakaoTalk when it is installed, otherwise through an app the
	 * user picks.
	 */
	public static void showInt(Activity activity, String url, String intro, String companyName) {
		if (activity == null)
			return;
		String link = url == null ? "" : url.trim();
		if (link.length() > 0 && !link.contains("://"))
			link = "http://" + link;

		StringBuilder text = new StringBuilder();
		if (companyName != null && companyName.length() > 0)
			text.append(companyName);
		if (intro != null && intro.length() > 0) {
			if (text.length() > 0)
				text.append('\n');
			text.append(intro);
		}
		if (link.length() > 0) {
			if (text.length() > 0)
				text.append('\n');
			text.append(link);
		}
		sendBoardContents(activity, text.toString());
	}

	private static void startChooser(Activity activity, String title, String text) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, title);
		intent.putExtra(Intent.EXTRA_TEXT, text);
		try {
			activity.startActivity(Intent.createChooser(intent, title));
		} catch (ActivityNotFoundException e) {
		}
	}
}
