/*
 * Shows one wedding tip as a title, body text and up to five photos inside a scrolling page. The
 * constructor inflates the layout, onAddView looks up the child views into fields, and onInitView
 * fills them from the WeddingTip passed to setData. Both setData and onAddView must come before
 * onInitView for content to appear. onInitView also records the tip as read in the local database
 * and starts an image load through the shared loader for each non-empty file name. Each photo slot
 * has its own listener that resizes that slot's ImageView once the loader reports back: to the
 * image's aspect ratio on success, or to a square on failure or cancellation.
 */
package com.welrozo.wedding.android.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.welrozo.wedding.R;
import com.welrozo.wedding.android.activity.UCSActivity;
import com.welrozo.wedding.android.connection.UCSFileDownloader;
import com.welrozo.wedding.android.objects.CommContentsData;
import com.welrozo.wedding.android.repository.LocalDB;
import com.welrozo.wedding.android.view.adapter.UnivImageLoader;
import com.welrozo.wedding.android.webservice.univ_service.WeddingTip;

public class view_diary_tip_detail extends ViewBase_diaryCategory
{
    /**
     * Tip shown by onInitView; it stays null until setData is called, and while it is null
     * onInitView only hides the first photo and the photo layout and leaves the text views
     * untouched.
     */
    WeddingTip weddingTipData = null;
    TextView textViewTitle = null;
    TextView textViewContents = null;
    /**
     * Five photo slots, each paired with its own loading listener below; all are looked up in
     * onAddView and stay null before it, which is why each listener checks its slot for null.
     */
    ImageView imageView_comm_photo = null;
    ImageView imageView_comm_photo2 = null;
    ImageView imageView_comm_photo3 = null;
    ImageView imageView_comm_photo4 = null;
    ImageView imageView_comm_photo5 = null;
    /**
     * Photo layout whose width is the target width that failed and completed loads size a photo
     * to; it is shown only when at least one file name is non-empty.
     */
    LinearLayout layout_comm_user_photo = null;
    /**
     * Scrolled back to the top on every onInitView, so a newly shown tip starts at the top.
     */
    ScrollView scrollView1 = null;

    /**
     * The layout is inflated once here, so the same view and child views are reused across every
     * onAddView and onInitView pass; no parent is given, so the inflated root is not attached to
     * anything yet.
     */
    public view_diary_tip_detail(UCSActivity mainActivity)
    {
        super(mainActivity);

        viewType = 0;

        view = LayoutInflater.from(mainActivity).inflate(R.layout.view_univ_tip_detail, null);
    }

    /**
     * Only stores the reference; nothing is displayed until the next onInitView, which reads this
     * object's values at that time.
     */
    public void setData(WeddingTip weddingTipData)
    {
        this.weddingTipData = weddingTipData;
    }

    /**
     * Resolves all child views into fields; a failed cast is swallowed and leaves the later fields
     * null, and onInitView then throws on them inside its own try and silently stops.
     */
    @Override
    public void onAddView()
    {
        try
        {
            // Title and body text views, filled from getTITLE and getCONTENTS in onInitView.
            textViewTitle = (TextView)view.findViewById(R.id.textViewTitle);
            textViewContents = (TextView)view.findViewById(R.id.textViewContents);

            imageView_comm_photo = (ImageView)view.findViewById(R.id.imageView_comm_photo);
            layout_comm_user_photo = (LinearLayout)view.findViewById(R.id.layout_comm_user_photo);

            imageView_comm_photo2 = (ImageView)view.findViewById(R.id.imageView_comm_photo2);
            imageView_comm_photo3 = (ImageView)view.findViewById(R.id.imageView_comm_photo3);
            imageView_comm_photo4 = (ImageView)view.findViewById(R.id.imageView_comm_photo4);
            imageView_comm_photo5 = (ImageView)view.findViewById(R.id.imageView_comm_photo5);

            scrollView1 = (ScrollView)view.findViewById(R.id.scrollView1);
        }
        catch(Exception e)
        {

        }
    }

    /**
     * Nothing is released on removal; the fields and the inflated view stay set, so onInitView can
     * still run on them afterwards.
     */
    @Override
    public void onRemoveView()
    {

    }

