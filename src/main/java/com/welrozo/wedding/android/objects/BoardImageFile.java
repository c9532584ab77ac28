/*
 * Holds one board image or movie entry and converts lists of entries to and from a delimited
 * string: records are joined by commas and fields by colons. The six-field form (server names and
 * sizes) is written by getBoardImageFileStr and read by setBoardImageFile, loadImageFiles and the
 * two name extractors. The nine-field form adds local file names and an upload flag, and is
 * written by getImgSaveStr and read by restoreImg. Type is derived on parsing from the normal file
 * name and is never serialized.
 */
package com.welrozo.wedding.android.objects;

import android.util.Log;

import com.welrozo.wedding.android.utility.ImageHelper;

import java.util.ArrayList;

public class BoardImageFile{	
	/**
	 * Records are split on SP_MAIN and fields on SP_SUB, so a file name containing either
	 * character shifts every following field.
	 */
	public static final String SP_MAIN = ",";
	public static final String SP_SUB = ":";
	public String filename_normal;
	public String filename_mini;
	public int width_mini;
	public int heigth_mini;
	public int width_normal;
	public int heigth_normal;
	public String localfilename_normal;
	public String localfilename_mini;
	/**
	 * Only the nine-field form carries this flag; the six-field form drops it.
	 */
	public boolean needUpload;
	/**
	 * 1 when ImageHelper.isMovie accepts filename_normal, otherwise 0.
	 */
	public int type;
	public BoardImageFile(){
		filename_normal = "";
		filename_mini = "";
		width_normal = 0;
		heigth_normal = 0;
		width_mini = 0;
		heigth_mini = 0;
		localfilename_normal = "";
		localfilename_mini = "";
		needUpload = false;
		type = 0;
	}
	
	/**
	 * Resets names and sizes but leaves needUpload and type unchanged.
	 */
	public void clear(){
		filename_normal = "";
		filename_mini = "";
		width_normal = 0;
		heigth_normal = 0;
		width_mini = 0;
		heigth_mini = 0;
		localfilename_normal = "";
		localfilename_mini = "";
	}
	
	
	/**
	 * Appends to imgfiles without clearing it. Fields are read in the order normal, mini, normal
	 * width, mini width, normal height, mini height: "a.jpg:a_s.jpg:800:200:600:150" gives widths
	 * 800 and 200 and heights 600 and 150. Records with fewer than six fields are skipped. A
	 * non-numeric size throws, which ends the loop while keeping the entries already added. The
	 * limit of 50 leaves everything past the 49th comma in the last piece.
	 */
	public static void setBoardImageFile(ArrayList<BoardImageFile> imgfiles,String source){
		try{
			String[] imginfos = source.split(SP_MAIN, 50);
			for (int i = 0; i < imginfos.length; i++) {
				String [] imgdata = imginfos[i].split(SP_SUB, 50);
				if (imgdata.length > 5 ){
					BoardImageFile info = new BoardImageFile();
					info.filename_normal = imgdata[0];
					info.filename_mini = imgdata[1];	
					info.width_normal = Integer.valueOf(imgdata[2]);
					info.width_mini = Integer.valueOf(imgdata[3]);
					info.heigth_normal = Integer.valueOf(imgdata[4]);
					info.heigth_mini = Integer.valueOf(imgdata[5]);
					if (ImageHelper.isMovie(info.filename_normal)){
						info.type = 1;
					}else{
						info.type = 0;
					}					
					imgfiles.add(info);
				}
			}
		}catch(Exception e){
			Log.e("",String.valueOf(e.getMessage()));
		}
	}
	
	/**
	 * The array has one row per comma-separated piece; rows for skipped records stay null. Column
	 * 0 is the mini name and column 1 is "1" for a movie or "0" otherwise.
	 */
	public static String[][] getMiniBoardImageFile(String source){		
		String[] imginfos = source.split(SP_MAIN, 50);
		String [][] mimgFilenames = new String[imginfos.length][2];
		for (int i = 0; i < imginfos.length; i++) {
			String [] imgdata = imginfos[i].split(SP_SUB, 50);
			if (imgdata.length > 5 ){
				mimgFilenames[i][0] = imgdata[1];
				if (ImageHelper.isMovie(imgdata[0])){
					mimgFilenames[i][1] = "1";
				}else{
					mimgFilenames[i][1] = "0";
				}
			}
		}
		return mimgFilenames;
	}
	
