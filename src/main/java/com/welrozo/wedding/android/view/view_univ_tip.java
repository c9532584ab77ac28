/*
 * Shows a paged, searchable list of wedding tips and opens a detail view when a row is tapped.
 * onAddView wires the search box, the search button and the keyword panel, then attaches
 * AdapterListView to the list. onInitView either starts a fresh search or redraws the rows it
 * already holds. searchData sets ReqIndex to 1 and calls getData, whose AsyncTask asks the web
 * service for page ReqIndex with searchTxt and appends the result to array_list. array_list is
 * also the adapter's backing list, and footer and hasMoreData are shared between getData and the
 * row click handler. Tapping the "more" footer requests page PageIndex + 1 through the same
 * getData path.
 */
package com.welrozo.wedding.android.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.wedding.R;
import com.welrozo.wedding.android.activity.UCSActivitySelector;
import com.welrozo.wedding.android.activity.UCSMapActivity;
import com.welrozo.wedding.android.activity.activity_univ;
import com.welrozo.wedding.android.connection.UCSFileDownloader;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.objects.CommContentsData;
import com.welrozo.wedding.android.repository.LocalDB;
import com.welrozo.wedding.android.repository.ContentsDbHelper;
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.utility.IamgeUtil;
import com.welrozo.wedding.android.utility.RecycleUtils;
import com.welrozo.wedding.android.view.adapter.UnivImageLoader;
import com.welrozo.wedding.android.view.adapter.cell_keyword;
import com.welrozo.wedding.android.view.adapter.cell_univ_tip;
import com.welrozo.wedding.android.webservice.univ_service.RequestWeddingTipList;
import com.welrozo.wedding.android.webservice.univ_service.ResponseWeddingTipList;
import com.welrozo.wedding.android.webservice.univ_service.WeddingTip;
import com.welrozo.wedding.android.webservice.univ_service.univ_info;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class view_univ_tip extends ViewBase_univ {
    /**
     * After onAddView, this field and listview refer to the same ListView.
     */
    ListView listView_CompanyList = null;
    ListView listview = null;
    AdapterListView adapter = null;
    /**
     * This is the backing list passed to AdapterListView's super constructor, so adapter.clear()
     * empties it and appending to it followed by notifyDataSetChanged adds rows.
     */
    ArrayList<WeddingTip> array_list = new ArrayList<WeddingTip>();
    /**
     * This starts as the dummy cell, and each completed load replaces it with either the "more"
     * footer or the "last" footer.
     */
    View footer = null;
    /**
     * PageIndex is the last page loaded successfully and ReqIndex is the page being requested. For
     * example, once page 1 has loaded, a footer tap sets ReqIndex to 2.
     */
    public int PageIndex = 0;
    public int ReqIndex = 0;
    public int TotalCount = 0;
    /**
     * This is true only while the "more" footer is attached, and it lets a tap at position
     * array_list.size() load the next page.
     */
    boolean hasMoreData = false;
    EditText editTextSearch = null;

    int yearType = 0;
    String regionType = "";
    String searchTxt = "";

    LinearLayout linearLayoutSearchKeyword = null;
    GridView gridViewKeyword = null;
    AdapterKeyword adapterKeyword = null;
    /**
     * This is the backing list of AdapterKeyword, filled through adapterKeyword.add in
     * setSearchKeyword.
     */
    ArrayList<String> FKeywordArray = new ArrayList<String>();

    boolean isKeywordMode=false;

    /**
     * The layout is inflated without a parent, and its widgets are looked up later in onAddView.
     */
    public view_univ_tip(UCSMapActivity mainActivity) {
        super(mainActivity);
        viewType = 0;
        view = LayoutInflater.from(mainActivity).inflate(
                R.layout.view_univ_tip, null);
    }

    @Override
    public void onAddView() {
        try {
            listView_CompanyList = (ListView) view
                    .findViewById(R.id.listView_CompanyList);

            IamgeUtil.fixBackgroundRepeat((LinearLayout)view.findViewById(R.id.linearLayoutSearch));

            Button buttonSearch = (Button)view.findViewById(R.id.buttonSearch);
            buttonSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try
                    {
                        EditText editTextSearch = (EditText)view.findViewById(R.id.editTextSearch);
                        searchTxt = editTextSearch.getText().toString();

                        searchData();

                        InputMethodManager imm= (InputMethodManager)mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(editTextSearch.getWindowToken(), 0);
                    }
                    catch (Exception ex){}
                }
            });

            editTextSearch = (EditText)view.findViewById(R.id.editTextSearch);
            editTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // For IME actions event can be null, so the Enter key is checked only when an
                    // event is present. Returning false lets the default editor handling continue.
                    if ((actionId == EditorInfo.IME_ACTION_DONE) || ( event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER ))  {
                        searchTxt = v.getText().toString();

                        searchData();
                    }
                    return false;
                }
            });

            editTextSearch.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning false below keeps the touch flowing to the EditText, so it still
                    // takes focus while the keyword panel opens.
                    if ( event.getAction() == MotionEvent.ACTION_DOWN ) {
                        openSearchKeyword();
                    }

                    return false;
                }
            });

            setSearchKeyword();

            listview = listView_CompanyList;
            /* footer */
            footer = mainActivity.getLayoutInflater().inflate(
                    R.layout.cell_comm_dummy, null, false);
            // The footer is added before setAdapter, so the ListView wraps the adapter with room
            // for footer rows from the start.
            listview.addFooterView(footer);

            adapter = new AdapterListView(mainActivity, listview);
            listview.setAdapter(adapter);

        } catch (Exception ex) {

        }
    }

    @Override
    public void onInitView(boolean isBack) {
        try {

            this.setCaption("웨딩 Tip");

            ((activity_univ)mainActivity).onSelectedMenu(0);

            setLayout();

            // A fresh entry clears the search text and rows and loads page 1. Returning from
            // another view only redraws, so getView re-checks each row's new marker against the
            // local database.
            if (isBack == false) {
                searchTxt = "";
                array_list.clear();
                adapter.notifyDataSetChanged();
                searchData();

            } else {
                adapter.notifyDataSetChanged();
            }

        } catch (Exception ex) {

        }

    }

    // 게시물 검색
    void searchData() {
        try {
            closeSearchKeyword();
        } catch (Exception ex) {
        }

        try {
            // Every search restarts at page 1, which makes onPostExecute clear the old rows before
            // adding the new ones.
            ReqIndex = 1;
            getData();
        } catch (Exception ex) {

        }
    }

    @Override
    public void onChangeView(int orientation) {

    }

    @Override
    public void onRecevieEvent(int requestCode, int resultCode, Intent data) {
        /* 화면 이동후 돌아왔을때 */
    }

    @Override
    public void onReceivePhoneState(int state, String incomingNumber) {

    }

    @Override
    public void onCloseView() {
    }

    @Override
    public void reflesh(String s, CommContentsData data) {
    }

    @Override
    public void onRemoveView() {
        try {
            adapter.recycle();
        } catch (Exception e) {

        }
    }

    /**
     * 게시물 가져오기
     */
    public void getData() {
        // doInBackground runs off the UI thread and hands its result to onPostExecute on the UI
        // thread through the exception and responseUnivList fields.
        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
            Exception exception = null;
            ResponseWeddingTipList responseUnivList = null;

            protected void onPreExecute() {

                /* 로딩 표시, footer 숨김 */
                try {
                    ((activity_univ)mainActivity).showLoadingPanel();
                    // The current footer is hidden while a request is running.
                    if (footer != null)
                        footer.setVisibility(View.GONE);
                } catch (Exception e) {

                }
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... arg0) {
                try {
                    // The field is reset so that a task object can never carry an earlier failure
                    // forward.
                    exception = null;
                    univ_info univservice = new univ_info();
                    univservice.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);

                    RequestWeddingTipList requestinfo = new RequestWeddingTipList();
                    requestinfo.setRequestorPassword(Myinfo
                            .getMyPassword(mainActivity));
                    requestinfo.setRequestorID(Myinfo.getMyId(mainActivity));
                    // ReqIndex and searchTxt are read from the view's fields when the background
                    // work runs, not when the task was created.
                    requestinfo.setPageIndex(ReqIndex);
                    requestinfo.setsearchTxt(searchTxt);

                    responseUnivList = univservice.GetWeddingTipList(requestinfo);

                } catch (Exception e) {
                    exception = e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                try {
                    // The return still runs the finally block, so the loading panel closes. The
                    // rows are kept, and the footer is shown again for a retry.
                    if (exception != null) {
                        if (footer != null)
                            footer.setVisibility(View.VISIBLE);
                        UCSActivitySelector.showActivity_Alert(
                                mainActivity, exception, null);
                        super.onPostExecute(result);
                        return;
                    }

                    /* footer 제거 */
                    listview.removeFooterView(footer);

                    /* 첫 페이지 요청일때 reset */
                    if (ReqIndex == 1) {
                        // adapter.clear() empties array_list itself because the adapter wraps that
                        // list.
                        TotalCount = 0;
                        adapter.clear();
                    }

                    // When the response is missing or unsuccessful, nothing is appended and
                    // PageIndex stays unchanged, so the next footer tap asks for the same page
                    // again.
                    if (responseUnivList != null
                            && responseUnivList.getResult()) {
                        PageIndex = ReqIndex;
                        TotalCount = responseUnivList.getTotalCount();

                        if ( TotalCount > 0 ) {

                            array_list.addAll(responseUnivList.getItems().getWeddingTip());
                        }
                    }

                    // For example, with TotalCount 25 and 10 rows loaded, the "more" footer is
                    // attached. Once 25 rows are held, or when the response is null, the "last"
                    // footer is attached instead.
                    if (responseUnivList != null
                            && TotalCount > array_list.size()) {
                        /* more 처리 */
                        footer = mainActivity.getLayoutInflater().inflate(
                                R.layout.cell_footer, null, false);
                        listview.addFooterView(footer);

                        hasMoreData = true;
                    } else {
                        footer = mainActivity.getLayoutInflater().inflate(
                                R.layout.cell_footer_last, null, false);
                        listview.addFooterView(footer);
                        // If no rows were loaded at all, the "last" footer shows an empty-result
                        // message.
                        if (array_list.size() == 0) {
                            TextView view = ((TextView) footer
                                    .findViewById(R.id.tv_list_footer));
                            view.setText("더이상 데이터가 없습니다.");
                        }

                        hasMoreData = false;
                    }

                    adapter.notifyDataSetChanged();

                    // After a new first page arrives, the list scrolls back to the top.
                    if (ReqIndex == 1 && array_list.size() > 0)
                        listview.setSelection(0);

                } catch (Exception e) {

                } finally {
                    ((activity_univ)mainActivity).closeLoadingPanel();
                }
                // By this point the finally block has already closed the loading panel.
                super.onPostExecute(result);
            }
        };

        task.execute(new Void[0]);
    }

    // 게시물 리스트
    public class AdapterListView extends ArrayAdapter<WeddingTip> {
        UCSMapActivity context;

        private ListView listView;
        private int pkgIndex = 0;
        WeddingTip selectedItem = null;

        public AdapterListView(UCSMapActivity context, ListView listView) {
            // The adapter's count follows array_list and does not include the footer, so the
            // footer always sits at position array_list.size().
            super(context, R.layout.cell_null, array_list);
            this.context = context;
            this.listView = listView;

            // At construction recycleViewList is still empty, so this call walks no rows.
            recycle();

            this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        /* footer 처리 */
                        if (hasMoreData == true && position == array_list.size()) {
                            /* list footer클릭시 다음 페이지 request 호출 */
                            ReqIndex = PageIndex + 1;
                            getData();
                            return;
                        }

                        // This catches a tap on the "last" footer, which also sits at position
                        // array_list.size().
                        if (position >= array_list.size())
                            return;

                        selectedItem = array_list.get(position);
                        // The detail view is fetched through ViewBase_univ.getView and receives
                        // the tapped tip before viewFlipperHelper shows it.
                        ViewBase viewBase = ViewBase_univ.getView(view_univ_tip_detail.class, mainActivity);
                        ((view_univ_tip_detail)viewBase).setData(selectedItem);

                        activity_univ.viewFlipperHelper.show(viewBase, -1);

                    } catch (Exception e) {

                        UCSActivitySelector.showActivity_Alert(mainActivity, e, null);
                    }
                }
            });

        }

        /**
         * This reads the row position that getView stores as the icon's tag.
         */
        View.OnClickListener onClickPic = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    int pos = (Integer) v.getTag();

                    WeddingTip selItem = array_list.get(pos);

                } catch (Exception e) {

                }
            }
        };

        /**
         * Weak references let rows be collected while still allowing recycle to walk any that
         * remain.
         */
        List<WeakReference<View>> recycleViewList = new ArrayList<WeakReference<View>>();

        public void recycle() {
            try {
                for (WeakReference<View> vw : recycleViewList) {
                    RecycleUtils.recursiveRecycle(vw.get());
                }
                recycleViewList.clear();
            } catch (Exception e) {

            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            WeddingTip item = array_list.get(position);
            View rowView = convertView;
            try {
                LayoutInflater inflater = context.getLayoutInflater();
                final int viewTpe = getItemViewType(position);
                // With a single view type, any convertView handed back is a cell_univ_tip row that
                // already has its holder tag.
                if (rowView == null) {
                    if (viewTpe == 0) {
                        rowView = inflater.inflate(R.layout.cell_univ_tip,
                                null);
                        cell_univ_tip holder = new cell_univ_tip(rowView);
                        rowView.setTag(holder);

                        holder.getIcon().setOnClickListener(onClickPic);

                        holder.getName();
                        holder.getLinearLayoutBack();
                        // The icon is made non-focusable so that taps on the row still reach the
                        // ListView's item click listener.
                        holder.getIcon().setFocusable(false);

                        // 재활용을 위해 저장
                        recycleViewList
                                .add(new WeakReference<View>(rowView));
                    }
                }

                // Col item setting
                if (viewTpe == 0) {
                    cell_univ_tip holder = (cell_univ_tip) rowView.getTag();
                    holder.getLinearLayoutBack().setPadding(0, 0, 0, 0);

                    holder.getName().setText( item.getTITLE() );

                    ContentsDbHelper localDb = LocalDB.getContactDbHelper(mainActivity);
                    // The new marker is hidden when the local database holds an entry for key "1"
                    // and this tip's IDX, and shown otherwise.
                    boolean bExist = localDb.exist( "1", String.valueOf( item.getIDX() ) );

                    if ( bExist ) {
                        holder.getImageViewNew().setVisibility(View.GONE);

                    } else {
                        holder.getImageViewNew().setVisibility(View.VISIBLE);
                    }

                    // The image URL is built from the tip's file name and handed to the shared
                    // image loader for this icon.
                    String url = UCSFileDownloader.getFileURL(mainActivity, "91", item.getFILENAME());
                    UnivImageLoader.getImageLoader(mainActivity).displayImage(url, holder.getIcon(), mainActivity.getImageOptions());

                    // The tag is rewritten on every bind because a reused row can now show a
                    // different position.
                    holder.getIcon().setTag(Integer.valueOf(position));

                    rowView.setFocusable(false);
                }

            } catch (Exception ex) {
            }
            return rowView;
        }

        @Override
        public int getViewTypeCount() {
            // There is one row type, so getItemViewType always returns 0.
            return 1;
        }

        @Override
        public int getItemViewType(int position) {
            return 0;
        }


    }

    void setLayout() {
    }

    /**
     * Fills the keyword grid with a fixed set of 16 search keywords and starts with the panel
     * hidden. Tapping a keyword closes the panel, copies the keyword into the search box and runs
     * searchData.
     */
    void setSearchKeyword() {
        try {
            linearLayoutSearchKeyword = (LinearLayout)view.findViewById(R.id.linearLayoutSearchKeyword);
            Button buttonSearchTypeClose = (Button)view.findViewById(R.id.buttonSearchTypeClose);
            gridViewKeyword = (GridView)view.findViewById(R.id.gridViewKeyword);


            linearLayoutSearchKeyword.setVisibility(View.GONE);
            adapterKeyword = new AdapterKeyword(mainActivity);
            gridViewKeyword.setAdapter(adapterKeyword);

            gridViewKeyword.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        searchTxt = FKeywordArray.get(position);
                        closeSearchKeyword();

                        // Calling setText does not fire the editor action listener, so the search
                        // is started explicitly on the next line.
                        editTextSearch.setText(searchTxt);
                        searchData();

                    } catch (Exception ex) {

                    }
                }
            });

            adapterKeyword.clear();

            adapterKeyword.add("상견례");
            adapterKeyword.add("예식장");
            adapterKeyword.add("스튜디오");
            adapterKeyword.add("드레스");
            adapterKeyword.add("메이크업");
            adapterKeyword.add("신혼여행");
            adapterKeyword.add("예물");
            adapterKeyword.add("한복");
            adapterKeyword.add("예단");
            adapterKeyword.add("함");
            adapterKeyword.add("폐백");
            adapterKeyword.add("이바지");
            adapterKeyword.add("가구");
            adapterKeyword.add("가전");
            adapterKeyword.add("침구");
            adapterKeyword.add("청첩장");

            isKeywordMode = true;
            adapterKeyword.notifyDataSetChanged();

            buttonSearchTypeClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        closeSearchKeyword();
                    } catch (Exception ex) {
                    }
                }
            });
        } catch (Exception ex) {

        }
    }

    /**
     * Shows the keyword panel, which the search box opens on each touch down.
     */
    void openSearchKeyword() {
        try {
            linearLayoutSearchKeyword.setVisibility(View.VISIBLE);

        } catch (Exception ex) {

        }
    }

    /**
     * Hides the keyword panel and the soft keyboard. Any failure is swallowed, so callers keep
     * going even if the views are not set up yet.
     */
    void closeSearchKeyword() {
        try {
            linearLayoutSearchKeyword.setVisibility(View.GONE);

            InputMethodManager imm= (InputMethodManager)mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editTextSearch.getWindowToken(), 0);
        } catch (Exception ex) {

        }
    }

    /**
     * Binds each string in FKeywordArray to a cell_keyword grid cell.
     */
    public class AdapterKeyword extends ArrayAdapter<String> {
        Activity context;

        public AdapterKeyword(Activity context) {
            super(context, R.layout.cell_keyword, FKeywordArray);
            this.context = context;
        }

        public void loadData() {
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            String zItem = FKeywordArray.get(position);
            LayoutInflater inflater = context.getLayoutInflater();

            // A new cell is inflated only when there is none to reuse, and the holder is read back
            // from the tag for every bind.
            if (view == null) {

                if (getItemViewType(position) == 0) {

                    view = inflater.inflate(R.layout.cell_keyword, null);

                    cell_keyword holder = new cell_keyword(view);
                    view.setTag(holder);
                }
            }

            try {

                if (getItemViewType(position) == 0) {

                    cell_keyword holder = (cell_keyword) view.getTag();

                    holder.getTextViewName().setText(zItem);
                    view.setFocusable(false);
                }

            } catch (Exception ex) {

            }

            return view;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public int getItemViewType(int position) {
            return 0;
        }
    }
}