    /**
     * Refills the screen from weddingTipData on each call: it resets visibility and scroll, sets
     * the texts, records the read, then handles the five file names in order. Any exception ends
     * the method early, leaving whatever was already set.
     */
    @Override
    public void onInitView(boolean isRestart)
    {
        try
        {
            // Set before anything that can throw, so the caption appears even if a later step
            // fails.
            setCaption("웨딩 Tip");

            // Set to 1 once any photo is shown, so the photo layout becomes visible
            int imageCount = 0;

            // Starts hidden so a previous tip's first photo and the photo layout don't linger; the
            // layout is shown again at the end only if a file name was present.
            imageView_comm_photo.setVisibility(View.GONE);
            layout_comm_user_photo.setVisibility(View.GONE);

            // Both calls aim at the top: fullScroll jumps all the way while pageScroll moves one
            // page. Together they reset any position left over from an earlier tip.
            scrollView1.pageScroll(View.FOCUS_UP);
            scrollView1.fullScroll(View.FOCUS_UP);

            if(weddingTipData != null)
            {
                // Set before recording the read and loading images, so the text shows even if a
                // later step in this try throws.
                textViewTitle.setText(weddingTipData.getTITLE());
                textViewContents.setText(weddingTipData.getCONTENTS());

                // Marks this tip's IDX as read before any image work, so the read is recorded even
                // if an image step throws; if this call throws instead, the texts stay set but no
                // photos are handled.
                LocalDB.getContactDbHelper(mainActivity).addReadContents("1", String.valueOf(weddingTipData.getIDX()));

                // A null or empty file name hides the slot; only a non-empty name builds a URL,
                // starts the load and counts towards showing the photo layout.
                if(weddingTipData.getFILENAME_C() != null && !weddingTipData.getFILENAME_C().equals(""))
                {
                    // All five slots pass the same "91" argument, so every photo is resolved the
                    // same way and only the file name differs.
                    String filePath = UCSFileDownloader.getFileURL(mainActivity, "91", weddingTipData.getFILENAME_C());

                    // Each slot passes its own listener so the callback resizes the right
                    // ImageView; passing another slot's listener would size one photo from
                    // another's load.
                    UnivImageLoader.getImageLoader(mainActivity).displayImage(filePath, imageView_comm_photo, mainActivity.getImageOptions(), imageLoadingListener);
                    // Made visible however the load ends; the listener adjusts only the size,
                    // never the visibility.
                    imageView_comm_photo.setVisibility(View.VISIBLE);
                    imageCount = 1;
                }
                else
                {
                    imageView_comm_photo.setVisibility(View.GONE);
                }

                // The second slot follows the same rule with imageView_comm_photo2 and
                // imageLoadingListener2.
                if(weddingTipData.getFILENAME_C2() != null && !weddingTipData.getFILENAME_C2().equals(""))
                {
                    String filePath = UCSFileDownloader.getFileURL(mainActivity, "91", weddingTipData.getFILENAME_C2());

                    UnivImageLoader.getImageLoader(mainActivity).displayImage(filePath, imageView_comm_photo2, mainActivity.getImageOptions(), imageLoadingListener2);
                    imageView_comm_photo2.setVisibility(View.VISIBLE);
                    imageCount = 1;
                }
                else
                {
                    imageView_comm_photo2.setVisibility(View.GONE);
                }

                // The third slot follows the same rule with imageView_comm_photo3 and
                // imageLoadingListener3.
                if(weddingTipData.getFILENAME_C3() != null && !weddingTipData.getFILENAME_C3().equals(""))
                {
                    String filePath = UCSFileDownloader.getFileURL(mainActivity, "91", weddingTipData.getFILENAME_C3());

                    UnivImageLoader.getImageLoader(mainActivity).displayImage(filePath, imageView_comm_photo3, mainActivity.getImageOptions(), imageLoadingListener3);
                    imageView_comm_photo3.setVisibility(View.VISIBLE);
                    imageCount = 1;
                }
                else
                {
                    imageView_comm_photo3.setVisibility(View.GONE);
                }

                // The fourth slot follows the same rule with imageView_comm_photo4 and
                // imageLoadingListener4.
                if(weddingTipData.getFILENAME_C4() != null && !weddingTipData.getFILENAME_C4().equals(""))
                {
                    String filePath = UCSFileDownloader.getFileURL(mainActivity, "91", weddingTipData.getFILENAME_C4());

                    UnivImageLoader.getImageLoader(mainActivity).displayImage(filePath, imageView_comm_photo4, mainActivity.getImageOptions(), imageLoadingListener4);
                    imageView_comm_photo4.setVisibility(View.VISIBLE);
                    imageCount = 1;
                }
                else
                {
                    imageView_comm_photo4.setVisibility(View.GONE);
                }

                // The fifth slot follows the same rule with imageView_comm_photo5 and
                // imageLoadingListener5.
                if(weddingTipData.getFILENAME_C5() != null && !weddingTipData.getFILENAME_C5().equals(""))
                {
                    String filePath = UCSFileDownloader.getFileURL(mainActivity, "91", weddingTipData.getFILENAME_C5());

                    UnivImageLoader.getImageLoader(mainActivity).displayImage(filePath, imageView_comm_photo5, mainActivity.getImageOptions(), imageLoadingListener5);
                    imageView_comm_photo5.setVisibility(View.VISIBLE);
                    imageCount = 1;
                }
                else
                {
                    imageView_comm_photo5.setVisibility(View.GONE);
                }

                // Example: names only in slots 2 and 4 set imageCount to 1, so the layout shows;
                // if all five are empty or null it stays 0, and the layout stays hidden from the
                // reset above.
                if(imageCount != 0)
                {
                    layout_comm_user_photo.setVisibility(View.VISIBLE);
                }
            }
        }
        catch(Exception e)
        {

        }
    }