	/**
	 * Returns normal names positionally, with null where a record had fewer than six fields; an
	 * empty source yields a one-slot array holding null.
	 */
	public static String[] getNormalBoardImageFile(String source){		
		String[] imginfos = source.split(SP_MAIN, 50);
		String [] mimgFilenames = new String[imginfos.length];
		for (int i = 0; i < imginfos.length; i++) {
			String [] imgdata = imginfos[i].split(SP_SUB, 50);
			if (imgdata.length > 5 ){
				mimgFilenames[i] = imgdata[0];				
			}
		}
		return mimgFilenames;
	}

	//저장하기 위한 imgfile 정보 생성
	public static String getBoardImageFileStr(ArrayList<BoardImageFile> imgfiles){
		// Writes the six-field form that setBoardImageFile and loadImageFiles read back; an empty
		// list gives "".
		String rtn = "";
		String str = "";
		for (BoardImageFile info : imgfiles) {
			str  = info.filename_normal+SP_SUB+info.filename_mini+SP_SUB+info.width_normal+SP_SUB+info.width_mini
					+SP_SUB+info.heigth_normal+SP_SUB+info.heigth_mini;
			if(rtn.equals("")){
				rtn = str;
			}else{
				rtn = rtn + SP_MAIN + str;
			}
		}
		
		return rtn;
	}
	//저장하기 위한 imgfile 정보 생성
	public static String getImgSaveStr(ArrayList<BoardImageFile> imgfiles){
		// Same fields followed by the local names and "1" or "0" for needUpload, e.g.
		// "a.jpg:a_s.jpg:800:200:600:150:/x/a.jpg:/x/a_s.jpg:1".
		String rtn = "";
		String str = "";
		for (BoardImageFile info : imgfiles) {
			String upload = (info.needUpload == true) ? "1":"0";
			str  = info.filename_normal+SP_SUB+info.filename_mini+SP_SUB+info.width_normal+SP_SUB+info.width_mini
					+SP_SUB+info.heigth_normal+SP_SUB+info.heigth_mini+SP_SUB+info.localfilename_normal+SP_SUB+info.localfilename_mini
					+SP_SUB + upload;
			if(rtn.equals("")){
				rtn = str;
			}else{
				rtn = rtn + SP_MAIN + str;
			}
		}		
		return rtn;
	}
	//저장된 이미지 정보를 파싱하여 객체로 변환후 data에 저장
	public static void restoreImg(ArrayList<BoardImageFile> imgfiles,String source){
		// Reads fields 6 to 8 as well, so it expects the nine-field form from getImgSaveStr; only
		// an exact "1" sets needUpload.
		try{
			String[] imginfos = source.split(SP_MAIN, 50);
			for (int i = 0; i < imginfos.length; i++) {
				String [] imgdata = imginfos[i].split(SP_SUB, 50);
				if (imgdata.length > 5 ){
					BoardImageFile info = new BoardImageFile();
					info.filename_normal = imgdata[0];
					info.filename_mini = imgdata[1];	
					info.width_normal = Integer.valueOf(imgdata[2]);
					info.width_mini = Integer.valueOf(imgdata[3]);
					info.heigth_normal = Integer.valueOf(imgdata[4]);
					info.heigth_mini = Integer.valueOf(imgdata[5]);
					info.localfilename_normal = imgdata[6];
					info.localfilename_mini = imgdata[7];
					if (imgdata[8].equals("1")){
						info.needUpload = true;
					}else{
						info.needUpload = false;
					}
					if (ImageHelper.isMovie(info.filename_normal)){
						info.type = 1;
					}else{
						info.type = 0;
					}
					imgfiles.add(info);
				}
			}
		}catch(Exception e){
			Log.e("",String.valueOf(e.getMessage()));
		}
	}
	/**
	 * Parses the six-field form exactly as setBoardImageFile does, appending to the given list.
	 */
	public static void loadImageFiles(ArrayList<BoardImageFile> imgfiles,String source){
		try{
			String[] imginfos = source.split(SP_MAIN, 50);
			for (int i = 0; i < imginfos.length; i++) {
				String [] imgdata = imginfos[i].split(SP_SUB, 50);
				if (imgdata.length > 5 ){
					BoardImageFile info = new BoardImageFile();
					info.filename_normal = imgdata[0];
					info.filename_mini = imgdata[1];	
					info.width_normal = Integer.valueOf(imgdata[2]);
					info.width_mini = Integer.valueOf(imgdata[3]);
					info.heigth_normal = Integer.valueOf(imgdata[4]);
					info.heigth_mini = Integer.valueOf(imgdata[5]);	
					if (ImageHelper.isMovie(info.filename_normal)){
						info.type = 1;
					}else{
						info.type = 0;
					}
					
					imgfiles.add(info);
				}
			}
		}catch(Exception e){
			Log.e("",String.valueOf(e.getMessage()));
		}
	}	
}
