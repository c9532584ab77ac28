/*
 * Loads a JSON service directory over HTTP and uses it to route the app. The "web_service" list
 * picks the SOAP base URL from the first two characters of a user id, and the "file_service" list
 * is cached for getFileServiceUrl. getServiceInfo must succeed before the lookups return anything,
 * and isLoadData records that success. Both lookups take the first entry whose id sorts at or
 * above the key, so each list is read as ordered ranges.
 */
package com.welrozo.wedding.android.connection;

import android.util.Log;

import com.neurospeech.wsclient.SoapWebService;
import com.welrozo.wedding.android.objects.UCSServiceAlias;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class UCSServiceInfo {

    /**
     * Refilled by each getServiceInfo call and read by getFileServiceUrl and getFileServierCnt.
     */
    private static ArrayList<UCSServiceAlias> fileServiceAliasArray = new ArrayList<>();

    private static boolean isLoadData = false;

    public static boolean getIsLoadData() {
        return isLoadData;
    }

    public static void setIsLoadData(boolean isLoadData) {
        UCSServiceInfo.isLoadData = isLoadData;
    }

    public static void getServiceInfo(String user_id) throws Exception {
        URL url = null;
        HttpURLConnection con = null;
        BufferedReader br = null;

        StringBuffer result = new StringBuffer();
        try {
            // 이 부분에 배열 객체 초기화 및 객체 초기화 구문 넣었다~
            if (fileServiceAliasArray == null) {
                fileServiceAliasArray = new ArrayList<>();
            }
            // Cleared first so a repeated load does not append duplicates; if a later step throws,
            // the list is left empty or partly filled.
            fileServiceAliasArray.clear();
            url = new URL(ServerAddress.of("http://203.0.113.10/esi/service_info.txt"));
            con = (HttpURLConnection) url.openConnection();
            // Connect and read each allow 15 seconds, and a timeout reaches the caller as an
            // exception.
            con.setConnectTimeout(15000);
            con.setReadTimeout(15000);

            con.setRequestProperty("Accept-Language", "ko-kr");

            br = new BufferedReader(new InputStreamReader(con.getInputStream()));
            String line = "";
            // readLine drops the line breaks, so the whole JSON text is joined into one string.
            while ((line = br.readLine()) != null) {
                result.append(line);
            }

            // Throws if user_id has fewer than two characters.
            String serviceId = user_id.substring(0, 2);
            JSONObject jsonObject = new JSONObject(result.toString());
            JSONArray jsonArray = jsonObject.getJSONArray("web_service");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonOBJ = jsonArray.optJSONObject(i);
                String id = jsonOBJ.getString("id");
                String obj_url = jsonOBJ.getString("url");

                // Compares strings: with ids "10", "20", "30" and serviceId "15", "10" sorts below
                // and "20" is the first at or above, so its URL becomes the global base; if no id
                // qualifies, the base URL is left unchanged.
                if (id.compareTo(serviceId) >= 0) {
                    SoapWebService.setGlobalBaseUrl(obj_url);
                    break;
                }
            }

            JSONArray fileServiceJsonArray = jsonObject.getJSONArray("file_service");
            for (int i = 0; i < fileServiceJsonArray.length(); i++) {
                UCSServiceAlias obj = new UCSServiceAlias();
                JSONObject jsonOBJ1 = fileServiceJsonArray.optJSONObject(i);
                obj.id = jsonOBJ1.getString("id");
                obj.url = jsonOBJ1.getString("url");
                fileServiceAliasArray.add(obj);
            }

            // Set only after both lists have been parsed.
            isLoadData = true;

        } catch (Exception e) {
            // Rethrown unchanged; the finally block still closes the reader.
            throw e;
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (Exception e) {
                    Log.d("t", String.valueOf(e.getMessage()));
                }
            }
        }
    }


    public static String getFileServiceUrl(String user_id) {
        try {
            for (int i = 0; i < fileServiceAliasArray.size(); i++) {
                UCSServiceAlias obj = fileServiceAliasArray.get(i);
                // Compares against the whole user_id: with ids "10" and "20", user_id "15ab"
                // returns the "20" URL, while for "20ab", "20" sorts below it as a shorter prefix
                // and the search moves on.
                if (obj.id.compareTo(user_id) >= 0) {
                    return obj.url;
                }
            }
        } catch (Exception e) {
        }
        // Empty string when no entry qualifies or nothing has been loaded.
        return "";
    }

    public static int getFileServierCnt() {
        try {
            return fileServiceAliasArray.size();
        } catch (Exception e) {
            return 0;
        }
    }
}