    /**
     * This and the following callbacks do nothing here: rotation, closing, phone state, activity
     * results and refresh requests leave the shown tip and its photo sizes as they are.
     */
    @Override
    public void onChangeView(int orientation)
    {

    }

    @Override
    public void onCloseView()
    {

    }

    @Override
    public void onReceivePhoneState(int state, String incomingNumber)
    {

    }

    @Override
    public void onRecevieEvent(int requestCode, int resultCode, Intent data)
    {

    }

    @Override
    public void reflesh(String type, CommContentsData data)
    {

    }

    /**
     * Listener for the first photo. The loader calls it back with the outcome, and each branch
     * resizes imageView_comm_photo through its layout params. The four listeners below repeat this
     * logic for their own slots.
     */
    ImageLoadingListener imageLoadingListener = new ImageLoadingListener()
    {
        @Override
        public void onLoadingStarted(String imageUri, View loadedView) {

        }

        // On failure the slot becomes a square as wide as the photo layout, so a missing image
        // still takes a fixed box. Example: layout width 720 and current height 400 give 720 x
        // 720. If the height is already 720 nothing changes, and a width of 0 (layout not measured
        // yet) skips the resize.
        @Override
        public void onLoadingFailed(String imageUri, View loadedView, FailReason failReason)
        {
            try
            {
                if(imageView_comm_photo != null)
                {
                    // The width comes from the photo layout, not the ImageView, so the photo spans
                    // the layout's width.
                    int width = layout_comm_user_photo.getWidth();
                    int height = imageView_comm_photo.getHeight();

                    if(width > 0 && width !=  height)
                    {
                        ViewGroup.LayoutParams params = imageView_comm_photo.getLayoutParams();

                        // Both dimensions take the layout width, so the result is square whatever
                        // the view's previous width was.
                        params.width = width;
                        params.height = width;

                        imageView_comm_photo.setLayoutParams(params);
                    }
                }
            }
            catch(Exception e)
            {

            }
        }

        // Example: layout width 720 and a 1000 x 800 bitmap give height 720 * 800 / 1000 = 576.
        // Integer division truncates, so a 1000 x 333 bitmap gives 239.76, cut to 239.
        @Override
        public void onLoadingComplete(String imageUri, View loadedView, Bitmap loadedImage)
        {
            try
            {
                if(imageView_comm_photo != null)
                {
                    int width = layout_comm_user_photo.getWidth();
                    int height = imageView_comm_photo.getHeight();

                    // Unlike a failed load, the photo is rescaled to its real aspect ratio even
                    // when its current height already equals the layout width.
                    if(width > 0)
                    {
                        // Reads the bitmap held by the ImageView's drawable rather than the
                        // loadedImage argument; a drawable that is not a BitmapDrawable throws
                        // ClassCastException, which the catch swallows, leaving the size
                        // unchanged.
                        Bitmap bitmapData = ((BitmapDrawable)imageView_comm_photo.getDrawable()).getBitmap();

                        int bitmapHeight = bitmapData.getHeight();
                        int bitmapWidth = bitmapData.getWidth();

                        ViewGroup.LayoutParams params = imageView_comm_photo.getLayoutParams();

                        params.width = width;
                        // Multiplies before dividing so the ratio isn't lost to integer
                        // truncation; dividing first, 800 / 1000 would give 0 and the photo would
                        // collapse to no height.
                        params.height = (width * bitmapHeight) / bitmapWidth;

                        imageView_comm_photo.setLayoutParams(params);
                    }
                }
            }
            catch(Exception e)
            {

            }
        }

        // On cancellation the square is based on the ImageView's own current width, not the photo
        // layout's, so a slot with no width yet (0) is left alone. Example: an ImageView 500 wide
        // and 300 high becomes 500 x 500.
        @Override
        public void onLoadingCancelled(String imageUri, View loadedView) {

            try
            {
                if(imageView_comm_photo != null)
                {
                    int width = imageView_comm_photo.getWidth();
                    int height = imageView_comm_photo.getHeight();

                    if(width > 0 && width !=  height)
                    {
                        ViewGroup.LayoutParams params = imageView_comm_photo.getLayoutParams();

                        params.width = width;
                        params.height = width;

                        imageView_comm_photo.setLayoutParams(params);
                    }
                }
            }
            catch(Exception e)
            {

            }
        }
    };

