/*
 * Lets the user set timeline filters, which are stored as shared preferences through SharedObject
 * under four keys: a photo-or-write choice, an All flag, an eight-bit option mask and a region
 * string. onCreate first flags any live activity_timeline screen for update, then binds the
 * buttons, gives each option button its bit value as a tag, and paints the current state with
 * setLayout. Each listener writes its preference first and then calls setLayout, or sets its own
 * icons, so the icons always follow the stored values. The All flag and the mask are kept
 * separately, and only an option click changes the flag from the mask.
 */
package com.welrozo.wedding.android.activity;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.welrozo.wedding.R;
import com.welrozo.wedding.android.config.SharedObject;
import com.welrozo.wedding.android.utility.RecycleUtils;
import com.welrozo.wedding.android.utility.RegionKorea;

public class activity_timeline_config extends UCSActivity {

    LinearLayout linearLayoutConfigTimeLine = null;
    /**
     * All button plus eight option buttons; the number in each name is the bit it toggles in the
     * stored mask.
     */
    Button buttonTimelineAll = null;
    Button buttonTimeline1 = null;
    Button buttonTimeline2 = null;
    Button buttonTimeline4 = null;
    Button buttonTimeline8 = null;
    Button buttonTimeline16 = null;
    Button buttonTimeline32 = null;
    Button buttonTimeline64 = null;
    Button buttonTimeline128 = null;

    /**
     * Two mutually exclusive choices backed by the single boolean "timeLinePW": true checks the
     * photo button, false checks the write button.
     */
    Button buttonTimelinePhto = null;
    Button buttonTimelineWrite = null;

    /**
     * Shows and picks the region filter stored under "timeLineRegion".
     */
    Button buttonSelectRegion1 = null;