    /**
     * Listener for the second slot: the same three outcomes as the first, applied to
     * imageView_comm_photo2, using the layout width for failure and success and the view's own
     * width for cancellation.
     */
    ImageLoadingListener imageLoadingListener2 = new ImageLoadingListener()
    {
        @Override
        public void onLoadingStarted(String imageUri, View loadedView) {

        }

        @Override
        public void onLoadingFailed(String imageUri, View loadedView, FailReason failReason)
        {
            try
            {
                if(imageView_comm_photo2 != null)
                {
                    int width = layout_comm_user_photo.getWidth();
                    int height = imageView_comm_photo2.getHeight();

                    if(width > 0 && width !=  height)
                    {
                        ViewGroup.LayoutParams params = imageView_comm_photo2.getLayoutParams();

                        params.width = width;
                        params.height = width;

                        imageView_comm_photo2.setLayoutParams(params);
                    }
                }
            }
            catch(Exception e)
            {

            }
        }

        @Override
        public void onLoadingComplete(String imageUri, View loadedView, Bitmap loadedImage)
        {
            try
            {
                if(imageView_comm_photo2 != null)
                {
                    int width = layout_comm_user_photo.getWidth();
                    int height = imageView_comm_photo2.getHeight();

                    if(width > 0)
                    {
                        // As in the first slot, the size comes from the view's current drawable,
                        // and a cast failure leaves slot 2 at its previous size.
                        Bitmap bitmapData = ((BitmapDrawable)imageView_comm_photo2.getDrawable()).getBitmap();

                        int bitmapHeight = bitmapData.getHeight();
                        int bitmapWidth = bitmapData.getWidth();

                        ViewGroup.LayoutParams params = imageView_comm_photo2.getLayoutParams();

                        params.width = width;
                        params.height = (width * bitmapHeight) / bitmapWidth;

                        imageView_comm_photo2.setLayoutParams(params);
                    }
                }
            }
            catch(Exception e)
            {

            }
        }

        @Override
        public void onLoadingCancelled(String imageUri, View loadedView) {

            try
            {
                if(imageView_comm_photo2 != null)
                {
                    int width = imageView_comm_photo2.getWidth();
                    int height = imageView_comm_photo2.getHeight();

                    if(width > 0 && width !=  height)
                    {
                        ViewGroup.LayoutParams params = imageView_comm_photo2.getLayoutParams();

                        params.width = width;
                        params.height = width;

                        imageView_comm_photo2.setLayoutParams(params);
                    }
                }
            }
            catch(Exception e)
            {

            }
        }
    };

    /**
     * Listener for the third slot, the same logic applied to imageView_comm_photo3; its fields are
     * read when the callback fires, not when the listener is created.
     */
    ImageLoadingListener imageLoadingListener3 = new ImageLoadingListener()
    {
        @Override
        public void onLoadingStarted(String imageUri, View loadedView) {

        }

        @Override
        public void onLoadingFailed(String imageUri, View loadedView, FailReason failReason)
        {
            try
            {
                if(imageView_comm_photo3 != null)
                {
                    int width = layout_comm_user_photo.getWidth();
                    int height = imageView_comm_photo3.getHeight();

                    if(width > 0 && width !=  height)
                    {
                        ViewGroup.LayoutParams params = imageView_comm_photo3.getLayoutParams();

                        params.width = width;
                        params.height = width;

                        imageView_comm_photo3.setLayoutParams(params);
                    }
                }
            }
            catch(Exception e)
            {

            }
        }

        @Override
        public void onLoadingComplete(String imageUri, View loadedView, Bitmap loadedImage)
        {
            try
            {
                if(imageView_comm_photo3 != null)
                {
                    int width = layout_comm_user_photo.getWidth();
                    int height = imageView_comm_photo3.getHeight();

                    if(width > 0)
                    {
                        // A non-bitmap drawable ends in the catch, so slot 3 keeps its earlier
                        // size.
                        Bitmap bitmapData = ((BitmapDrawable)imageView_comm_photo3.getDrawable()).getBitmap();

                        int bitmapHeight = bitmapData.getHeight();
                        int bitmapWidth = bitmapData.getWidth();

                        ViewGroup.LayoutParams params = imageView_comm_photo3.getLayoutParams();

                        params.width = width;
                        params.height = (width * bitmapHeight) / bitmapWidth;

                        imageView_comm_photo3.setLayoutParams(params);
                    }
                }
            }
            catch(Exception e)
            {

            }
        }

        @Override
        public void onLoadingCancelled(String imageUri, View loadedView) {

            try
            {
                if(imageView_comm_photo3 != null)
                {
                    int width = imageView_comm_photo3.getWidth();
                    int height = imageView_comm_photo3.getHeight();

                    if(width > 0 && width !=  height)
                    {
                        ViewGroup.LayoutParams params = imageView_comm_photo3.getLayoutParams();

                        params.width = width;
                        params.height = width;

                        imageView_comm_photo3.setLayoutParams(params);
                    }
                }
            }
            catch(Exception e)
            {

            }
        }
    };