    public void onCreate(Bundle savedInstantceState) {
        super.onCreate(savedInstantceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_timeline_config);

        try {

            // The timeline screen is flagged as soon as this screen opens, whether or not any
            // setting later changes; if no instance is registered, nothing is flagged.
            IUCSActivity timelineScreen = null;

            timelineScreen = UCSActivityHelper.getUCSView(activity_timeline.class);
            if (timelineScreen != null) {
                ((activity_timeline) timelineScreen).setNeedUpdate(true);
            }
            // Everything in this try block is skipped silently after the first exception, so a
            // failure here would leave the tags and listeners below unset.
            linearLayoutConfigTimeLine = (LinearLayout) findViewById(R.id.linearLayoutConfigTimeLine);

            buttonTimelineAll = (Button) findViewById(R.id.buttonTimelineAll);
            buttonTimeline1 = (Button) findViewById(R.id.buttonTimeline1);
            buttonTimeline2 = (Button) findViewById(R.id.buttonTimeline2);
            buttonTimeline4 = (Button) findViewById(R.id.buttonTimeline4);
            buttonTimeline8 = (Button) findViewById(R.id.buttonTimeline8);
            buttonTimeline16 = (Button) findViewById(R.id.buttonTimeline16);
            buttonTimeline32 = (Button) findViewById(R.id.buttonTimeline32);
            buttonTimeline64 = (Button) findViewById(R.id.buttonTimeline64);
            buttonTimeline128 = (Button) findViewById(R.id.buttonTimeline128);

            buttonTimelinePhto = (Button) findViewById(R.id.buttonTimelinePhto);
            buttonTimelineWrite = (Button) findViewById(R.id.buttonTimelineWrite);

            buttonSelectRegion1 = (Button) findViewById(R.id.buttonSelectRegion1);

            // each option button carries its bit in the timeline option mask
            buttonTimeline1.setTag(1);
            // The tags must be in place before any click, because the shared option listener casts
            // getTag() to Integer and would throw on a null tag.
            buttonTimeline2.setTag(2);
            buttonTimeline4.setTag(4);
            buttonTimeline8.setTag(8);
            buttonTimeline16.setTag(16);
            buttonTimeline32.setTag(32);
            buttonTimeline64.setTag(64);
            buttonTimeline128.setTag(128);

            // Called only after every button is bound; an earlier call would hit null fields and
            // the exception would be swallowed inside setLayout.
            setLayout();

            // The default true means the photo choice shows as checked when the preference has
            // never been written.
            if (SharedObject.getProperty_boolean(activity_timeline_config.this, "timeLinePW", true)) {
                buttonTimelinePhto.setBackgroundResource(R.drawable.icn_ckop);
                buttonTimelineWrite.setBackgroundResource(R.drawable.icn_unop);
            } else {
                buttonTimelinePhto.setBackgroundResource(R.drawable.icn_unop);
                buttonTimelineWrite.setBackgroundResource(R.drawable.icn_ckop);
            }

            buttonTimelinePhto.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    buttonTimelinePhto.setBackgroundResource(R.drawable.icn_ckop);
                    buttonTimelineWrite.setBackgroundResource(R.drawable.icn_unop);
                    SharedObject.setProperty_boolean(activity_timeline_config.this, "timeLinePW", true);
                }
            });

            buttonTimelineWrite.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    buttonTimelinePhto.setBackgroundResource(R.drawable.icn_unop);
                    buttonTimelineWrite.setBackgroundResource(R.drawable.icn_ckop);
                    SharedObject.setProperty_boolean(activity_timeline_config.this, "timeLinePW", false);
                }
            });

            // Toggles only the All flag and leaves the mask as it is, so turning All off again
            // brings back the earlier option checks.
            buttonTimelineAll.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        // A missing flag reads as true, so the first click on a fresh install
                        // turns All off.
                        if (SharedObject.getProperty_boolean(activity_timeline_config.this, "timeLineAll", true)) {
                            SharedObject.setProperty_boolean(activity_timeline_config.this, "timeLineAll", false);
                        } else {
                            SharedObject.setProperty_boolean(activity_timeline_config.this, "timeLineAll", true);
                        }
                        setLayout();
                    } catch (Exception e) {
                    }
                }
            });

            // One listener serves all eight option buttons and uses the clicked view's tag to know
            // which bit to flip.
            View.OnClickListener timelineOptionClickListener = new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        int tag = (Integer) v.getTag();
                        int option = SharedObject.getProperty_int(activity_timeline_config.this, "timeLineOption", 0);
                        // The bit is known to be set here, so subtracting it clears it. Example:
                        // mask 5 (bits 1 and 4), click on 4 gives 5 - 4 = 1; a click on 2 instead
                        // gives 5 | 2 = 7.
                        if ((option & tag) == tag) {
                            option = option - tag;
                        } else {
                            option = option | tag;
                        }
                        // All is derived from the new mask: clearing the last bit (for example, 1
                        // minus 1 gives 0) turns All back on, and any non-zero mask turns it off.
                        if (option == 0) {
                            SharedObject.setProperty_boolean(activity_timeline_config.this, "timeLineAll", true);
                        } else {
                            SharedObject.setProperty_boolean(activity_timeline_config.this, "timeLineAll", false);
                        }
                        // The mask is saved before setLayout runs, because setLayout reads it back
                        // from the preferences rather than from this local.
                        SharedObject.setProperty_int(activity_timeline_config.this, "timeLineOption", option);
                        setLayout();
                    } catch (Exception e) {
                    }
                }
            };

            buttonTimeline1.setOnClickListener(timelineOptionClickListener);
            buttonTimeline2.setOnClickListener(timelineOptionClickListener);
            buttonTimeline4.setOnClickListener(timelineOptionClickListener);
            buttonTimeline8.setOnClickListener(timelineOptionClickListener);
            buttonTimeline16.setOnClickListener(timelineOptionClickListener);
            buttonTimeline32.setOnClickListener(timelineOptionClickListener);
            buttonTimeline64.setOnClickListener(timelineOptionClickListener);
            buttonTimeline128.setOnClickListener(timelineOptionClickListener);



            buttonSelectRegion1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    try {

                        // The dialog lists the entries of RegionKorea.SIDO_TIMELINE; the chosen
                        // index maps straight into that array.
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity_timeline_config.this);
                        builder.setTitle(R.string.app_name);

                        builder.setItems(RegionKorea.SIDO_TIMELINE, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                // The label is set from the chosen entry at once, while setLayout
                                // shows its own default text only when the stored value is empty.
                                buttonSelectRegion1.setText(RegionKorea.SIDO_TIMELINE[which]);

                                // the first entry means all regions and is stored as empty
                                String region = RegionKorea.SIDO_TIMELINE[which];
                                if(which == 0){
                                    region = "";
                                }
                                SharedObject.setProperty_string(activity_timeline_config.this, "timeLineRegion", region);
                            }
                        });

                        // The close button only dismisses the dialog; the stored region changes
                        // only when an item is picked.
                        builder.setNegativeButton("닫기", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                        builder.show();

                    } catch (Exception e) {
                    }

                }
            });

            Button buttonGoHome = (Button) findViewById(R.id.buttonGoHome);
            buttonGoHome.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    try {
                        // Closing just finishes this activity. The preferences are already saved
                        // on each click, so there is nothing to commit here.
                        activity_timeline_config.this.finish();
                    } catch (Exception e) {
                    }
                }
            });

        } catch (Exception e) {
        }
    }

    /**
     * Redraws every check icon and the region label from the stored preferences. While All is on,
     * the option buttons show unchecked whatever the mask holds, and the mask itself is kept.
     */
    void setLayout() {
        try {
            // An empty stored region, which index 0 of the dialog produces, is shown with the
            // fixed default label instead.
            String region1 = SharedObject.getProperty_string(this, "timeLineRegion", "");
            if(region1.equals("")){
                region1 = "전체지역";
            }
            buttonSelectRegion1.setText(region1);
            // A missing flag reads as true, matching the default used by the All button listener.
            if (SharedObject.getProperty_boolean(activity_timeline_config.this, "timeLineAll", true)) {
                buttonTimelineAll.setBackgroundResource(R.drawable.icn_ckop);
                buttonTimeline1.setBackgroundResource(R.drawable.icn_unop);
                buttonTimeline2.setBackgroundResource(R.drawable.icn_unop);
                buttonTimeline4.setBackgroundResource(R.drawable.icn_unop);
                buttonTimeline8.setBackgroundResource(R.drawable.icn_unop);
                buttonTimeline16.setBackgroundResource(R.drawable.icn_unop);
                buttonTimeline32.setBackgroundResource(R.drawable.icn_unop);
                buttonTimeline64.setBackgroundResource(R.drawable.icn_unop);
                buttonTimeline128.setBackgroundResource(R.drawable.icn_unop);
            } else {
                buttonTimelineAll.setBackgroundResource(R.drawable.icn_unop);
                // Each of the eight bits is tested separately against the mask, which defaults to
                // 0, so with no stored mask every option shows unchecked.
                int option = SharedObject.getProperty_int(activity_timeline_config.this, "timeLineOption", 0);

                if ((option & 1) == 1) {
                    buttonTimeline1.setBackgroundResource(R.drawable.icn_ckop);
                } else {
                    buttonTimeline1.setBackgroundResource(R.drawable.icn_unop);
                }
                if ((option & 2) == 2) {
                    buttonTimeline2.setBackgroundResource(R.drawable.icn_ckop);
                } else {
                    buttonTimeline2.setBackgroundResource(R.drawable.icn_unop);
                }
                if ((option & 4) == 4) {
                    buttonTimeline4.setBackgroundResource(R.drawable.icn_ckop);
                } else {
                    buttonTimeline4.setBackgroundResource(R.drawable.icn_unop);
                }
                if ((option & 8) == 8) {
                    buttonTimeline8.setBackgroundResource(R.drawable.icn_ckop);
                } else {
                    buttonTimeline8.setBackgroundResource(R.drawable.icn_unop);
                }
                if ((option & 16) == 16) {
                    buttonTimeline16.setBackgroundResource(R.drawable.icn_ckop);
                } else {
                    buttonTimeline16.setBackgroundResource(R.drawable.icn_unop);
                }
                if ((option & 32) == 32) {
                    buttonTimeline32.setBackgroundResource(R.drawable.icn_ckop);
                } else {
                    buttonTimeline32.setBackgroundResource(R.drawable.icn_unop);
                }
                if ((option & 64) == 64) {
                    buttonTimeline64.setBackgroundResource(R.drawable.icn_ckop);
                } else {
                    buttonTimeline64.setBackgroundResource(R.drawable.icn_unop);
                }
                if ((option & 128) == 128) {
                    buttonTimeline128.setBackgroundResource(R.drawable.icn_ckop);
                } else {
                    buttonTimeline128.setBackgroundResource(R.drawable.icn_unop);
                }
            }
        } catch (Exception e) {
        }
    }

    public void onDestroy() {
        try {
            // The root decor view is passed so the whole view tree of this screen goes to the
            // recycle utility. This runs before super.onDestroy, and any exception is ignored so
            // the superclass call still happens.
            RecycleUtils.recursiveRecycle(getWindow().getDecorView());
            // This only requests a collection; the runtime decides whether and when one runs.
            System.gc();
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    /**
     * Left empty, so a call to show or hide a back button has no effect on this screen.
     */
    @Override
    public void showBackButton(boolean visible) {
    }

    /**
     * Left empty, so events delivered to this screen are ignored.
     */
    @Override
    public void onReceiveEvent(int code, ContentValues contentValues) {
    }
}