    /**
     * Listener for the fourth slot, the same logic applied to imageView_comm_photo4, with the
     * photo layout width as the target on failure and success.
     */
    ImageLoadingListener imageLoadingListener4 = new ImageLoadingListener()
    {
        @Override
        public void onLoadingStarted(String imageUri, View loadedView) {

        }

        @Override
        public void onLoadingFailed(String imageUri, View loadedView, FailReason failReason)
        {
            try
            {
                if(imageView_comm_photo4 != null)
                {
                    int width = layout_comm_user_photo.getWidth();
                    int height = imageView_comm_photo4.getHeight();

                    if(width > 0 && width !=  height)
                    {
                        ViewGroup.LayoutParams params = imageView_comm_photo4.getLayoutParams();

                        params.width = width;
                        params.height = width;

                        imageView_comm_photo4.setLayoutParams(params);
                    }
                }
            }
            catch(Exception e)
            {

            }
        }

        @Override
        public void onLoadingComplete(String imageUri, View loadedView, Bitmap loadedImage)
        {
            try
            {
                if(imageView_comm_photo4 != null)
                {
                    int width = layout_comm_user_photo.getWidth();
                    int height = imageView_comm_photo4.getHeight();

                    if(width > 0)
                    {
                        Bitmap bitmapData = ((BitmapDrawable)imageView_comm_photo4.getDrawable()).getBitmap();

                        int bitmapHeight = bitmapData.getHeight();
                        int bitmapWidth = bitmapData.getWidth();

                        ViewGroup.LayoutParams params = imageView_comm_photo4.getLayoutParams();

                        params.width = width;
                        // Example: layout width 600 and a 400 x 600 portrait bitmap give 600 * 600
                        // / 400 = 900, a tall slot.
                        params.height = (width * bitmapHeight) / bitmapWidth;

                        imageView_comm_photo4.setLayoutParams(params);
                    }
                }
            }
            catch(Exception e)
            {

            }
        }

        @Override
        public void onLoadingCancelled(String imageUri, View loadedView) {

            try
            {
                if(imageView_comm_photo4 != null)
                {
                    int width = imageView_comm_photo4.getWidth();
                    int height = imageView_comm_photo4.getHeight();

                    if(width > 0 && width !=  height)
                    {
                        ViewGroup.LayoutParams params = imageView_comm_photo4.getLayoutParams();

                        params.width = width;
                        params.height = width;

                        imageView_comm_photo4.setLayoutParams(params);
                    }
                }
            }
            catch(Exception e)
            {

            }
        }
    };

    /**
     * Listener for the fifth and last slot, the same logic applied to imageView_comm_photo5.
     */
    ImageLoadingListener imageLoadingListener5 = new ImageLoadingListener()
    {
        @Override
        public void onLoadingStarted(String imageUri, View loadedView) {

        }

        @Override
        public void onLoadingFailed(String imageUri, View loadedView, FailReason failReason)
        {
            try
            {
                if(imageView_comm_photo5 != null)
                {
                    int width = layout_comm_user_photo.getWidth();
                    int height = imageView_comm_photo5.getHeight();

                    if(width > 0 && width !=  height)
                    {
                        ViewGroup.LayoutParams params = imageView_comm_photo5.getLayoutParams();

                        params.width = width;
                        params.height = width;

                        imageView_comm_photo5.setLayoutParams(params);
                    }
                }
            }
            catch(Exception e)
            {

            }
        }

        @Override
        public void onLoadingComplete(String imageUri, View loadedView, Bitmap loadedImage)
        {
            try
            {
                if(imageView_comm_photo5 != null)
                {
                    int width = layout_comm_user_photo.getWidth();
                    int height = imageView_comm_photo5.getHeight();

                    if(width > 0)
                    {
                        // As with the other slots, a drawable that is not a BitmapDrawable ends in
                        // the catch, and slot 5 keeps its previous size.
                        Bitmap bitmapData = ((BitmapDrawable)imageView_comm_photo5.getDrawable()).getBitmap();

                        int bitmapHeight = bitmapData.getHeight();
                        int bitmapWidth = bitmapData.getWidth();

                        ViewGroup.LayoutParams params = imageView_comm_photo5.getLayoutParams();

                        params.width = width;
                        params.height = (width * bitmapHeight) / bitmapWidth;

                        imageView_comm_photo5.setLayoutParams(params);
                    }
                }
            }
            catch(Exception e)
            {

            }
        }

        @Override
        public void onLoadingCancelled(String imageUri, View loadedView) {

            try
            {
                if(imageView_comm_photo5 != null)
                {
                    // Cancellation uses this view's own width; a slot not yet laid out reports 0
                    // and is skipped by the check below.
                    int width = imageView_comm_photo5.getWidth();
                    int height = imageView_comm_photo5.getHeight();

                    if(width > 0 && width !=  height)
                    {
                        ViewGroup.LayoutParams params = imageView_comm_photo5.getLayoutParams();

                        params.width = width;
                        params.height = width;

                        imageView_comm_photo5.setLayoutParams(params);
                    }
                }
            }
            catch(Exception e)
            {

            }
        }
    };

}
